/*
 * Dagger factory for PushServiceMapperImpl, which has no dependencies; create() returns one shared factory,
 * and each get() builds a new instance.
 */
package ru.torbetra.common_app_stores_services.data.mappers;

import dagger.internal.Factory;

public final class PushServiceMapperImpl_Factory implements Factory<PushServiceMapperImpl> {
  @Override
  public PushServiceMapperImpl get() {
    return newInstance();
  }

  public static PushServiceMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushServiceMapperImpl newInstance() {
    return new PushServiceMapperImpl();
  }

  private static final class InstanceHolder {
    private static final PushServiceMapperImpl_Factory INSTANCE = new PushServiceMapperImpl_Factory();
  }
}
