/*
 * Dagger factory for DomainMessageToChatListItemMapperImpl, which takes no constructor arguments.
 * create returns a single factory from a holder class loaded on first use, and get builds a new
 * mapper on every call.
 */
package ru.torbetra.chat.ui.main.mapper;

import dagger.internal.Factory;

public final class DomainMessageToChatListItemMapperImpl_Factory implements Factory<DomainMessageToChatListItemMapperImpl> {
  @Override
  public DomainMessageToChatListItemMapperImpl get() {
    return newInstance();
  }

  public static DomainMessageToChatListItemMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomainMessageToChatListItemMapperImpl newInstance() {
    return new DomainMessageToChatListItemMapperImpl();
  }

  private static final class InstanceHolder {
    private static final DomainMessageToChatListItemMapperImpl_Factory INSTANCE = new DomainMessageToChatListItemMapperImpl_Factory();
  }
}
