/*
 * Dagger factory of HotelsFeedCoreSortingApiImpl: a new sorting API over the given flow and use cases.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError;
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder;
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ApplyHotelOffersSortOrderUc;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.GetCurrentHotelOffersSortOrderTypeUc;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ResetHotelsFeedSortingUc;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.RetryHotelsFeedSortingUc;
import ru.torbetra.foundation.models.collections.set.NonEmptySet;
import ru.torbetra.foundation.utils.Either;

/**
 * Builds the sorting API holder from six providers: the sorting state flow, the set of available
 * sort order types, and the apply, reset, retry and current sort order type use cases. get
 * resolves them in constructor order, and newInstance calls the holder's constructor with the
 * values. create wraps the providers in a new factory. The holder stores what it receives, so each
 * provider is read once per holder. This factory caches nothing, so each get gives a new holder.
 */
public final class HotelsFeedCoreSortingApiImpl_Factory implements Factory<HotelsFeedCoreSortingApiImpl> {
  /**
   * Keyed by the full nested type with HotelsFeedSorting inside, so the filters and summary flows
   * of the same outer shape cannot stand in for it.
   */
  private final Provider<StateFlow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>>> sortingStateFlowProvider;

  /**
   * Provided as a set of sort order types, not as a flow, so the holder exposes it as a fixed
   * value for its whole life.
   */
  private final Provider<NonEmptySet<HotelOffersSortOrder.Type>> availableSortOrdersProvider;

  private final Provider<ApplyHotelOffersSortOrderUc> applySortOrderUcProvider;

  private final Provider<ResetHotelsFeedSortingUc> resetSortingUcProvider;

  private final Provider<RetryHotelsFeedSortingUc> retrySortingUcProvider;

  /**
   * This is the sixth and last constructor argument; get, create and newInstance all keep it in
   * this same position.
   */
  private final Provider<GetCurrentHotelOffersSortOrderTypeUc> getCurrentSortOrderTypeUcProvider;

  public HotelsFeedCoreSortingApiImpl_Factory(Provider<StateFlow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>>> sortingStateFlowProvider, Provider<NonEmptySet<HotelOffersSortOrder.Type>> availableSortOrdersProvider, Provider<ApplyHotelOffersSortOrderUc> applySortOrderUcProvider, Provider<ResetHotelsFeedSortingUc> resetSortingUcProvider, Provider<RetryHotelsFeedSortingUc> retrySortingUcProvider, Provider<GetCurrentHotelOffersSortOrderTypeUc> getCurrentSortOrderTypeUcProvider) {
    this.sortingStateFlowProvider = sortingStateFlowProvider;
    this.availableSortOrdersProvider = availableSortOrdersProvider;
    this.applySortOrderUcProvider = applySortOrderUcProvider;
    this.resetSortingUcProvider = resetSortingUcProvider;
    this.retrySortingUcProvider = retrySortingUcProvider;
    this.getCurrentSortOrderTypeUcProvider = getCurrentSortOrderTypeUcProvider;
  }

  @Override
  public HotelsFeedCoreSortingApiImpl get() {
    // All six providers are resolved in order on every call. Any change to the holder's
    // constructor order must be mirrored here and in newInstance.
    return newInstance(sortingStateFlowProvider.get(), availableSortOrdersProvider.get(), applySortOrderUcProvider.get(), resetSortingUcProvider.get(), retrySortingUcProvider.get(), getCurrentSortOrderTypeUcProvider.get());
  }

  public static HotelsFeedCoreSortingApiImpl_Factory create(Provider<StateFlow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>>> sortingStateFlowProvider, Provider<NonEmptySet<HotelOffersSortOrder.Type>> availableSortOrdersProvider, Provider<ApplyHotelOffersSortOrderUc> applySortOrderUcProvider, Provider<ResetHotelsFeedSortingUc> resetSortingUcProvider, Provider<RetryHotelsFeedSortingUc> retrySortingUcProvider, Provider<GetCurrentHotelOffersSortOrderTypeUc> getCurrentSortOrderTypeUcProvider) {
    return new HotelsFeedCoreSortingApiImpl_Factory(sortingStateFlowProvider, availableSortOrdersProvider, applySortOrderUcProvider, resetSortingUcProvider, retrySortingUcProvider, getCurrentSortOrderTypeUcProvider);
  }

  public static HotelsFeedCoreSortingApiImpl newInstance(StateFlow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>> sortingStateFlow, NonEmptySet<HotelOffersSortOrder.Type> availableSortOrders, ApplyHotelOffersSortOrderUc applySortOrderUc, ResetHotelsFeedSortingUc resetSortingUc, RetryHotelsFeedSortingUc retrySortingUc, GetCurrentHotelOffersSortOrderTypeUc getCurrentSortOrderTypeUc) {
    return new HotelsFeedCoreSortingApiImpl(sortingStateFlow, availableSortOrders, applySortOrderUc, resetSortingUc, retrySortingUc, getCurrentSortOrderTypeUc);
  }
}
