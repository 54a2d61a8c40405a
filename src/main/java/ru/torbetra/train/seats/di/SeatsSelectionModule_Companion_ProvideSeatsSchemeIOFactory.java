/*
 * Supplies SeatsSchemeIO from the seat selection module through one shared stateless factory that
 * null-checks each result.
 */
package ru.torbetra.train.seats.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeIO;

public final class SeatsSelectionModule_Companion_ProvideSeatsSchemeIOFactory implements Factory<SeatsSchemeIO> {
  @Override
  public SeatsSchemeIO get() {
    return provideSeatsSchemeIO();
  }

  public static SeatsSelectionModule_Companion_ProvideSeatsSchemeIOFactory create() {
    // The holder class is initialised on first use, so every caller gets the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static SeatsSchemeIO provideSeatsSchemeIO() {
    return Preconditions.checkNotNullFromProvides(SeatsSelectionModule.Companion.provideSeatsSchemeIO());
  }

  private static final class InstanceHolder {
    private static final SeatsSelectionModule_Companion_ProvideSeatsSchemeIOFactory INSTANCE = new SeatsSelectionModule_Companion_ProvideSeatsSchemeIOFactory();
  }
}
