/*
 * Supplies TrainFeedTransportSelectorItemBuilder objects to Dagger from a provider of
 * PriceFormatter and a provider of DurationFormatter. Each get call takes one value from each
 * provider, price first, and passes both to newInstance, which runs the builder's constructor, so
 * every call yields a new builder.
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
public final class TrainFeedTransportSelectorItemBuilder_Factory implements Factory<TrainFeedTransportSelectorItemBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  // The foundation DurationFormatter type, shared with the other selector and summary item
  // factories.
  private final Provider<DurationFormatter> durationFormatterProvider;

  public TrainFeedTransportSelectorItemBuilder_Factory(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
  }

  @Override
  public TrainFeedTransportSelectorItemBuilder get() {
    // Providers are read afresh on each call, so whether builders share formatters depends on the
    // providers' bindings. If the first provider throws, the second is skipped.
    return newInstance(priceFormatterProvider.get(), durationFormatterProvider.get());
  }

  public static TrainFeedTransportSelectorItemBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    return new TrainFeedTransportSelectorItemBuilder_Factory(priceFormatterProvider, durationFormatterProvider);
  }

  // Builds the object directly from formatters already in hand. The two parameter types differ, so
  // swapped arguments fail to compile.
  public static TrainFeedTransportSelectorItemBuilder newInstance(PriceFormatter priceFormatter,
      DurationFormatter durationFormatter) {
    return new TrainFeedTransportSelectorItemBuilder(priceFormatter, durationFormatter);
  }
}
