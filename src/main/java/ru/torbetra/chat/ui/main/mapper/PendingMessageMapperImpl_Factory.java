/*
 * Dagger factory for PendingMessageMapperImpl, which has no inputs. The holder class gives every
 * create call the same factory, built on first use, and each get constructs a new mapper.
 */
package ru.torbetra.chat.ui.main.mapper;

import dagger.internal.Factory;

public final class PendingMessageMapperImpl_Factory implements Factory<PendingMessageMapperImpl> {
  @Override
  public PendingMessageMapperImpl get() {
    return newInstance();
  }

  public static PendingMessageMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PendingMessageMapperImpl newInstance() {
    return new PendingMessageMapperImpl();
  }

  private static final class InstanceHolder {
    private static final PendingMessageMapperImpl_Factory INSTANCE = new PendingMessageMapperImpl_Factory();
  }
}
