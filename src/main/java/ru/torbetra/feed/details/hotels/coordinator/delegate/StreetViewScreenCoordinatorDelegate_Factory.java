/*
 * Provides StreetViewScreenCoordinatorDelegate for any SolutionOutput type, built from a coroutine
 * scope and the street view screen's typed input/output. The type parameter appears only in the
 * delegate's type, not in any dependency, so the code that calls create() or newInstance() chooses
 * it. get() then resolves both providers and returns a new delegate on each call.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenInput;
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

/**
 * SolutionOutput passes through unchanged, so one factory object always yields delegates of the
 * single type it was created with.
 */
public final class StreetViewScreenCoordinatorDelegate_Factory<SolutionOutput> implements Factory<StreetViewScreenCoordinatorDelegate<SolutionOutput>> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput>> inputOutputProvider;

  public StreetViewScreenCoordinatorDelegate_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput>> inputOutputProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public StreetViewScreenCoordinatorDelegate<SolutionOutput> get() {
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  /**
   * A static generic method with its own SolutionOutput. No argument mentions that type, so it is
   * inferred from the assignment target or given explicitly.
   */
  public static <SolutionOutput> StreetViewScreenCoordinatorDelegate_Factory<SolutionOutput> create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput>> inputOutputProvider) {
    return new StreetViewScreenCoordinatorDelegate_Factory<SolutionOutput>(coroutineScopeProvider, inputOutputProvider);
  }

  public static <SolutionOutput> StreetViewScreenCoordinatorDelegate<SolutionOutput> newInstance(
      CoroutineScope coroutineScope,
      SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput> inputOutput) {
    return new StreetViewScreenCoordinatorDelegate<SolutionOutput>(coroutineScope, inputOutput);
  }
}
