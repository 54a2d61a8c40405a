/*
 * Dagger factory of HotelsFeedCoreSummaryApiImpl: a new summary API.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError;
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedFiltersSummary;
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedSearchSummary;
import ru.torbetra.foundation.utils.Either;

/**
 * Builds a HotelsFeedCoreSummaryApiImpl from the filters summary flow and the search summary flow.
 * The factory keeps no instance, so each get() asks both providers again and constructs a new
 * object.
 */
public final class HotelsFeedCoreSummaryApiImpl_Factory implements Factory<HotelsFeedCoreSummaryApiImpl> {
  /**
   * Each value of this flow has the interactor's result shape: an outer Right while loading,
   * otherwise an inner Left with the summary or an inner Right with the error.
   */
  private final Provider<StateFlow<Either<Either<HotelsFeedFiltersSummary, HotelsFeedError>, Unit>>> filtersSummaryStateFlowProvider;

  private final Provider<StateFlow<Either<Either<HotelsFeedSearchSummary, HotelsFeedError>, Unit>>> searchSummaryStateFlowProvider;

  /**
   * Only stores the providers. No flow is requested until get().
   */
  public HotelsFeedCoreSummaryApiImpl_Factory(Provider<StateFlow<Either<Either<HotelsFeedFiltersSummary, HotelsFeedError>, Unit>>> filtersSummaryStateFlowProvider, Provider<StateFlow<Either<Either<HotelsFeedSearchSummary, HotelsFeedError>, Unit>>> searchSummaryStateFlowProvider) {
    this.filtersSummaryStateFlowProvider = filtersSummaryStateFlowProvider;
    this.searchSummaryStateFlowProvider = searchSummaryStateFlowProvider;
  }

  @Override
  public HotelsFeedCoreSummaryApiImpl get() {
    // Asks the filters provider first, then the search provider, and passes both on in that order.
    return newInstance(filtersSummaryStateFlowProvider.get(), searchSummaryStateFlowProvider.get());
  }

  public static HotelsFeedCoreSummaryApiImpl_Factory create(Provider<StateFlow<Either<Either<HotelsFeedFiltersSummary, HotelsFeedError>, Unit>>> filtersSummaryStateFlowProvider, Provider<StateFlow<Either<Either<HotelsFeedSearchSummary, HotelsFeedError>, Unit>>> searchSummaryStateFlowProvider) {
    return new HotelsFeedCoreSummaryApiImpl_Factory(filtersSummaryStateFlowProvider, searchSummaryStateFlowProvider);
  }

  /**
   * Takes ready flows instead of providers, so a caller that already holds both can build the API
   * without going through get().
   */
  public static HotelsFeedCoreSummaryApiImpl newInstance(StateFlow<Either<Either<HotelsFeedFiltersSummary, HotelsFeedError>, Unit>> filtersSummaryStateFlow, StateFlow<Either<Either<HotelsFeedSearchSummary, HotelsFeedError>, Unit>> searchSummaryStateFlow) {
    return new HotelsFeedCoreSummaryApiImpl(filtersSummaryStateFlow, searchSummaryStateFlow);
  }
}
