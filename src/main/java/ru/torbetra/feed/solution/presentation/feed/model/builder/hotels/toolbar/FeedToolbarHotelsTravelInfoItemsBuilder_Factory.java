/*
 * Supplies FeedToolbarHotelsTravelInfoItemsBuilder objects, each wired with a
 * FeedToolbarDatesFormatter from the stored provider. get() fetches the formatter and hands it to
 * newInstance, which calls the constructor; create() is the static entry used when wiring the
 * graph.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.toolbar;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.FeedToolbarDatesFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedToolbarHotelsTravelInfoItemsBuilder_Factory implements Factory<FeedToolbarHotelsTravelInfoItemsBuilder> {
  private final Provider<FeedToolbarDatesFormatter> datesFormatterProvider;

  public FeedToolbarHotelsTravelInfoItemsBuilder_Factory(
      Provider<FeedToolbarDatesFormatter> datesFormatterProvider) {
    this.datesFormatterProvider = datesFormatterProvider;
  }

  @Override
  public FeedToolbarHotelsTravelInfoItemsBuilder get() {
    // A new travel info items builder per call; the dates formatter provider is queried each time,
    // so sharing depends on its binding.
    return newInstance(datesFormatterProvider.get());
  }

  public static FeedToolbarHotelsTravelInfoItemsBuilder_Factory create(
      Provider<FeedToolbarDatesFormatter> datesFormatterProvider) {
    return new FeedToolbarHotelsTravelInfoItemsBuilder_Factory(datesFormatterProvider);
  }

  public static FeedToolbarHotelsTravelInfoItemsBuilder newInstance(FeedToolbarDatesFormatter datesFormatter) {
    return new FeedToolbarHotelsTravelInfoItemsBuilder(datesFormatter);
  }
}
