/*
 * Supplies AviaFeedTransportSelectorItemBuilder objects to Dagger from a provider of
 * PriceFormatter and a provider of DurationFormatter. Each get call takes one value from each
 * provider, price first, and passes both to newInstance, which runs the builder's constructor, so
 * every call returns a new builder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.selector;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.formatters.route_duration.DurationFormatter;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaFeedTransportSelectorItemBuilder_Factory implements Factory<AviaFeedTransportSelectorItemBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  // The foundation DurationFormatter, the same type the summary item factories take, not the
  // feed's route duration formatter.
  private final Provider<DurationFormatter> durationFormatterProvider;

  public AviaFeedTransportSelectorItemBuilder_Factory(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
  }

  @Override
  public AviaFeedTransportSelectorItemBuilder get() {
    // Both providers are read on every call. If the price provider throws, the duration provider
    // is not asked.
    return newInstance(priceFormatterProvider.get(), durationFormatterProvider.get());
  }

  public static AviaFeedTransportSelectorItemBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    return new AviaFeedTransportSelectorItemBuilder_Factory(priceFormatterProvider, durationFormatterProvider);
  }

  // Builds the object from formatters already in hand. get goes through this same path, so both
  // ways of building stay identical.
  public static AviaFeedTransportSelectorItemBuilder newInstance(PriceFormatter priceFormatter,
      DurationFormatter durationFormatter) {
    return new AviaFeedTransportSelectorItemBuilder(priceFormatter, durationFormatter);
  }
}
