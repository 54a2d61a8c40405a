/*
 * Supplies FeedScreenHotelDependencies.Holder for Dagger from seven providers of hotel feed core
 * APIs: offers, summary, sorting, filters, map, informers and bdui. get() wraps each provider in a
 * DoubleCheck lazy and passes the seven, in that order, to newInstance, which calls the Holder
 * constructor. No API is obtained while the Holder is built; each comes from its provider the
 * first time the Holder reads the matching Lazy.
 */
package ru.torbetra.feed.solution.di.feed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreBduiApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreInformersApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreMapApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreOffersApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSortingApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSummaryApi;

public final class FeedScreenHotelDependencies_Holder_Factory implements Factory<FeedScreenHotelDependencies.Holder> {
  private final Provider<HotelsFeedCoreOffersApi> offersApiLazyProvider;

  private final Provider<HotelsFeedCoreSummaryApi> summaryApiLazyProvider;

  private final Provider<HotelsFeedCoreSortingApi> sortingApiLazyProvider;

  private final Provider<HotelsFeedCoreFiltersApi> filtersApiLazyProvider;

  private final Provider<HotelsFeedCoreMapApi> mapApiLazyProvider;

  private final Provider<HotelsFeedCoreInformersApi> informersApiLazyProvider;

  private final Provider<HotelsFeedCoreBduiApi> bduiApiLazyProvider;

  /**
   * Stores the seven providers without calling them. The constructor and create share the same
   * order: offers, summary, sorting, filters, map, informers, bdui.
   */
  public FeedScreenHotelDependencies_Holder_Factory(
      Provider<HotelsFeedCoreOffersApi> offersApiLazyProvider,
      Provider<HotelsFeedCoreSummaryApi> summaryApiLazyProvider,
      Provider<HotelsFeedCoreSortingApi> sortingApiLazyProvider,
      Provider<HotelsFeedCoreFiltersApi> filtersApiLazyProvider,
      Provider<HotelsFeedCoreMapApi> mapApiLazyProvider,
      Provider<HotelsFeedCoreInformersApi> informersApiLazyProvider,
      Provider<HotelsFeedCoreBduiApi> bduiApiLazyProvider) {
    this.offersApiLazyProvider = offersApiLazyProvider;
    this.summaryApiLazyProvider = summaryApiLazyProvider;
    this.sortingApiLazyProvider = sortingApiLazyProvider;
    this.filtersApiLazyProvider = filtersApiLazyProvider;
    this.mapApiLazyProvider = mapApiLazyProvider;
    this.informersApiLazyProvider = informersApiLazyProvider;
    this.bduiApiLazyProvider = bduiApiLazyProvider;
  }

  @Override
  public FeedScreenHotelDependencies.Holder get() {
    // New Lazy wrappers are made on every call. One Holder gets each API once and then reuses it,
    // while another Holder from the same factory triggers its own provider calls.
    return newInstance(DoubleCheck.lazy(offersApiLazyProvider), DoubleCheck.lazy(summaryApiLazyProvider), DoubleCheck.lazy(sortingApiLazyProvider), DoubleCheck.lazy(filtersApiLazyProvider), DoubleCheck.lazy(mapApiLazyProvider), DoubleCheck.lazy(informersApiLazyProvider), DoubleCheck.lazy(bduiApiLazyProvider));
  }

  /**
   * Static equivalent of the constructor, taking the seven providers in the same order.
   */
  public static FeedScreenHotelDependencies_Holder_Factory create(
      Provider<HotelsFeedCoreOffersApi> offersApiLazyProvider,
      Provider<HotelsFeedCoreSummaryApi> summaryApiLazyProvider,
      Provider<HotelsFeedCoreSortingApi> sortingApiLazyProvider,
      Provider<HotelsFeedCoreFiltersApi> filtersApiLazyProvider,
      Provider<HotelsFeedCoreMapApi> mapApiLazyProvider,
      Provider<HotelsFeedCoreInformersApi> informersApiLazyProvider,
      Provider<HotelsFeedCoreBduiApi> bduiApiLazyProvider) {
    return new FeedScreenHotelDependencies_Holder_Factory(offersApiLazyProvider, summaryApiLazyProvider, sortingApiLazyProvider, filtersApiLazyProvider, mapApiLazyProvider, informersApiLazyProvider, bduiApiLazyProvider);
  }

  /**
   * Takes Lazy values that are already wrapped and passes them unchanged to the Holder
   * constructor, so caching is whatever the caller's Lazy objects provide.
   */
  public static FeedScreenHotelDependencies.Holder newInstance(
      Lazy<HotelsFeedCoreOffersApi> offersApiLazy, Lazy<HotelsFeedCoreSummaryApi> summaryApiLazy,
      Lazy<HotelsFeedCoreSortingApi> sortingApiLazy,
      Lazy<HotelsFeedCoreFiltersApi> filtersApiLazy, Lazy<HotelsFeedCoreMapApi> mapApiLazy,
      Lazy<HotelsFeedCoreInformersApi> informersApiLazy,
      Lazy<HotelsFeedCoreBduiApi> bduiApiLazy) {
    return new FeedScreenHotelDependencies.Holder(offersApiLazy, summaryApiLazy, sortingApiLazy, filtersApiLazy, mapApiLazy, informersApiLazy, bduiApiLazy);
  }
}
