/*
 * Dagger factory for ChatScreenIO, which has no inputs. create hands out one factory kept in a
 * lazily loaded holder class, and each get makes a fresh ChatScreenIO.
 */
package ru.torbetra.chat.ui.main;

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

  private static final class InstanceHolder {
    private static final ChatScreenIO_Factory INSTANCE = new ChatScreenIO_Factory();
  }
}
