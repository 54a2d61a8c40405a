/*
 * Creates RoomsScreenCoordinatorDelegate from four providers: a coroutine scope, the rooms
 * screen's typed input/output, a SearchFormWidgetDelegate and a SearchIdProvider. create() stores
 * them, and get() resolves each one on every call and constructs a new delegate. newInstance()
 * serves callers that already hold the four values.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsScreenInput;
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsScreenOutput;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class RoomsScreenCoordinatorDelegate_Factory implements Factory<RoomsScreenCoordinatorDelegate> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput>> inputOutputProvider;

  /**
   * HotelDetailsScreenCoordinatorDelegate_Factory also depends on this type. Neither factory
   * caches, so whether both coordinators see one search-form delegate depends on how this provider
   * is bound.
   */
  private final Provider<SearchFormWidgetDelegate> searchFormWidgetDelegateProvider;

  /**
   * A Dagger Provider that yields a SearchIdProvider. The field name lacks the usual Provider
   * suffix, so searchIdProvider.get() returns the SearchIdProvider object itself, not an ID.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  public RoomsScreenCoordinatorDelegate_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput>> inputOutputProvider,
      Provider<SearchFormWidgetDelegate> searchFormWidgetDelegateProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.searchFormWidgetDelegateProvider = searchFormWidgetDelegateProvider;
    this.searchIdProvider = searchIdProvider;
  }

  @Override
  public RoomsScreenCoordinatorDelegate get() {
    // Argument order matches the constructor, and each provider is asked once per call.
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get(), searchFormWidgetDelegateProvider.get(), searchIdProvider.get());
  }

  public static RoomsScreenCoordinatorDelegate_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput>> inputOutputProvider,
      Provider<SearchFormWidgetDelegate> searchFormWidgetDelegateProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    return new RoomsScreenCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider, searchFormWidgetDelegateProvider, searchIdProvider);
  }

  public static RoomsScreenCoordinatorDelegate newInstance(CoroutineScope coroutineScope,
      SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput> inputOutput,
      SearchFormWidgetDelegate searchFormWidgetDelegate, SearchIdProvider searchIdProvider) {
    return new RoomsScreenCoordinatorDelegate(coroutineScope, inputOutput, searchFormWidgetDelegate, searchIdProvider);
  }
}
