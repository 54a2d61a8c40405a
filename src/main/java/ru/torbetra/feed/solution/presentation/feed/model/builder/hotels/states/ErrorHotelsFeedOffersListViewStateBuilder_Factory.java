/*
 * Supplies ErrorHotelsFeedOffersListViewStateBuilder objects, each given a
 * HotelsFeedInfoItemBuilder from the stored provider. get() fetches that builder and passes it to
 * newInstance, which calls the constructor; this ties the error state to the same info item
 * builder type used by HotelsFeedInfoItemsBuilder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.info.HotelsFeedInfoItemBuilder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorHotelsFeedOffersListViewStateBuilder_Factory implements Factory<ErrorHotelsFeedOffersListViewStateBuilder> {
  private final Provider<HotelsFeedInfoItemBuilder> infoItemBuilderProvider;

  public ErrorHotelsFeedOffersListViewStateBuilder_Factory(
      Provider<HotelsFeedInfoItemBuilder> infoItemBuilderProvider) {
    this.infoItemBuilderProvider = infoItemBuilderProvider;
  }

  @Override
  public ErrorHotelsFeedOffersListViewStateBuilder get() {
    // Each call returns a new error state builder with whatever info item builder the provider
    // gives at that moment.
    return newInstance(infoItemBuilderProvider.get());
  }

  public static ErrorHotelsFeedOffersListViewStateBuilder_Factory create(
      Provider<HotelsFeedInfoItemBuilder> infoItemBuilderProvider) {
    return new ErrorHotelsFeedOffersListViewStateBuilder_Factory(infoItemBuilderProvider);
  }

  public static ErrorHotelsFeedOffersListViewStateBuilder newInstance(HotelsFeedInfoItemBuilder infoItemBuilder) {
    return new ErrorHotelsFeedOffersListViewStateBuilder(infoItemBuilder);
  }
}
