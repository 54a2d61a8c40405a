/*
 * Supplies Dagger with the builder of the whole screen state. That builder combines four
 * collaborators: the summary builder, the filter items builder, the error row builder and the
 * hotel filters builder. The providers are kept as given. Each get pulls one value from each
 * provider and calls the constructor through newInstance, so every get yields a new builder.
 * create is the static way to wrap the providers. newInstance builds from ready values without any
 * provider.
 */
package ru.torbetra.feed.filters.hotels.all.presentation.model.builder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFilterItemsBuilder;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFiltersBuilder;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFiltersErrorItemBuilder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelFiltersScreenViewStateBuilder_Factory implements Factory<HotelFiltersScreenViewStateBuilder> {
  private final Provider<HotelFiltersScreenSummaryViewStateBuilder> summaryViewStateBuilderProvider;

  private final Provider<HotelFilterItemsBuilder> filterItemsBuilderProvider;

  private final Provider<HotelFiltersErrorItemBuilder> errorItemBuilderProvider;

  private final Provider<HotelFiltersBuilder> hotelFiltersBuilderProvider;

  public HotelFiltersScreenViewStateBuilder_Factory(Provider<HotelFiltersScreenSummaryViewStateBuilder> summaryViewStateBuilderProvider, Provider<HotelFilterItemsBuilder> filterItemsBuilderProvider, Provider<HotelFiltersErrorItemBuilder> errorItemBuilderProvider, Provider<HotelFiltersBuilder> hotelFiltersBuilderProvider) {
    this.summaryViewStateBuilderProvider = summaryViewStateBuilderProvider;
    this.filterItemsBuilderProvider = filterItemsBuilderProvider;
    this.errorItemBuilderProvider = errorItemBuilderProvider;
    this.hotelFiltersBuilderProvider = hotelFiltersBuilderProvider;
  }

  @Override
  public HotelFiltersScreenViewStateBuilder get() {
    // Each provider is asked once per get, in the constructor's parameter order. If one of them
    // throws, the build stops before a builder exists.
    return newInstance(summaryViewStateBuilderProvider.get(), filterItemsBuilderProvider.get(), errorItemBuilderProvider.get(), hotelFiltersBuilderProvider.get());
  }

  public static HotelFiltersScreenViewStateBuilder_Factory create(Provider<HotelFiltersScreenSummaryViewStateBuilder> summaryViewStateBuilderProvider, Provider<HotelFilterItemsBuilder> filterItemsBuilderProvider, Provider<HotelFiltersErrorItemBuilder> errorItemBuilderProvider, Provider<HotelFiltersBuilder> hotelFiltersBuilderProvider) {
    return new HotelFiltersScreenViewStateBuilder_Factory(summaryViewStateBuilderProvider, filterItemsBuilderProvider, errorItemBuilderProvider, hotelFiltersBuilderProvider);
  }

  public static HotelFiltersScreenViewStateBuilder newInstance(HotelFiltersScreenSummaryViewStateBuilder summaryViewStateBuilder, HotelFilterItemsBuilder filterItemsBuilder, HotelFiltersErrorItemBuilder errorItemBuilder, HotelFiltersBuilder hotelFiltersBuilder) {
    return new HotelFiltersScreenViewStateBuilder(summaryViewStateBuilder, filterItemsBuilder, errorItemBuilder, hotelFiltersBuilder);
  }
}
