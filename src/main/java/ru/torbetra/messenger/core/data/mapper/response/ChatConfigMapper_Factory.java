/*
 * Produces ChatConfigMapper objects with no dependencies. One factory instance is shared through
 * create, while get and newInstance create a distinct mapper on each call.
 */
package ru.torbetra.messenger.core.data.mapper.response;

import dagger.internal.Factory;

public final class ChatConfigMapper_Factory implements Factory<ChatConfigMapper> {
  @Override
  public ChatConfigMapper get() {
    return newInstance();
  }

  public static ChatConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatConfigMapper newInstance() {
    return new ChatConfigMapper();
  }

  /**
   * The holder class is initialized, and INSTANCE assigned, the first time create runs.
   */
  private static final class InstanceHolder {
    private static final ChatConfigMapper_Factory INSTANCE = new ChatConfigMapper_Factory();
  }
}
