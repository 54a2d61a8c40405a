/*
 * Dagger factory for MessageActionScreenIO, which takes no inputs. create always returns one
 * shared factory, held in a holder class that is loaded on first use, while every get builds a new
 * IO.
 */
package ru.torbetra.chat.ui.action;

import dagger.internal.Factory;

public final class MessageActionScreenIO_Factory implements Factory<MessageActionScreenIO> {
  @Override
  public MessageActionScreenIO get() {
    return newInstance();
  }

  public static MessageActionScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageActionScreenIO newInstance() {
    return new MessageActionScreenIO();
  }

  private static final class InstanceHolder {
    private static final MessageActionScreenIO_Factory INSTANCE = new MessageActionScreenIO_Factory();
  }
}
