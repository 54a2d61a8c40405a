/*
 * Builds a HotelDetailsMapScreenCoordinatorDelegate parameterized on HotelDetailsFlowOutput from
 * three inputs. These are a CoroutineScope, the map screen's SolutionScreenInputOutput typed on
 * HotelDetailsMapScreenInput and HotelDetailsMapScreenOutput, and a
 * HotelDetailsFlowMapScreenCloseOutputHandler. All three are resolved on each get() and passed to
 * HotelDetailsFlowModule.Companion, which constructs the delegate.
 */
package ru.torbetra.feed.details.hotels.solution.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelDetailsFlowMapScreenCloseOutputHandler;
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelDetailsMapScreenCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenInput;
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelDetailsFlowModule_Companion_ProvideHotelDetailsMapScreenCoordinatorDelegateFactory implements Factory<HotelDetailsMapScreenCoordinatorDelegate<HotelDetailsFlowOutput>> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Typed to the map screen's input and output, unlike the raw SolutionScreenInputOutput supplied
   * for the gallery and description screens; these generic arguments must match what the module
   * method declares.
   */
  private final Provider<SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput>> inputOutputProvider;

  private final Provider<HotelDetailsFlowMapScreenCloseOutputHandler> closeOutputHandlerProvider;

  /**
   * Only stores the providers and calls none of them until get(), so wiring the graph creates none
   * of the three inputs.
   */
  public HotelDetailsFlowModule_Companion_ProvideHotelDetailsMapScreenCoordinatorDelegateFactory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput>> inputOutputProvider,
      Provider<HotelDetailsFlowMapScreenCloseOutputHandler> closeOutputHandlerProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.closeOutputHandlerProvider = closeOutputHandlerProvider;
  }

  @Override
  public HotelDetailsMapScreenCoordinatorDelegate<HotelDetailsFlowOutput> get() {
    // The scope, the input-output pair and the close handler are resolved in that order on each
    // call, and a new delegate results every time.
    return provideHotelDetailsMapScreenCoordinatorDelegate(coroutineScopeProvider.get(), inputOutputProvider.get(), closeOutputHandlerProvider.get());
  }

  public static HotelDetailsFlowModule_Companion_ProvideHotelDetailsMapScreenCoordinatorDelegateFactory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput>> inputOutputProvider,
      Provider<HotelDetailsFlowMapScreenCloseOutputHandler> closeOutputHandlerProvider) {
    return new HotelDetailsFlowModule_Companion_ProvideHotelDetailsMapScreenCoordinatorDelegateFactory(coroutineScopeProvider, inputOutputProvider, closeOutputHandlerProvider);
  }

  public static HotelDetailsMapScreenCoordinatorDelegate<HotelDetailsFlowOutput> provideHotelDetailsMapScreenCoordinatorDelegate(
      CoroutineScope coroutineScope,
      SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput> inputOutput,
      HotelDetailsFlowMapScreenCloseOutputHandler closeOutputHandler) {
    // A NullPointerException here means the module method returned null; the delegate is never
    // handed out as null.
    return Preconditions.checkNotNullFromProvides(HotelDetailsFlowModule.Companion.provideHotelDetailsMapScreenCoordinatorDelegate(coroutineScope, inputOutput, closeOutputHandler));
  }
}
