/*
 * Creates HotelDescriptionScreenCoordinatorDelegate objects from a coroutine-scope provider and an
 * input/output provider. create() stores the providers, get() resolves them on each call, and
 * newInstance() constructs directly from ready values.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelDescriptionScreenCoordinatorDelegate_Factory implements Factory<HotelDescriptionScreenCoordinatorDelegate> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Declared without type arguments, so the input and output types of the description screen are
   * not checked where this provider is bound.
   */
  private final Provider<SolutionScreenInputOutput> inputOutputProvider;

  public HotelDescriptionScreenCoordinatorDelegate_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput> inputOutputProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public HotelDescriptionScreenCoordinatorDelegate get() {
    // Returns a fresh delegate on each call; the factory keeps no instance.
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  public static HotelDescriptionScreenCoordinatorDelegate_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput> inputOutputProvider) {
    return new HotelDescriptionScreenCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider);
  }

  public static HotelDescriptionScreenCoordinatorDelegate newInstance(CoroutineScope coroutineScope,
      SolutionScreenInputOutput inputOutput) {
    return new HotelDescriptionScreenCoordinatorDelegate(coroutineScope, inputOutput);
  }
}
