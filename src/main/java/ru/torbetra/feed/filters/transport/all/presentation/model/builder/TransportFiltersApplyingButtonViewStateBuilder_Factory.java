/*
 * Dagger factory for TransportFiltersApplyingButtonViewStateBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

/**
 * Holds one provider and asks it for a PriceFormatter on every get(). Each call therefore makes a
 * new builder with whatever the provider returns at that moment.
 */
public final class TransportFiltersApplyingButtonViewStateBuilder_Factory implements Factory<TransportFiltersApplyingButtonViewStateBuilder> {
  /**
   * Supplies the formatter given to each new builder.
   */
  private final Provider<PriceFormatter> priceFormatterProvider;

  public TransportFiltersApplyingButtonViewStateBuilder_Factory(
      Provider<PriceFormatter> priceFormatterProvider) {
    // Only stores the provider; nothing is asked of it until get().
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public TransportFiltersApplyingButtonViewStateBuilder get() {
    // Goes through newInstance, so both paths build the same way.
    return newInstance(priceFormatterProvider.get());
  }

  /**
   * Static way to wrap a provider in a factory, the same as calling the constructor.
   */
  public static TransportFiltersApplyingButtonViewStateBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider) {
    return new TransportFiltersApplyingButtonViewStateBuilder_Factory(priceFormatterProvider);
  }

  /**
   * Builds directly from a ready formatter, with no provider involved.
   */
  public static TransportFiltersApplyingButtonViewStateBuilder newInstance(
      PriceFormatter priceFormatter) {
    return new TransportFiltersApplyingButtonViewStateBuilder(priceFormatter);
  }
}
