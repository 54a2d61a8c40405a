/*
 * Builds HotelsFeedListViewStateFlowBuilder instances for Dagger by holding one
 * javax.inject.Provider per constructor dependency. These are six hotels-feed core APIs, four item
 * or view-state builders, an initial-state builder and HotelsFeedFiltersViewStateFlowBuilder. The
 * constructor and create only store the providers, so no dependency is resolved until get runs.
 * get resolves every provider and hands the twelve values to newInstance, the single place that
 * calls the target constructor.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreBduiApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreInformersApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreOffersApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSortingApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSummaryApi;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.FeedHotelListItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedOffersHeaderItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.info.HotelsFeedInfoItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.HotelsFeedOffersListViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.InitialHotelsFeedOffersListViewStateBuilder;

/**
 * The twelve provider fields are final and set once in the constructor. Their order mirrors the
 * target constructor's parameter list, which newInstance passes through by position.
 */
public final class HotelsFeedListViewStateFlowBuilder_Factory implements Factory<HotelsFeedListViewStateFlowBuilder> {
  private final Provider<HotelsFeedCoreOffersApi> offersApiProvider;

  private final Provider<HotelsFeedCoreSummaryApi> summaryApiProvider;

  private final Provider<HotelsFeedCoreSortingApi> sortingApiProvider;

  private final Provider<HotelsFeedCoreFiltersApi> filtersApiProvider;

  private final Provider<HotelsFeedCoreInformersApi> informersApiProvider;

  private final Provider<HotelsFeedCoreBduiApi> bduiApiProvider;

  private final Provider<HotelsFeedInfoItemsBuilder> infoItemsBuilderProvider;

  private final Provider<FeedHotelListItemBuilder> feedHotelListItemBuilderProvider;

  private final Provider<HotelsFeedOffersHeaderItemsBuilder> headerItemsBuilderProvider;

  private final Provider<HotelsFeedOffersListViewStateBuilder> offersListStateBuilderProvider;

  private final Provider<InitialHotelsFeedOffersListViewStateBuilder> initialStateBuilderProvider;

  private final Provider<HotelsFeedFiltersViewStateFlowBuilder> filtersStateFlowBuilderProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider surfaces
   * as a NullPointerException only when get dereferences it.
   */
  public HotelsFeedListViewStateFlowBuilder_Factory(
      Provider<HotelsFeedCoreOffersApi> offersApiProvider,
      Provider<HotelsFeedCoreSummaryApi> summaryApiProvider,
      Provider<HotelsFeedCoreSortingApi> sortingApiProvider,
      Provider<HotelsFeedCoreFiltersApi> filtersApiProvider,
      Provider<HotelsFeedCoreInformersApi> informersApiProvider,
      Provider<HotelsFeedCoreBduiApi> bduiApiProvider,
      Provider<HotelsFeedInfoItemsBuilder> infoItemsBuilderProvider,
      Provider<FeedHotelListItemBuilder> feedHotelListItemBuilderProvider,
      Provider<HotelsFeedOffersHeaderItemsBuilder> headerItemsBuilderProvider,
      Provider<HotelsFeedOffersListViewStateBuilder> offersListStateBuilderProvider,
      Provider<InitialHotelsFeedOffersListViewStateBuilder> initialStateBuilderProvider,
      Provider<HotelsFeedFiltersViewStateFlowBuilder> filtersStateFlowBuilderProvider) {
    this.offersApiProvider = offersApiProvider;
    this.summaryApiProvider = summaryApiProvider;
    this.sortingApiProvider = sortingApiProvider;
    this.filtersApiProvider = filtersApiProvider;
    this.informersApiProvider = informersApiProvider;
    this.bduiApiProvider = bduiApiProvider;
    this.infoItemsBuilderProvider = infoItemsBuilderProvider;
    this.feedHotelListItemBuilderProvider = feedHotelListItemBuilderProvider;
    this.headerItemsBuilderProvider = headerItemsBuilderProvider;
    this.offersListStateBuilderProvider = offersListStateBuilderProvider;
    this.initialStateBuilderProvider = initialStateBuilderProvider;
    this.filtersStateFlowBuilderProvider = filtersStateFlowBuilderProvider;
  }

  /**
   * Each call returns a new HotelsFeedListViewStateFlowBuilder from newInstance. Whether the
   * injected dependencies are shared between calls depends on how each provider is bound, not on
   * this class.
   */
  @Override
  public HotelsFeedListViewStateFlowBuilder get() {
    // Java evaluates the arguments left to right, so the offers API is resolved first and the
    // filters flow builder last. If any provider throws, the later providers are never called and
    // no builder is constructed.
    return newInstance(offersApiProvider.get(), summaryApiProvider.get(), sortingApiProvider.get(), filtersApiProvider.get(), informersApiProvider.get(), bduiApiProvider.get(), infoItemsBuilderProvider.get(), feedHotelListItemBuilderProvider.get(), headerItemsBuilderProvider.get(), offersListStateBuilderProvider.get(), initialStateBuilderProvider.get(), filtersStateFlowBuilderProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so callers can obtain the factory without
   * using new. It adds no caching or wrapping of the providers.
   */
  public static HotelsFeedListViewStateFlowBuilder_Factory create(
      Provider<HotelsFeedCoreOffersApi> offersApiProvider,
      Provider<HotelsFeedCoreSummaryApi> summaryApiProvider,
      Provider<HotelsFeedCoreSortingApi> sortingApiProvider,
      Provider<HotelsFeedCoreFiltersApi> filtersApiProvider,
      Provider<HotelsFeedCoreInformersApi> informersApiProvider,
      Provider<HotelsFeedCoreBduiApi> bduiApiProvider,
      Provider<HotelsFeedInfoItemsBuilder> infoItemsBuilderProvider,
      Provider<FeedHotelListItemBuilder> feedHotelListItemBuilderProvider,
      Provider<HotelsFeedOffersHeaderItemsBuilder> headerItemsBuilderProvider,
      Provider<HotelsFeedOffersListViewStateBuilder> offersListStateBuilderProvider,
      Provider<InitialHotelsFeedOffersListViewStateBuilder> initialStateBuilderProvider,
      Provider<HotelsFeedFiltersViewStateFlowBuilder> filtersStateFlowBuilderProvider) {
    return new HotelsFeedListViewStateFlowBuilder_Factory(offersApiProvider, summaryApiProvider, sortingApiProvider, filtersApiProvider, informersApiProvider, bduiApiProvider, infoItemsBuilderProvider, feedHotelListItemBuilderProvider, headerItemsBuilderProvider, offersListStateBuilderProvider, initialStateBuilderProvider, filtersStateFlowBuilderProvider);
  }

  /**
   * Lets code that already holds the dependency values build the target directly, bypassing
   * providers entirely. All twelve parameter types are distinct, so passing arguments in the wrong
   * order fails to compile rather than wiring a wrong dependency.
   */
  public static HotelsFeedListViewStateFlowBuilder newInstance(
      HotelsFeedCoreOffersApi offersApi, HotelsFeedCoreSummaryApi summaryApi,
      HotelsFeedCoreSortingApi sortingApi, HotelsFeedCoreFiltersApi filtersApi,
      HotelsFeedCoreInformersApi informersApi, HotelsFeedCoreBduiApi bduiApi,
      HotelsFeedInfoItemsBuilder infoItemsBuilder,
      FeedHotelListItemBuilder feedHotelListItemBuilder,
      HotelsFeedOffersHeaderItemsBuilder headerItemsBuilder,
      HotelsFeedOffersListViewStateBuilder offersListStateBuilder,
      InitialHotelsFeedOffersListViewStateBuilder initialStateBuilder,
      HotelsFeedFiltersViewStateFlowBuilder filtersStateFlowBuilder) {
    return new HotelsFeedListViewStateFlowBuilder(offersApi, summaryApi, sortingApi, filtersApi, informersApi, bduiApi, infoItemsBuilder, feedHotelListItemBuilder, headerItemsBuilder, offersListStateBuilder, initialStateBuilder, filtersStateFlowBuilder);
  }
}
