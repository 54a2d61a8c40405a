/*
 * Dagger factory for the response mapper, which has no dependencies.
 */
package ru.torbetra.chat.core.data.mapper;

import dagger.internal.Factory;

public final class CloudStorageResponseToDomainMapperImpl_Factory implements Factory<CloudStorageResponseToDomainMapperImpl> {
  @Override
  public CloudStorageResponseToDomainMapperImpl get() {
    // Each call builds a new mapper.
    return newInstance();
  }

  /**
   * Returns the one factory that InstanceHolder creates on first use, since the factory has no
   * state.
   */
  public static CloudStorageResponseToDomainMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CloudStorageResponseToDomainMapperImpl newInstance() {
    return new CloudStorageResponseToDomainMapperImpl();
  }

  private static final class InstanceHolder {
    private static final CloudStorageResponseToDomainMapperImpl_Factory INSTANCE = new CloudStorageResponseToDomainMapperImpl_Factory();
  }
}
