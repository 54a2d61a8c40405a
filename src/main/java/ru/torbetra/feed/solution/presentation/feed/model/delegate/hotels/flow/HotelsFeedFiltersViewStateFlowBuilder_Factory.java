/*
 * Supplies HotelsFeedFiltersViewStateFlowBuilder from four providers: the hotels filters API, the
 * loading bar item builder, the filter button item builder and the filter shortcuts items builder.
 * create() or the constructor store the providers, which are resolved only when get() runs. get()
 * then calls newInstance(), which passes the four values to the constructor in the same order. No
 * built instance is cached here.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.flow;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi;
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.filter.FeedFilterButtonItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.FeedHotelsFilterShortcutsItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedLoadingBarItemBuilder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelsFeedFiltersViewStateFlowBuilder_Factory implements Factory<HotelsFeedFiltersViewStateFlowBuilder> {
  private final Provider<HotelsFeedCoreFiltersApi> filtersApiProvider;

  private final Provider<FeedLoadingBarItemBuilder> loadingBarItemBuilderProvider;

  private final Provider<FeedFilterButtonItemBuilder> filterButtonItemBuilderProvider;

  private final Provider<FeedHotelsFilterShortcutsItemsBuilder> filterShortcutBuilderProvider;

  public HotelsFeedFiltersViewStateFlowBuilder_Factory(
      Provider<HotelsFeedCoreFiltersApi> filtersApiProvider,
      Provider<FeedLoadingBarItemBuilder> loadingBarItemBuilderProvider,
      Provider<FeedFilterButtonItemBuilder> filterButtonItemBuilderProvider,
      Provider<FeedHotelsFilterShortcutsItemsBuilder> filterShortcutBuilderProvider) {
    this.filtersApiProvider = filtersApiProvider;
    this.loadingBarItemBuilderProvider = loadingBarItemBuilderProvider;
    this.filterButtonItemBuilderProvider = filterButtonItemBuilderProvider;
    this.filterShortcutBuilderProvider = filterShortcutBuilderProvider;
  }

  @Override
  public HotelsFeedFiltersViewStateFlowBuilder get() {
    // Every call resolves all four providers again and builds a new flow builder. If the
    // constructor gains or reorders parameters, the fields, create(), get() and newInstance() must
    // all change together.
    return newInstance(filtersApiProvider.get(), loadingBarItemBuilderProvider.get(), filterButtonItemBuilderProvider.get(), filterShortcutBuilderProvider.get());
  }

  public static HotelsFeedFiltersViewStateFlowBuilder_Factory create(
      Provider<HotelsFeedCoreFiltersApi> filtersApiProvider,
      Provider<FeedLoadingBarItemBuilder> loadingBarItemBuilderProvider,
      Provider<FeedFilterButtonItemBuilder> filterButtonItemBuilderProvider,
      Provider<FeedHotelsFilterShortcutsItemsBuilder> filterShortcutBuilderProvider) {
    // Only wraps the providers; nothing is resolved here.
    return new HotelsFeedFiltersViewStateFlowBuilder_Factory(filtersApiProvider, loadingBarItemBuilderProvider, filterButtonItemBuilderProvider, filterShortcutBuilderProvider);
  }

  public static HotelsFeedFiltersViewStateFlowBuilder newInstance(HotelsFeedCoreFiltersApi filtersApi,
      FeedLoadingBarItemBuilder loadingBarItemBuilder,
      FeedFilterButtonItemBuilder filterButtonItemBuilder,
      FeedHotelsFilterShortcutsItemsBuilder filterShortcutBuilder) {
    // Builds directly from ready values, bypassing the providers.
    return new HotelsFeedFiltersViewStateFlowBuilder(filtersApi, loadingBarItemBuilder, filterButtonItemBuilder, filterShortcutBuilder);
  }
}
