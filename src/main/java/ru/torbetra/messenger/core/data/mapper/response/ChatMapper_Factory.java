/*
 * Creates ChatMapper objects that need no constructor arguments. create returns one shared
 * factory, and each get yields a new mapper.
 */
package ru.torbetra.messenger.core.data.mapper.response;

import dagger.internal.Factory;

public final class ChatMapper_Factory implements Factory<ChatMapper> {
  @Override
  public ChatMapper get() {
    return newInstance();
  }

  public static ChatMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatMapper newInstance() {
    return new ChatMapper();
  }

  /**
   * The factory is built when the holder class first loads, which happens only through create.
   */
  private static final class InstanceHolder {
    private static final ChatMapper_Factory INSTANCE = new ChatMapper_Factory();
  }
}
