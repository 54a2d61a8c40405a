/*
 * Makes LimitsErrorScreenCoordinatorDelegate objects for Dagger from a single LimitsErrorScreenIO.
 * get takes the IO from the stored provider and newInstance calls the constructor.
 */
package ru.torbetra.wallet.solution.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.ui.limits_error.intent.LimitsErrorScreenIO;

public final class LimitsErrorScreenCoordinatorDelegate_Factory implements Factory<LimitsErrorScreenCoordinatorDelegate> {
  private final Provider<LimitsErrorScreenIO> screenIOProvider;

  public LimitsErrorScreenCoordinatorDelegate_Factory(
      Provider<LimitsErrorScreenIO> screenIOProvider) {
    this.screenIOProvider = screenIOProvider;
  }

  @Override
  public LimitsErrorScreenCoordinatorDelegate get() {
    // A new delegate on every call; sharing of the IO depends on its provider's binding.
    return newInstance(screenIOProvider.get());
  }

  public static LimitsErrorScreenCoordinatorDelegate_Factory create(
      Provider<LimitsErrorScreenIO> screenIOProvider) {
    return new LimitsErrorScreenCoordinatorDelegate_Factory(screenIOProvider);
  }

  public static LimitsErrorScreenCoordinatorDelegate newInstance(LimitsErrorScreenIO screenIO) {
    return new LimitsErrorScreenCoordinatorDelegate(screenIO);
  }
}
