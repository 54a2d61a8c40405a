/*
 * Supplies BusFeedTransportSelectorItemBuilder objects to Dagger from a provider of PriceFormatter
 * and a provider of DurationFormatter. Each get call takes one value from each provider in that
 * order and hands them to newInstance, which calls the builder's constructor, so each call returns
 * a new builder.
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
public final class BusFeedTransportSelectorItemBuilder_Factory implements Factory<BusFeedTransportSelectorItemBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<DurationFormatter> durationFormatterProvider;

  // Stores both providers without reading them or checking them for null. A null provider only
  // fails, with a NullPointerException, inside get.
  public BusFeedTransportSelectorItemBuilder_Factory(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
  }

  @Override
  public BusFeedTransportSelectorItemBuilder get() {
    // Left-to-right evaluation fetches the price formatter first. A throwing provider ends the
    // call before any builder is made.
    return newInstance(priceFormatterProvider.get(), durationFormatterProvider.get());
  }

  public static BusFeedTransportSelectorItemBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    return new BusFeedTransportSelectorItemBuilder_Factory(priceFormatterProvider, durationFormatterProvider);
  }

  // Construction path shared by get and by direct callers. The parameter order follows the
  // builder's constructor.
  public static BusFeedTransportSelectorItemBuilder newInstance(PriceFormatter priceFormatter,
      DurationFormatter durationFormatter) {
    return new BusFeedTransportSelectorItemBuilder(priceFormatter, durationFormatter);
  }
}
