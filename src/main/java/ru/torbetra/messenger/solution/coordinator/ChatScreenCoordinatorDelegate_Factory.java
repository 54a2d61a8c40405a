/*
 * Supplies ChatScreenCoordinatorDelegate objects to the Dagger graph by pulling a ChatScreenIO
 * from the held Provider and passing it to the constructor. Each get builds a new delegate.
 */
package ru.torbetra.messenger.solution.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.presentation.ui.chat.intent.ChatScreenIO;

public final class ChatScreenCoordinatorDelegate_Factory implements Factory<ChatScreenCoordinatorDelegate> {
  private final Provider<ChatScreenIO> screenIOProvider;

  public ChatScreenCoordinatorDelegate_Factory(Provider<ChatScreenIO> screenIOProvider) {
    this.screenIOProvider = screenIOProvider;
  }

  @Override
  public ChatScreenCoordinatorDelegate get() {
    // The Provider is queried on every call rather than once, so each delegate gets whatever
    // instance the IO binding yields at that moment.
    return newInstance(screenIOProvider.get());
  }

  public static ChatScreenCoordinatorDelegate_Factory create(
      Provider<ChatScreenIO> screenIOProvider) {
    return new ChatScreenCoordinatorDelegate_Factory(screenIOProvider);
  }

  public static ChatScreenCoordinatorDelegate newInstance(ChatScreenIO screenIO) {
    return new ChatScreenCoordinatorDelegate(screenIO);
  }
}
