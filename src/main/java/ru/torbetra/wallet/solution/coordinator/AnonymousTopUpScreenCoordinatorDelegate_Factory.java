/*
 * Supplies AnonymousTopUpScreenCoordinatorDelegate instances to Dagger. The only dependency is an
 * AnonymousTopUpScreenIO, taken from the stored provider on each get and passed through
 * newInstance to the constructor.
 */
package ru.torbetra.wallet.solution.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.ui.anonymous_top_up.intent.AnonymousTopUpScreenIO;

public final class AnonymousTopUpScreenCoordinatorDelegate_Factory implements Factory<AnonymousTopUpScreenCoordinatorDelegate> {
  private final Provider<AnonymousTopUpScreenIO> anonymousTopUpScreenIOProvider;

  public AnonymousTopUpScreenCoordinatorDelegate_Factory(
      Provider<AnonymousTopUpScreenIO> anonymousTopUpScreenIOProvider) {
    this.anonymousTopUpScreenIOProvider = anonymousTopUpScreenIOProvider;
  }

  @Override
  public AnonymousTopUpScreenCoordinatorDelegate get() {
    // The IO provider is queried again on every call, so whether delegates share one IO object
    // depends on its binding.
    return newInstance(anonymousTopUpScreenIOProvider.get());
  }

  public static AnonymousTopUpScreenCoordinatorDelegate_Factory create(
      Provider<AnonymousTopUpScreenIO> anonymousTopUpScreenIOProvider) {
    return new AnonymousTopUpScreenCoordinatorDelegate_Factory(anonymousTopUpScreenIOProvider);
  }

  public static AnonymousTopUpScreenCoordinatorDelegate newInstance(
      AnonymousTopUpScreenIO anonymousTopUpScreenIO) {
    return new AnonymousTopUpScreenCoordinatorDelegate(anonymousTopUpScreenIO);
  }
}
