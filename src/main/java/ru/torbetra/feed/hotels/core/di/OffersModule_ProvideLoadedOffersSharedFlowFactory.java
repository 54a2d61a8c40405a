/*
 * Dagger factory of OffersModule.provideLoadedOffersSharedFlow: the interactor's loaded offers.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;
import kotlinx.coroutines.flow.SharedFlow;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer;
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError;
import ru.torbetra.foundation.utils.Either;

/**
 * Wraps OffersModule.provideLoadedOffersSharedFlow. Unlike the summary and sorting flows, its
 * values carry no loading layer: each one is a list of offers or a feed error.
 */
public final class OffersModule_ProvideLoadedOffersSharedFlowFactory implements Factory<SharedFlow<Either<List<HotelOffer>, HotelsFeedError>>> {
  private final OffersModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  public OffersModule_ProvideLoadedOffersSharedFlowFactory(OffersModule module, Provider<HotelsFeedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SharedFlow<Either<List<HotelOffer>, HotelsFeedError>> get() {
    // Asks the interactor provider on each call and passes the interactor to the module, which
    // picks the flow.
    return provideLoadedOffersSharedFlow(module, interactorProvider.get());
  }

  public static OffersModule_ProvideLoadedOffersSharedFlowFactory create(OffersModule module, Provider<HotelsFeedInteractor> interactorProvider) {
    // create only wires the arguments into a factory; nothing is requested yet.
    return new OffersModule_ProvideLoadedOffersSharedFlowFactory(module, interactorProvider);
  }

  public static SharedFlow<Either<List<HotelOffer>, HotelsFeedError>> provideLoadedOffersSharedFlow(OffersModule instance, HotelsFeedInteractor interactor) {
    // A null flow from the module throws a NullPointerException here instead of reaching
    // subscribers.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadedOffersSharedFlow(interactor));
  }
}
