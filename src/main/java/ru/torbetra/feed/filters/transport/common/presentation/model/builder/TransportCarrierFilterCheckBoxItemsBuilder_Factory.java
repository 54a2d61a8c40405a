/*
 * Dagger factory for TransportCarrierFilterCheckBoxItemsBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.builder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterCheckBoxItemBuilder;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

/**
 * Holds providers for the price formatter and the check box item builder. Every get() reads both
 * and hands them, formatter first, to a new carrier check box items builder. The providers are
 * only stored at construction and are not called until a builder is requested.
 */
public final class TransportCarrierFilterCheckBoxItemsBuilder_Factory implements Factory<TransportCarrierFilterCheckBoxItemsBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;
  private final Provider<TransportFilterCheckBoxItemBuilder> checkBoxItemBuilderProvider;

  public TransportCarrierFilterCheckBoxItemsBuilder_Factory(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<TransportFilterCheckBoxItemBuilder> checkBoxItemBuilderProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.checkBoxItemBuilderProvider = checkBoxItemBuilderProvider;
  }

  @Override
  public TransportCarrierFilterCheckBoxItemsBuilder get() {
    // Each call reads both providers again. So the new carrier builder gets whatever formatter and
    // item builder they supply right now, shared or fresh.
    return newInstance(priceFormatterProvider.get(), checkBoxItemBuilderProvider.get());
  }

  public static TransportCarrierFilterCheckBoxItemsBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<TransportFilterCheckBoxItemBuilder> checkBoxItemBuilderProvider) {
    // create() returns a new factory on every call and does not touch the providers it is given.
    return new TransportCarrierFilterCheckBoxItemsBuilder_Factory(priceFormatterProvider, checkBoxItemBuilderProvider);
  }

  public static TransportCarrierFilterCheckBoxItemsBuilder newInstance(
      PriceFormatter priceFormatter,
      TransportFilterCheckBoxItemBuilder checkBoxItemBuilder) {
    // The order of the arguments follows the constructor: formatter first, item builder second.
    return new TransportCarrierFilterCheckBoxItemsBuilder(priceFormatter, checkBoxItemBuilder);
  }
}
