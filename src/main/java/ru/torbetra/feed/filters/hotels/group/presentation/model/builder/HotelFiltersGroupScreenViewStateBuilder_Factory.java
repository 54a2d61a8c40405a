/*
 * Supplies the filter group screen's view state builder to the Dagger graph, from providers of the
 * screen config, the filter items builder and the error item builder. The screen component binds
 * the config it is created with as an instance. Each get() fetches all three values and builds a
 * new state builder.
 */
package ru.torbetra.feed.filters.hotels.group.presentation.model.builder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFilterItemsBuilder;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFiltersErrorItemBuilder;
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelFiltersGroupScreenViewStateBuilder_Factory implements Factory<HotelFiltersGroupScreenViewStateBuilder> {
  // Gives the screen config, which the fragment reads from its arguments before the component is
  // made.
  private final Provider<HotelFiltersGroupScreenConfig> configurationProvider;

  private final Provider<HotelFilterItemsBuilder> itemBuilderProvider;

  private final Provider<HotelFiltersErrorItemBuilder> errorItemBuilderProvider;

  public HotelFiltersGroupScreenViewStateBuilder_Factory(
      Provider<HotelFiltersGroupScreenConfig> configurationProvider,
      Provider<HotelFilterItemsBuilder> itemBuilderProvider,
      Provider<HotelFiltersErrorItemBuilder> errorItemBuilderProvider) {
    this.configurationProvider = configurationProvider;
    this.itemBuilderProvider = itemBuilderProvider;
    this.errorItemBuilderProvider = errorItemBuilderProvider;
  }

  @Override
  public HotelFiltersGroupScreenViewStateBuilder get() {
    // The order of arguments matches the constructor: config, items builder, error item builder.
    return newInstance(configurationProvider.get(), itemBuilderProvider.get(), errorItemBuilderProvider.get());
  }

  public static HotelFiltersGroupScreenViewStateBuilder_Factory create(
      Provider<HotelFiltersGroupScreenConfig> configurationProvider,
      Provider<HotelFilterItemsBuilder> itemBuilderProvider,
      Provider<HotelFiltersErrorItemBuilder> errorItemBuilderProvider) {
    return new HotelFiltersGroupScreenViewStateBuilder_Factory(configurationProvider, itemBuilderProvider, errorItemBuilderProvider);
  }

  public static HotelFiltersGroupScreenViewStateBuilder newInstance(
      HotelFiltersGroupScreenConfig configuration, HotelFilterItemsBuilder itemBuilder,
      HotelFiltersErrorItemBuilder errorItemBuilder) {
    return new HotelFiltersGroupScreenViewStateBuilder(configuration, itemBuilder, errorItemBuilder);
  }
}
