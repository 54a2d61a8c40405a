/*
 * Builds the map screen coordinator delegate, typed to the flow's output, by calling the module
 * with a coroutine scope, the map screen input/output object and a close output handler. The three
 * values come from providers on every get, so whether the delegate shares them with other objects
 * depends on how those providers cache. In the component the scope and the input/output object are
 * cached, while the handler is created new for each call.
 */
package ru.torbetra.feed.details.hotels.solution.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelDetailsMapFlowMapScreenCloseOutputHandler;
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelDetailsMapScreenCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenInput;
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelDetailsMapFlowModule_ProvideHotelDetailsMapScreenCoordinatorDelegateFactory implements Factory<HotelDetailsMapScreenCoordinatorDelegate<HotelDetailsMapFlowOutput>> {

  private final HotelDetailsMapFlowModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput>> inputOutputProvider;

  /**
   * This factory adds no caching of its own; whether a handler is shared is decided entirely by
   * the provider passed in.
   */
  private final Provider<HotelDetailsMapFlowMapScreenCloseOutputHandler> closeOutputHandlerProvider;

  public HotelDetailsMapFlowModule_ProvideHotelDetailsMapScreenCoordinatorDelegateFactory(
      final HotelDetailsMapFlowModule module, final Provider<CoroutineScope> coroutineScopeProvider,
      final Provider<SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput>> inputOutputProvider,
      final Provider<HotelDetailsMapFlowMapScreenCloseOutputHandler> closeOutputHandlerProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.closeOutputHandlerProvider = closeOutputHandlerProvider;
  }

  @Override
  public HotelDetailsMapScreenCoordinatorDelegate<HotelDetailsMapFlowOutput> get() {
    // Each call resolves scope, input/output and handler in that order and asks the module for a
    // fresh delegate; a caller that needs a single delegate must cache this factory.
    return provideHotelDetailsMapScreenCoordinatorDelegate(module, coroutineScopeProvider.get(), inputOutputProvider.get(), closeOutputHandlerProvider.get());
  }

  public static HotelDetailsMapFlowModule_ProvideHotelDetailsMapScreenCoordinatorDelegateFactory create(
      final HotelDetailsMapFlowModule module, final Provider<CoroutineScope> coroutineScopeProvider,
      final Provider<SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput>> inputOutputProvider,
      final Provider<HotelDetailsMapFlowMapScreenCloseOutputHandler> closeOutputHandlerProvider) {
    return new HotelDetailsMapFlowModule_ProvideHotelDetailsMapScreenCoordinatorDelegateFactory(module, coroutineScopeProvider, inputOutputProvider, closeOutputHandlerProvider);
  }

  public static HotelDetailsMapScreenCoordinatorDelegate<HotelDetailsMapFlowOutput> provideHotelDetailsMapScreenCoordinatorDelegate(
      final HotelDetailsMapFlowModule instance, final CoroutineScope coroutineScope,
      final SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput> inputOutput,
      final HotelDetailsMapFlowMapScreenCloseOutputHandler closeOutputHandler) {
    // A null delegate from the module throws a NullPointerException here rather than being handed
    // to the coordinator.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelDetailsMapScreenCoordinatorDelegate(coroutineScope, inputOutput, closeOutputHandler));
  }
}
