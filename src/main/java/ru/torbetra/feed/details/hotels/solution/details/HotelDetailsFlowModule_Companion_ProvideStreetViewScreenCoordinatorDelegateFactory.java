/*
 * Builds the StreetViewScreenCoordinatorDelegate typed to HotelDetailsFlowOutput from two inputs:
 * a CoroutineScope and the street view screen's input/output pair. Both are held as Providers and
 * resolved only inside get(). HotelDetailsFlowModule.Companion then assembles the delegate, and
 * the result is null-checked. The input/output parameter has the same type that the street view
 * input/output factory supplies.
 */
package ru.torbetra.feed.details.hotels.solution.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.details.hotels.coordinator.delegate.StreetViewScreenCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenInput;
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelDetailsFlowModule_Companion_ProvideStreetViewScreenCoordinatorDelegateFactory implements Factory<StreetViewScreenCoordinatorDelegate<HotelDetailsFlowOutput>> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Kept as a Provider of the exact SolutionScreenInputOutput<StreetViewScreenInput,
   * StreetViewScreenOutput> type; changing either type argument would stop it matching the binding
   * of that type.
   */
  private final Provider<SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput>> inputOutputProvider;

  public HotelDetailsFlowModule_Companion_ProvideStreetViewScreenCoordinatorDelegateFactory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput>> inputOutputProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public StreetViewScreenCoordinatorDelegate<HotelDetailsFlowOutput> get() {
    // The scope is resolved before the input/output pair. Each get() resolves both again and asks
    // the module for a delegate, and nothing is cached here.
    return provideStreetViewScreenCoordinatorDelegate(coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  public static HotelDetailsFlowModule_Companion_ProvideStreetViewScreenCoordinatorDelegateFactory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput>> inputOutputProvider) {
    return new HotelDetailsFlowModule_Companion_ProvideStreetViewScreenCoordinatorDelegateFactory(coroutineScopeProvider, inputOutputProvider);
  }

  public static StreetViewScreenCoordinatorDelegate<HotelDetailsFlowOutput> provideStreetViewScreenCoordinatorDelegate(
      CoroutineScope coroutineScope,
      SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput> inputOutput) {
    return Preconditions.checkNotNullFromProvides(HotelDetailsFlowModule.Companion.provideStreetViewScreenCoordinatorDelegate(coroutineScope, inputOutput));
  }
}
