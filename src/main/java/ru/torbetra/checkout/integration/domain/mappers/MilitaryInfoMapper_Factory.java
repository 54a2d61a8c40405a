/*
 * Provides MilitaryInfoMapper, the third collaborator of DocumentInfoMapper; one shared factory is
 * created on the first create call, and it builds a new mapper per get.
 */
package ru.torbetra.checkout.integration.domain.mappers;

import dagger.internal.Factory;

public final class MilitaryInfoMapper_Factory implements Factory<MilitaryInfoMapper> {
  @Override
  public MilitaryInfoMapper get() {
    return newInstance();
  }

  public static MilitaryInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MilitaryInfoMapper newInstance() {
    return new MilitaryInfoMapper();
  }

  private static final class InstanceHolder {
    private static final MilitaryInfoMapper_Factory INSTANCE = new MilitaryInfoMapper_Factory();
  }
}
