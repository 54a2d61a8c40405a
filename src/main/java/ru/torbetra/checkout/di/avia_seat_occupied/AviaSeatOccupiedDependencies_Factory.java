/*
 * Assembles the AviaSeatOccupiedDependencies object that DaggerAviaSeatOccupiedComponent later
 * reads its input/output channel from. The factory holds two providers, and on every get() it
 * pulls one value from each in constructor order. It then builds a fresh dependencies object
 * through newInstance. create is the static entry point that wraps the two providers into a
 * factory.
 */
package ru.torbetra.checkout.di.avia_seat_occupied;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.avia_seat_occupied.AviaSeatOccupiedInput;
import ru.torbetra.checkout.ui.avia_seat_occupied.AviaSeatOccupiedOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class AviaSeatOccupiedDependencies_Factory implements Factory<AviaSeatOccupiedDependencies> {
  private final Provider<SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput>> inputOutputProvider;

  private final Provider<Analytics> analyticsProvider;

  public AviaSeatOccupiedDependencies_Factory(
      Provider<SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput>> inputOutputProvider,
      Provider<Analytics> analyticsProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AviaSeatOccupiedDependencies get() {
    // Both providers are asked again on each call, so whether the input/output and analytics
    // values are shared is decided by those providers, not here.
    return newInstance(inputOutputProvider.get(), analyticsProvider.get());
  }

  public static AviaSeatOccupiedDependencies_Factory create(
      Provider<SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput>> inputOutputProvider,
      Provider<Analytics> analyticsProvider) {
    return new AviaSeatOccupiedDependencies_Factory(inputOutputProvider, analyticsProvider);
  }

  public static AviaSeatOccupiedDependencies newInstance(
      SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput> inputOutput,
      Analytics analytics) {
    return new AviaSeatOccupiedDependencies(inputOutput, analytics);
  }
}
