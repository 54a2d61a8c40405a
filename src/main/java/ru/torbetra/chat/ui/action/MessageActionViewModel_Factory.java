/*
 * Dagger factory for MessageActionViewModel. get takes a MessageActionScreenIO from the provider
 * given to create and constructs a new view model with it. The view model and the screen's
 * dependencies see the same IO only when that provider returns one instance.
 */
package ru.torbetra.chat.ui.action;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageActionViewModel_Factory implements Factory<MessageActionViewModel> {
  private final Provider<MessageActionScreenIO> ioProvider;

  public MessageActionViewModel_Factory(Provider<MessageActionScreenIO> ioProvider) {
    this.ioProvider = ioProvider;
  }

  @Override
  public MessageActionViewModel get() {
    return newInstance(ioProvider.get());
  }

  public static MessageActionViewModel_Factory create(Provider<MessageActionScreenIO> ioProvider) {
    return new MessageActionViewModel_Factory(ioProvider);
  }

  public static MessageActionViewModel newInstance(MessageActionScreenIO io) {
    return new MessageActionViewModel(io);
  }
}
