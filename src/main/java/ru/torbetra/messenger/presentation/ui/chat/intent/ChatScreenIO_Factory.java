/*
 * Supplies new ChatScreenIO objects, which take no dependencies.
 */
package ru.torbetra.messenger.presentation.ui.chat.intent;

import dagger.internal.Factory;

public final class ChatScreenIO_Factory implements Factory<ChatScreenIO> {
  @Override
  public ChatScreenIO get() {
    return newInstance();
  }

  public static ChatScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatScreenIO newInstance() {
    return new ChatScreenIO();
  }

  /**
   * Lazy holder: the single shared factory is built on the first create call, through class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ChatScreenIO_Factory INSTANCE = new ChatScreenIO_Factory();
  }
}
