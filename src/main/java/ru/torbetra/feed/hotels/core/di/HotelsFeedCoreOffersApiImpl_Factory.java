/*
 * Builds HotelsFeedCoreOffersApiImpl for Dagger from a SharedFlow and a paging use case. Each
 * value in the SharedFlow is an Either, holding either a list of HotelOffer or a HotelsFeedError.
 * get() resolves both providers and passes them to newInstance, which calls the constructor. Both
 * values come from providers, so this factory decides nothing about when offers are loaded or how
 * the flow is shared.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.flow.SharedFlow;

import ru.torbetra.feed.hotels.core.domain.model.HotelOffer;
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError;
import ru.torbetra.feed.hotels.core.domain.usecase.offers.GetPagingHotelOffersUc;
import ru.torbetra.foundation.utils.Either;

public final class HotelsFeedCoreOffersApiImpl_Factory implements Factory<HotelsFeedCoreOffersApiImpl> {
  /**
   * The full generic type is the binding key. The graph must bind exactly
   * SharedFlow<Either<List<HotelOffer>, HotelsFeedError>>, and a flow with different type
   * arguments will not satisfy it.
   */
  private final Provider<SharedFlow<Either<List<HotelOffer>, HotelsFeedError>>> loadedOffersSharedFlowProvider;

  private final Provider<GetPagingHotelOffersUc> getPagingOffersUcProvider;

  public HotelsFeedCoreOffersApiImpl_Factory(
      Provider<SharedFlow<Either<List<HotelOffer>, HotelsFeedError>>> loadedOffersSharedFlowProvider,
      Provider<GetPagingHotelOffersUc> getPagingOffersUcProvider) {
    this.loadedOffersSharedFlowProvider = loadedOffersSharedFlowProvider;
    this.getPagingOffersUcProvider = getPagingOffersUcProvider;
  }

  @Override
  public HotelsFeedCoreOffersApiImpl get() {
    // The flow object comes from its provider. Whether several API instances observe the same
    // stream depends on how that flow is bound.
    return newInstance(loadedOffersSharedFlowProvider.get(), getPagingOffersUcProvider.get());
  }

  public static HotelsFeedCoreOffersApiImpl_Factory create(
      Provider<SharedFlow<Either<List<HotelOffer>, HotelsFeedError>>> loadedOffersSharedFlowProvider,
      Provider<GetPagingHotelOffersUc> getPagingOffersUcProvider) {
    return new HotelsFeedCoreOffersApiImpl_Factory(loadedOffersSharedFlowProvider, getPagingOffersUcProvider);
  }

  public static HotelsFeedCoreOffersApiImpl newInstance(
      SharedFlow<Either<List<HotelOffer>, HotelsFeedError>> loadedOffersSharedFlow,
      GetPagingHotelOffersUc getPagingOffersUc) {
    return new HotelsFeedCoreOffersApiImpl(loadedOffersSharedFlow, getPagingOffersUc);
  }
}
