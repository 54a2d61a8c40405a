/*
 * Dagger factory that assembles AviaSeatSelectionScreenDependencies from three inputs: a
 * LocaleProvider, the screen's input/output channel typed on AviaSeatSelectionInput and
 * AviaSeatSelectionOutput, and Analytics. Each get() resolves the three providers and hands the
 * values to newInstance, which passes them to the constructor in the same order. No instance is
 * kept between calls.
 */
package ru.torbetra.avia.seat.selection.di.avia_seat_selection;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.avia.seat.selection.di.event.AviaSeatSelectionInput;
import ru.torbetra.avia.seat.selection.di.event.AviaSeatSelectionOutput;
import ru.torbetra.avia.seat.selection.di.event.BaseAviaSeatSelectionInputOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class AviaSeatSelectionScreenDependencies_Factory implements Factory<AviaSeatSelectionScreenDependencies> {
  private final Provider<LocaleProvider> localeProvider;

  /**
   * The generic parameters must match the bound type exactly, or the provider will not line up
   * with the constructor parameter.
   */
  private final Provider<BaseAviaSeatSelectionInputOutput<AviaSeatSelectionInput, AviaSeatSelectionOutput>> inputOutputProvider;

  private final Provider<Analytics> analyticsProvider;

  public AviaSeatSelectionScreenDependencies_Factory(Provider<LocaleProvider> localeProvider,
      Provider<BaseAviaSeatSelectionInputOutput<AviaSeatSelectionInput, AviaSeatSelectionOutput>> inputOutputProvider,
      Provider<Analytics> analyticsProvider) {
    this.localeProvider = localeProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AviaSeatSelectionScreenDependencies get() {
    // Argument order here must follow the constructor: locale, then inputOutput, then analytics.
    return newInstance(localeProvider.get(), inputOutputProvider.get(), analyticsProvider.get());
  }

  public static AviaSeatSelectionScreenDependencies_Factory create(
      Provider<LocaleProvider> localeProvider,
      Provider<BaseAviaSeatSelectionInputOutput<AviaSeatSelectionInput, AviaSeatSelectionOutput>> inputOutputProvider,
      Provider<Analytics> analyticsProvider) {
    return new AviaSeatSelectionScreenDependencies_Factory(localeProvider, inputOutputProvider, analyticsProvider);
  }

  public static AviaSeatSelectionScreenDependencies newInstance(LocaleProvider localeProvider,
      BaseAviaSeatSelectionInputOutput<AviaSeatSelectionInput, AviaSeatSelectionOutput> inputOutput,
      Analytics analytics) {
    return new AviaSeatSelectionScreenDependencies(localeProvider, inputOutput, analytics);
  }
}
