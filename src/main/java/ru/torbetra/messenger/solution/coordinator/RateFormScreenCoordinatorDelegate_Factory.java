/*
 * Supplies RateFormScreenCoordinatorDelegate objects to the Dagger graph, wiring in both the rate
 * form's own IO object and the chat screen's IO object. Each get pulls both values from their
 * Providers and passes them in a fixed order to the constructor, so this delegate can reach the
 * chat screen's channel as well as its own.
 */
package ru.torbetra.messenger.solution.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.presentation.ui.chat.intent.ChatScreenIO;
import ru.torbetra.messenger.presentation.ui.rateForm.intent.RateFormScreenIO;

public final class RateFormScreenCoordinatorDelegate_Factory implements Factory<RateFormScreenCoordinatorDelegate> {
  private final Provider<RateFormScreenIO> screenIOProvider;

  private final Provider<ChatScreenIO> chatScreenIOProvider;

  public RateFormScreenCoordinatorDelegate_Factory(Provider<RateFormScreenIO> screenIOProvider,
      Provider<ChatScreenIO> chatScreenIOProvider) {
    this.screenIOProvider = screenIOProvider;
    this.chatScreenIOProvider = chatScreenIOProvider;
  }

  @Override
  public RateFormScreenCoordinatorDelegate get() {
    // Java evaluates arguments left to right, so screenIOProvider is always queried before
    // chatScreenIOProvider. Keep this argument order in line with newInstance.
    return newInstance(screenIOProvider.get(), chatScreenIOProvider.get());
  }

  public static RateFormScreenCoordinatorDelegate_Factory create(
      Provider<RateFormScreenIO> screenIOProvider, Provider<ChatScreenIO> chatScreenIOProvider) {
    return new RateFormScreenCoordinatorDelegate_Factory(screenIOProvider, chatScreenIOProvider);
  }

  /**
   * The first argument must be the rate form IO and the second the chat IO; both are declared
   * types, so they cannot be swapped silently.
   */
  public static RateFormScreenCoordinatorDelegate newInstance(RateFormScreenIO screenIO,
      ChatScreenIO chatScreenIO) {
    return new RateFormScreenCoordinatorDelegate(screenIO, chatScreenIO);
  }
}
