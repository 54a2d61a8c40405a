/*
 * Dagger factory of SortingModule.provideResetHotelsFeedSortingUc: the reset order use case.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.GetCurrentHotelOffersSortOrderTypeUc;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ResetHotelsFeedSortingUc;

/**
 * Wraps SortingModule.provideResetHotelsFeedSortingUc with the interactor and the current order
 * use case. Nothing is cached, so each get() builds the use case anew.
 */
public final class SortingModule_ProvideResetHotelsFeedSortingUcFactory implements Factory<ResetHotelsFeedSortingUc> {
  private final SortingModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  /**
   * The graph must bind GetCurrentHotelOffersSortOrderTypeUc as well; a missing binding stops the
   * component from building.
   */
  private final Provider<GetCurrentHotelOffersSortOrderTypeUc> getCurrentHotelOffersSortOrderTypeUcProvider;

  /**
   * Stores the three arguments; nothing is requested until get().
   */
  public SortingModule_ProvideResetHotelsFeedSortingUcFactory(SortingModule module, Provider<HotelsFeedInteractor> interactorProvider, Provider<GetCurrentHotelOffersSortOrderTypeUc> getCurrentHotelOffersSortOrderTypeUcProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.getCurrentHotelOffersSortOrderTypeUcProvider = getCurrentHotelOffersSortOrderTypeUcProvider;
  }

  @Override
  public ResetHotelsFeedSortingUc get() {
    // The interactor comes first and the current order use case second, in the module's parameter
    // order. Both providers are asked on every call.
    return provideResetHotelsFeedSortingUc(module, interactorProvider.get(), getCurrentHotelOffersSortOrderTypeUcProvider.get());
  }

  public static SortingModule_ProvideResetHotelsFeedSortingUcFactory create(SortingModule module, Provider<HotelsFeedInteractor> interactorProvider, Provider<GetCurrentHotelOffersSortOrderTypeUc> getCurrentHotelOffersSortOrderTypeUcProvider) {
    // create only wires the arguments into a factory; no provider is asked yet.
    return new SortingModule_ProvideResetHotelsFeedSortingUcFactory(module, interactorProvider, getCurrentHotelOffersSortOrderTypeUcProvider);
  }

  public static ResetHotelsFeedSortingUc provideResetHotelsFeedSortingUc(SortingModule instance, HotelsFeedInteractor interactor, GetCurrentHotelOffersSortOrderTypeUc getCurrentHotelOffersSortOrderTypeUc) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideResetHotelsFeedSortingUc(interactor, getCurrentHotelOffersSortOrderTypeUc));
  }
}
