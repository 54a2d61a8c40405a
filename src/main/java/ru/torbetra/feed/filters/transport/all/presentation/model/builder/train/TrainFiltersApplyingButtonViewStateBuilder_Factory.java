/*
 * Creates TrainFiltersApplyingButtonViewStateBuilder objects for Dagger: each get() call takes a
 * PriceFormatter from the stored provider and hands it to the builder's constructor through
 * newInstance, so object creation is kept in one place.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class TrainFiltersApplyingButtonViewStateBuilder_Factory implements Factory<TrainFiltersApplyingButtonViewStateBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public TrainFiltersApplyingButtonViewStateBuilder_Factory(
      Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public TrainFiltersApplyingButtonViewStateBuilder get() {
    // No instance is cached here; every call builds a new object, and whether the PriceFormatter
    // is shared between them depends on how its provider is bound.
    return newInstance(priceFormatterProvider.get());
  }

  public static TrainFiltersApplyingButtonViewStateBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider) {
    return new TrainFiltersApplyingButtonViewStateBuilder_Factory(priceFormatterProvider);
  }

  public static TrainFiltersApplyingButtonViewStateBuilder newInstance(
      PriceFormatter priceFormatter) {
    return new TrainFiltersApplyingButtonViewStateBuilder(priceFormatter);
  }
}
