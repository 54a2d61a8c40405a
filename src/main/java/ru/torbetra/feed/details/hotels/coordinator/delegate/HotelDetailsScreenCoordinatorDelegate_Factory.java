/*
 * Assembles HotelDetailsScreenCoordinatorDelegate from four providers: a coroutine scope, the
 * hotel details screen's typed input/output, the flow's HotelDetailsFlowConfig and a
 * SearchFormWidgetDelegate. The graph keeps the factory returned by create() and calls get() for
 * each delegate it needs. newInstance() lets code that already holds the four values build one
 * without providers.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenInput;
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenOutput;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelDetailsScreenCoordinatorDelegate_Factory implements Factory<HotelDetailsScreenCoordinatorDelegate> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput>> inputOutputProvider;

  /**
   * Config for the hotel details flow, read again from its provider on each get().
   */
  private final Provider<HotelDetailsFlowConfig> configProvider;

  /**
   * If this provider is the unscoped SearchFormWidgetDelegate_Factory, each get() here also builds
   * a new search-form delegate, because that factory caches nothing.
   */
  private final Provider<SearchFormWidgetDelegate> searchFormWidgetDelegateProvider;

  public HotelDetailsScreenCoordinatorDelegate_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput>> inputOutputProvider,
      Provider<HotelDetailsFlowConfig> configProvider,
      Provider<SearchFormWidgetDelegate> searchFormWidgetDelegateProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.configProvider = configProvider;
    this.searchFormWidgetDelegateProvider = searchFormWidgetDelegateProvider;
  }

  @Override
  public HotelDetailsScreenCoordinatorDelegate get() {
    // Resolution order follows the constructor signature. All four providers are queried on every
    // call, and the result is not kept.
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get(), configProvider.get(), searchFormWidgetDelegateProvider.get());
  }

  public static HotelDetailsScreenCoordinatorDelegate_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput>> inputOutputProvider,
      Provider<HotelDetailsFlowConfig> configProvider,
      Provider<SearchFormWidgetDelegate> searchFormWidgetDelegateProvider) {
    return new HotelDetailsScreenCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider, configProvider, searchFormWidgetDelegateProvider);
  }

  /**
   * Constructs directly from the given values; nothing here checks them for null.
   */
  public static HotelDetailsScreenCoordinatorDelegate newInstance(CoroutineScope coroutineScope,
      SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput> inputOutput,
      HotelDetailsFlowConfig config, SearchFormWidgetDelegate searchFormWidgetDelegate) {
    return new HotelDetailsScreenCoordinatorDelegate(coroutineScope, inputOutput, config, searchFormWidgetDelegate);
  }
}
