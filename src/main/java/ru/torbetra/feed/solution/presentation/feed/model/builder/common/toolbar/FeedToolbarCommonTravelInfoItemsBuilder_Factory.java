/*
 * Dagger factory for FeedToolbarCommonTravelInfoItemsBuilder, whose only dependency is the toolbar
 * dates formatter. get takes a formatter from the provider each time and builds a new items
 * builder through newInstance, while create wraps a provider in a new factory.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.common.toolbar;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.FeedToolbarDatesFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedToolbarCommonTravelInfoItemsBuilder_Factory implements Factory<FeedToolbarCommonTravelInfoItemsBuilder> {
  private final Provider<FeedToolbarDatesFormatter> datesFormatterProvider;

  public FeedToolbarCommonTravelInfoItemsBuilder_Factory(
      Provider<FeedToolbarDatesFormatter> datesFormatterProvider) {
    this.datesFormatterProvider = datesFormatterProvider;
  }

  @Override
  public FeedToolbarCommonTravelInfoItemsBuilder get() {
    // The formatter is fetched here, when a builder is made, not when the factory is made, because
    // the constructor only stores the provider.
    return newInstance(datesFormatterProvider.get());
  }

  public static FeedToolbarCommonTravelInfoItemsBuilder_Factory create(
      Provider<FeedToolbarDatesFormatter> datesFormatterProvider) {
    return new FeedToolbarCommonTravelInfoItemsBuilder_Factory(datesFormatterProvider);
  }

  public static FeedToolbarCommonTravelInfoItemsBuilder newInstance(FeedToolbarDatesFormatter datesFormatter) {
    return new FeedToolbarCommonTravelInfoItemsBuilder(datesFormatter);
  }
}
