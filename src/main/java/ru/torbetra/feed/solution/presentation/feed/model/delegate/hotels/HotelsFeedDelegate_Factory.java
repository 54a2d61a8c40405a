/*
 * Assembles a HotelsFeedDelegate from thirteen dependencies: the hotels summary API, flow builders
 * for the map, list and current representation, view-state builders for the summary, the
 * not-loaded state and the product selector item, an event handler, a search-params builder,
 * offer-loading analytics, a UX feedback interactor, a coroutine scope and the feed screen's
 * input/output channel. Each dependency sits behind its own Provider. get() resolves all of them
 * together, in fixed constructor order, before constructing the delegate. Whether two delegates
 * share any of these objects is decided by the providers, not here.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSummaryApi;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelIxreNiaInteractor;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersLoadingAnalytics;
import ru.torbetra.feed.solution.contract.FeedScreenInput;
import ru.torbetra.feed.solution.contract.FeedScreenOutput;
import ru.torbetra.feed.solution.domain.offers.hotels.HotelsSearchParamsBuilder;
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedProductSelectorItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.NotLoadedHotelsFeedViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.summary.HotelsFeedSummaryViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.flow.HotelsFeedCurrentRepresentationFlowBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.flow.HotelsFeedListViewStateFlowBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.flow.HotelsFeedMapViewStateFlowBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.HotelsFeedEventHandler;

/**
 * Holds only providers and caches neither the delegate nor any dependency, so every get() yields a
 * separate HotelsFeedDelegate.
 */
public final class HotelsFeedDelegate_Factory implements Factory<HotelsFeedDelegate> {
  /**
   * Source of the hotels summary API, which becomes the delegate's first constructor argument.
   */
  private final Provider<HotelsFeedCoreSummaryApi> summaryApiProvider;

  /**
   * Map flow builder; together with the list and representation flow builders below, it forms the
   * second to fourth constructor arguments.
   */
  private final Provider<HotelsFeedMapViewStateFlowBuilder> mapStateFlowBuilderProvider;

  private final Provider<HotelsFeedListViewStateFlowBuilder> offersListStateFlowBuilderProvider;

  private final Provider<HotelsFeedCurrentRepresentationFlowBuilder> representationFlowBuilderProvider;

  /**
   * The summary, not-loaded and product selector builders follow in this constructor order.
   */
  private final Provider<HotelsFeedSummaryViewStateBuilder> summaryStateBuilderProvider;

  private final Provider<NotLoadedHotelsFeedViewStateBuilder> notLoadedStateBuilderProvider;

  private final Provider<HotelsFeedProductSelectorItemBuilder> selectorItemBuilderProvider;

  /**
   * Handler for hotels feed events, resolved together with the builders at get() time.
   */
  private final Provider<HotelsFeedEventHandler> eventHandlerProvider;

  private final Provider<HotelsSearchParamsBuilder> searchParamsBuilderProvider;

  private final Provider<FeedOffersLoadingAnalytics> offersLoadingAnalyticsProvider;

  private final Provider<HotelIxreNiaInteractor> hotelIxreNiaInteractorProvider;

  /**
   * The coroutine scope is obtained from its provider on each get(), so any sharing of the scope
   * between delegates is the provider's concern.
   */
  private final Provider<SolutionCoroutineScope> coroutineScopeProvider;

  /**
   * The type arguments FeedScreenInput and FeedScreenOutput must match the delegate constructor's
   * parameter exactly, or the assignment will not compile.
   */
  private final Provider<SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>> inputOutputProvider;

  /**
   * Stores the thirteen providers without calling any of them, so building the factory has no side
   * effects. A null provider is not rejected here; it fails only when get() dereferences it.
   */
  public HotelsFeedDelegate_Factory(Provider<HotelsFeedCoreSummaryApi> summaryApiProvider,
      Provider<HotelsFeedMapViewStateFlowBuilder> mapStateFlowBuilderProvider,
      Provider<HotelsFeedListViewStateFlowBuilder> offersListStateFlowBuilderProvider,
      Provider<HotelsFeedCurrentRepresentationFlowBuilder> representationFlowBuilderProvider,
      Provider<HotelsFeedSummaryViewStateBuilder> summaryStateBuilderProvider,
      Provider<NotLoadedHotelsFeedViewStateBuilder> notLoadedStateBuilderProvider,
      Provider<HotelsFeedProductSelectorItemBuilder> selectorItemBuilderProvider,
      Provider<HotelsFeedEventHandler> eventHandlerProvider,
      Provider<HotelsSearchParamsBuilder> searchParamsBuilderProvider,
      Provider<FeedOffersLoadingAnalytics> offersLoadingAnalyticsProvider,
      Provider<HotelIxreNiaInteractor> hotelIxreNiaInteractorProvider,
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>> inputOutputProvider) {
    this.summaryApiProvider = summaryApiProvider;
    this.mapStateFlowBuilderProvider = mapStateFlowBuilderProvider;
    this.offersListStateFlowBuilderProvider = offersListStateFlowBuilderProvider;
    this.representationFlowBuilderProvider = representationFlowBuilderProvider;
    this.summaryStateBuilderProvider = summaryStateBuilderProvider;
    this.notLoadedStateBuilderProvider = notLoadedStateBuilderProvider;
    this.selectorItemBuilderProvider = selectorItemBuilderProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.searchParamsBuilderProvider = searchParamsBuilderProvider;
    this.offersLoadingAnalyticsProvider = offersLoadingAnalyticsProvider;
    this.hotelIxreNiaInteractorProvider = hotelIxreNiaInteractorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public HotelsFeedDelegate get() {
    // Resolves the providers left to right in argument order. If any provider throws, no delegate
    // is built and the exception propagates to the caller.
    return newInstance(summaryApiProvider.get(), mapStateFlowBuilderProvider.get(), offersListStateFlowBuilderProvider.get(), representationFlowBuilderProvider.get(), summaryStateBuilderProvider.get(), notLoadedStateBuilderProvider.get(), selectorItemBuilderProvider.get(), eventHandlerProvider.get(), searchParamsBuilderProvider.get(), offersLoadingAnalyticsProvider.get(), hotelIxreNiaInteractorProvider.get(), coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory on every call.
   */
  public static HotelsFeedDelegate_Factory create(Provider<HotelsFeedCoreSummaryApi> summaryApiProvider,
      Provider<HotelsFeedMapViewStateFlowBuilder> mapStateFlowBuilderProvider,
      Provider<HotelsFeedListViewStateFlowBuilder> offersListStateFlowBuilderProvider,
      Provider<HotelsFeedCurrentRepresentationFlowBuilder> representationFlowBuilderProvider,
      Provider<HotelsFeedSummaryViewStateBuilder> summaryStateBuilderProvider,
      Provider<NotLoadedHotelsFeedViewStateBuilder> notLoadedStateBuilderProvider,
      Provider<HotelsFeedProductSelectorItemBuilder> selectorItemBuilderProvider,
      Provider<HotelsFeedEventHandler> eventHandlerProvider,
      Provider<HotelsSearchParamsBuilder> searchParamsBuilderProvider,
      Provider<FeedOffersLoadingAnalytics> offersLoadingAnalyticsProvider,
      Provider<HotelIxreNiaInteractor> hotelIxreNiaInteractorProvider,
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>> inputOutputProvider) {
    return new HotelsFeedDelegate_Factory(summaryApiProvider, mapStateFlowBuilderProvider, offersListStateFlowBuilderProvider, representationFlowBuilderProvider, summaryStateBuilderProvider, notLoadedStateBuilderProvider, selectorItemBuilderProvider, eventHandlerProvider, searchParamsBuilderProvider, offersLoadingAnalyticsProvider, hotelIxreNiaInteractorProvider, coroutineScopeProvider, inputOutputProvider);
  }

  /**
   * Builds a delegate from already-resolved objects and bypasses the providers. The parameter
   * order mirrors get() and must stay aligned with HotelsFeedDelegate's constructor whenever a
   * dependency is added or reordered.
   */
  public static HotelsFeedDelegate newInstance(HotelsFeedCoreSummaryApi summaryApi,
      HotelsFeedMapViewStateFlowBuilder mapStateFlowBuilder,
      HotelsFeedListViewStateFlowBuilder offersListStateFlowBuilder,
      HotelsFeedCurrentRepresentationFlowBuilder representationFlowBuilder,
      HotelsFeedSummaryViewStateBuilder summaryStateBuilder,
      NotLoadedHotelsFeedViewStateBuilder notLoadedStateBuilder,
      HotelsFeedProductSelectorItemBuilder selectorItemBuilder,
      HotelsFeedEventHandler eventHandler, HotelsSearchParamsBuilder searchParamsBuilder,
      FeedOffersLoadingAnalytics offersLoadingAnalytics,
      HotelIxreNiaInteractor hotelIxreNiaInteractor,
      SolutionCoroutineScope coroutineScope,
      SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput> inputOutput) {
    return new HotelsFeedDelegate(summaryApi, mapStateFlowBuilder, offersListStateFlowBuilder, representationFlowBuilder, summaryStateBuilder, notLoadedStateBuilder, selectorItemBuilder, eventHandler, searchParamsBuilder, offersLoadingAnalytics, hotelIxreNiaInteractor, coroutineScope, inputOutput);
  }
}
