/*
 * Gives Dagger the SeatsAnalytics that ParametersSeatsSelectionModule.provideAnalytics returns.
 * The binding takes no dependencies, so the module instance is its only input.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.mvp.main.order.seats.SeatsAnalytics;

public final class ParametersSeatsSelectionModule_ProvideAnalyticsFactory implements Factory<SeatsAnalytics> {
  private final ParametersSeatsSelectionModule module;

  public ParametersSeatsSelectionModule_ProvideAnalyticsFactory(ParametersSeatsSelectionModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request; no result is kept here.
   */
  @Override
  public SeatsAnalytics get() {
    return provideAnalytics(module);
  }

  public static ParametersSeatsSelectionModule_ProvideAnalyticsFactory create(
      ParametersSeatsSelectionModule module) {
    return new ParametersSeatsSelectionModule_ProvideAnalyticsFactory(module);
  }

  /**
   * Throws NullPointerException if provideAnalytics returns null.
   */
  public static SeatsAnalytics provideAnalytics(ParametersSeatsSelectionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
  }
}
