/*
 * Dagger factory for TrainCarTypesFilterGroupItemsBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.all.presentation.model.formatter.TrainFilterCarTypeFormatter;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterCheckBoxItemBuilder;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

/**
 * Supplies train car type group builders from three providers: a price formatter, a car type
 * formatter and a check-box item builder. Each get() resolves all three in that order and passes
 * them to the constructor by position, giving a new builder per call. Its check-box provider has
 * the same type as those taken by the bus services and route point factories, so one source can
 * back all of them.
 */
public final class TrainCarTypesFilterGroupItemsBuilder_Factory implements Factory<TrainCarTypesFilterGroupItemsBuilder> {
  /**
   * The price formatter type comes from a foundation package outside the filters packages.
   */
  private final Provider<PriceFormatter> priceFormatterProvider;
  private final Provider<TrainFilterCarTypeFormatter> carTypeFormatterProvider;
  private final Provider<TransportFilterCheckBoxItemBuilder> checkBoxItemBuilderProvider;

  public TrainCarTypesFilterGroupItemsBuilder_Factory(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<TrainFilterCarTypeFormatter> carTypeFormatterProvider,
      Provider<TransportFilterCheckBoxItemBuilder> checkBoxItemBuilderProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.carTypeFormatterProvider = carTypeFormatterProvider;
    this.checkBoxItemBuilderProvider = checkBoxItemBuilderProvider;
  }

  @Override
  public TrainCarTypesFilterGroupItemsBuilder get() {
    // The formatters are resolved before the check-box builder; a failure in any provider ends the
    // call before construction.
    return newInstance(priceFormatterProvider.get(), carTypeFormatterProvider.get(), checkBoxItemBuilderProvider.get());
  }

  public static TrainCarTypesFilterGroupItemsBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<TrainFilterCarTypeFormatter> carTypeFormatterProvider,
      Provider<TransportFilterCheckBoxItemBuilder> checkBoxItemBuilderProvider) {
    return new TrainCarTypesFilterGroupItemsBuilder_Factory(priceFormatterProvider, carTypeFormatterProvider, checkBoxItemBuilderProvider);
  }

  public static TrainCarTypesFilterGroupItemsBuilder newInstance(
      PriceFormatter priceFormatter,
      TrainFilterCarTypeFormatter carTypeFormatter,
      TransportFilterCheckBoxItemBuilder checkBoxItemBuilder) {
    // The order is price formatter, car type formatter, check-box builder; all three types differ,
    // so reordering fails at compile time.
    return new TrainCarTypesFilterGroupItemsBuilder(priceFormatter, carTypeFormatter, checkBoxItemBuilder);
  }
}
