/*
 * Supplies the Dagger graph with a StreetViewScreenCoordinatorDelegate for
 * HotelDetailsMapFlowOutput, but builds nothing itself: all construction is done by
 * HotelDetailsMapFlowModule. Each get() call reads a coroutine scope and a street-view
 * input/output pair from its two providers and passes them to the static provide method. That
 * method calls the module and checks the result. Nothing is cached here, so every get() asks the
 * module again.
 */
package ru.torbetra.feed.details.hotels.solution.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.details.hotels.coordinator.delegate.StreetViewScreenCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenInput;
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelDetailsMapFlowModule_ProvideStreetViewScreenCoordinatorDelegateFactory implements Factory<StreetViewScreenCoordinatorDelegate<HotelDetailsMapFlowOutput>> {
  /**
   * Module instance whose provideStreetViewScreenCoordinatorDelegate does the real work; it is
   * stored as given.
   */
  private final HotelDetailsMapFlowModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput>> inputOutputProvider;

  public HotelDetailsMapFlowModule_ProvideStreetViewScreenCoordinatorDelegateFactory(
      HotelDetailsMapFlowModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput>> inputOutputProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public StreetViewScreenCoordinatorDelegate<HotelDetailsMapFlowOutput> get() {
    // The providers are read on each call rather than in the constructor, so the providers' own
    // scoping decides whether the scope and input/output are shared.
    return provideStreetViewScreenCoordinatorDelegate(module, coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  public static HotelDetailsMapFlowModule_ProvideStreetViewScreenCoordinatorDelegateFactory create(
      HotelDetailsMapFlowModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput>> inputOutputProvider) {
    return new HotelDetailsMapFlowModule_ProvideStreetViewScreenCoordinatorDelegateFactory(module, coroutineScopeProvider, inputOutputProvider);
  }

  public static StreetViewScreenCoordinatorDelegate<HotelDetailsMapFlowOutput> provideStreetViewScreenCoordinatorDelegate(
      HotelDetailsMapFlowModule instance, CoroutineScope scope,
      SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput> inputOutput) {
    // Throws NullPointerException if the module returns null, because this binding does not allow
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideStreetViewScreenCoordinatorDelegate(scope, inputOutput));
  }
}
