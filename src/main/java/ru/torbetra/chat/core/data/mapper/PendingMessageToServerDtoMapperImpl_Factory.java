/*
 * Dagger factory for the stateless pending-message mapper: one shared factory, and a new mapper on
 * each get.
 */
package ru.torbetra.chat.core.data.mapper;

import dagger.internal.Factory;

public final class PendingMessageToServerDtoMapperImpl_Factory implements Factory<PendingMessageToServerDtoMapperImpl> {
  @Override
  public PendingMessageToServerDtoMapperImpl get() {
    return newInstance();
  }

  public static PendingMessageToServerDtoMapperImpl_Factory create() {
    // InstanceHolder is loaded only on first use, so the shared factory is created lazily without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static PendingMessageToServerDtoMapperImpl newInstance() {
    return new PendingMessageToServerDtoMapperImpl();
  }

  private static final class InstanceHolder {
    private static final PendingMessageToServerDtoMapperImpl_Factory INSTANCE = new PendingMessageToServerDtoMapperImpl_Factory();
  }
}
