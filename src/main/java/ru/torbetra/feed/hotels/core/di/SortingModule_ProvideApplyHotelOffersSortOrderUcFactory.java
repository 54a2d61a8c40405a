/*
 * Dagger factory of SortingModule.provideApplyHotelOffersSortOrderUc: the apply order use case.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ApplyHotelOffersSortOrderUc;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.GetCurrentHotelOffersSortOrderTypeUc;

/**
 * Wraps SortingModule.provideApplyHotelOffersSortOrderUc, passing it the interactor and the
 * current order use case on each get(). No instance is cached here.
 */
public final class SortingModule_ProvideApplyHotelOffersSortOrderUcFactory implements Factory<ApplyHotelOffersSortOrderUc> {
  private final SortingModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  /**
   * This use case depends on GetCurrentHotelOffersSortOrderTypeUc. The graph must bind that type
   * too, or the component fails to build.
   */
  private final Provider<GetCurrentHotelOffersSortOrderTypeUc> getCurrentHotelOffersSortOrderTypeUcProvider;

  /**
   * Stores the three arguments; nothing is requested until get().
   */
  public SortingModule_ProvideApplyHotelOffersSortOrderUcFactory(SortingModule module, Provider<HotelsFeedInteractor> interactorProvider, Provider<GetCurrentHotelOffersSortOrderTypeUc> getCurrentHotelOffersSortOrderTypeUcProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.getCurrentHotelOffersSortOrderTypeUcProvider = getCurrentHotelOffersSortOrderTypeUcProvider;
  }

  @Override
  public ApplyHotelOffersSortOrderUc get() {
    // Both providers are asked on each call, interactor first. The current order use case may be
    // new each time, depending on how its own binding is cached.
    return provideApplyHotelOffersSortOrderUc(module, interactorProvider.get(), getCurrentHotelOffersSortOrderTypeUcProvider.get());
  }

  public static SortingModule_ProvideApplyHotelOffersSortOrderUcFactory create(SortingModule module, Provider<HotelsFeedInteractor> interactorProvider, Provider<GetCurrentHotelOffersSortOrderTypeUc> getCurrentHotelOffersSortOrderTypeUcProvider) {
    // create only wires the arguments into a factory; nothing is requested yet.
    return new SortingModule_ProvideApplyHotelOffersSortOrderUcFactory(module, interactorProvider, getCurrentHotelOffersSortOrderTypeUcProvider);
  }

  public static ApplyHotelOffersSortOrderUc provideApplyHotelOffersSortOrderUc(SortingModule instance, HotelsFeedInteractor interactor, GetCurrentHotelOffersSortOrderTypeUc getCurrentHotelOffersSortOrderTypeUc) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplyHotelOffersSortOrderUc(interactor, getCurrentHotelOffersSortOrderTypeUc));
  }
}
