/*
 * Supplies SeatsAnalytics from CarSchemeSeatsSelectionModule.provideAnalytics, with the module as
 * its only dependency. The result is the analytics type that the presenter factory in this package
 * takes.
 */
package ru.torbetra.train.wizard.dagger.module.scheme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.mvp.main.order.seats.SeatsAnalytics;

public final class CarSchemeSeatsSelectionModule_ProvideAnalyticsFactory implements Factory<SeatsAnalytics> {
  private final CarSchemeSeatsSelectionModule module;

  public CarSchemeSeatsSelectionModule_ProvideAnalyticsFactory(
      CarSchemeSeatsSelectionModule module) {
    this.module = module;
  }

  @Override
  public SeatsAnalytics get() {
    return provideAnalytics(module);
  }

  public static CarSchemeSeatsSelectionModule_ProvideAnalyticsFactory create(
      CarSchemeSeatsSelectionModule module) {
    return new CarSchemeSeatsSelectionModule_ProvideAnalyticsFactory(module);
  }

  public static SeatsAnalytics provideAnalytics(CarSchemeSeatsSelectionModule instance) {
    // A null analytics object from the module fails here with a NullPointerException instead of
    // reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
  }
}
