/*
 * Dagger factory that builds MessageActionScreenDependencies around a MessageActionScreenIO. Each
 * get pulls the IO from the provider passed to create and hands it to newInstance. The factory
 * keeps only that provider, so whether two results share one IO depends on what the provider
 * returns.
 */
package ru.torbetra.chat.di.action;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.chat.ui.action.MessageActionScreenIO;

public final class MessageActionScreenDependencies_Factory implements Factory<MessageActionScreenDependencies> {
  private final Provider<MessageActionScreenIO> ioProvider;

  public MessageActionScreenDependencies_Factory(Provider<MessageActionScreenIO> ioProvider) {
    this.ioProvider = ioProvider;
  }

  @Override
  public MessageActionScreenDependencies get() {
    return newInstance(ioProvider.get());
  }

  public static MessageActionScreenDependencies_Factory create(Provider<MessageActionScreenIO> ioProvider) {
    return new MessageActionScreenDependencies_Factory(ioProvider);
  }

  public static MessageActionScreenDependencies newInstance(MessageActionScreenIO io) {
    return new MessageActionScreenDependencies(io);
  }
}
