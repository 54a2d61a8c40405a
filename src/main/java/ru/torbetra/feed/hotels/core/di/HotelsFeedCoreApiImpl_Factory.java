/*
 * Assembles HotelsFeedCoreApiImpl, which gathers the feature's sorting, filters, map, offers,
 * summary, informers and BDUI sub-APIs, plus the UX-feedback interactor, into one object. Each
 * dependency is held as a provider and resolved only inside get(), which pulls all eight and
 * passes them to newInstance. get() resolves every provider on every call, so building the
 * aggregate also builds each sub-API that is not scoped. A failure in any one of them stops the
 * whole API from being built.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelIxreNiaInteractor;

public final class HotelsFeedCoreApiImpl_Factory implements Factory<HotelsFeedCoreApiImpl> {
  private final Provider<HotelsFeedCoreSortingApiImpl> sortingApiImplProvider;

  private final Provider<HotelsFeedCoreFiltersApiImpl> filteringApiImplProvider;

  private final Provider<HotelsFeedCoreMapApiImpl> mapApiImplProvider;

  private final Provider<HotelsFeedCoreOffersApiImpl> offersApiImplProvider;

  private final Provider<HotelsFeedCoreSummaryApiImpl> summaryApiImplProvider;

  private final Provider<HotelsFeedCoreInformersApiImpl> informersApiImplProvider;

  /**
   * This is the only dependency that is an interactor rather than a sub-API implementation, and it
   * is passed through as is.
   */
  private final Provider<HotelIxreNiaInteractor> hotelFeeIxreNiaInteractorProvider;

  private final Provider<HotelFeedCoreBduiApiImpl> bduiApiImplProvider;

  public HotelsFeedCoreApiImpl_Factory(Provider<HotelsFeedCoreSortingApiImpl> sortingApiImplProvider,
      Provider<HotelsFeedCoreFiltersApiImpl> filteringApiImplProvider,
      Provider<HotelsFeedCoreMapApiImpl> mapApiImplProvider,
      Provider<HotelsFeedCoreOffersApiImpl> offersApiImplProvider,
      Provider<HotelsFeedCoreSummaryApiImpl> summaryApiImplProvider,
      Provider<HotelsFeedCoreInformersApiImpl> informersApiImplProvider,
      Provider<HotelIxreNiaInteractor> hotelFeeIxreNiaInteractorProvider,
      Provider<HotelFeedCoreBduiApiImpl> bduiApiImplProvider) {
    this.sortingApiImplProvider = sortingApiImplProvider;
    this.filteringApiImplProvider = filteringApiImplProvider;
    this.mapApiImplProvider = mapApiImplProvider;
    this.offersApiImplProvider = offersApiImplProvider;
    this.summaryApiImplProvider = summaryApiImplProvider;
    this.informersApiImplProvider = informersApiImplProvider;
    this.hotelFeeIxreNiaInteractorProvider = hotelFeeIxreNiaInteractorProvider;
    this.bduiApiImplProvider = bduiApiImplProvider;
  }

  @Override
  public HotelsFeedCoreApiImpl get() {
    // The order here (sorting, filtering, map, offers, summary, informers, feedback interactor,
    // BDUI) mirrors the constructor. All eight types differ, so a misplaced argument fails to
    // compile rather than wiring the wrong object.
    return newInstance(sortingApiImplProvider.get(), filteringApiImplProvider.get(), mapApiImplProvider.get(), offersApiImplProvider.get(), summaryApiImplProvider.get(), informersApiImplProvider.get(), hotelFeeIxreNiaInteractorProvider.get(), bduiApiImplProvider.get());
  }

  public static HotelsFeedCoreApiImpl_Factory create(
      Provider<HotelsFeedCoreSortingApiImpl> sortingApiImplProvider,
      Provider<HotelsFeedCoreFiltersApiImpl> filteringApiImplProvider,
      Provider<HotelsFeedCoreMapApiImpl> mapApiImplProvider,
      Provider<HotelsFeedCoreOffersApiImpl> offersApiImplProvider,
      Provider<HotelsFeedCoreSummaryApiImpl> summaryApiImplProvider,
      Provider<HotelsFeedCoreInformersApiImpl> informersApiImplProvider,
      Provider<HotelIxreNiaInteractor> hotelFeeIxreNiaInteractorProvider,
      Provider<HotelFeedCoreBduiApiImpl> bduiApiImplProvider) {
    return new HotelsFeedCoreApiImpl_Factory(sortingApiImplProvider, filteringApiImplProvider, mapApiImplProvider, offersApiImplProvider, summaryApiImplProvider, informersApiImplProvider, hotelFeeIxreNiaInteractorProvider, bduiApiImplProvider);
  }

  /**
   * Accepts dependencies that are already resolved, for callers that build the aggregate without
   * providers. Argument positions follow the same eight-slot order as get(), with
   * summaryApiImplold in the fifth slot.
   */
  public static HotelsFeedCoreApiImpl newInstance(HotelsFeedCoreSortingApiImpl sortingApiImpl,
      HotelsFeedCoreFiltersApiImpl filteringApiImpl, HotelsFeedCoreMapApiImpl mapApiImpl,
      HotelsFeedCoreOffersApiImpl offersApiImpl, HotelsFeedCoreSummaryApiImpl summaryApiImplold,
      HotelsFeedCoreInformersApiImpl informersApiImpl,
      HotelIxreNiaInteractor hotelFeeIxreNiaInteractor,
      HotelFeedCoreBduiApiImpl bduiApiImpl) {
    return new HotelsFeedCoreApiImpl(sortingApiImpl, filteringApiImpl, mapApiImpl, offersApiImpl, summaryApiImplold, informersApiImpl, hotelFeeIxreNiaInteractor, bduiApiImpl);
  }
}
