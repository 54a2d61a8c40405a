/*
 * Creates TaxesViewModel instances from a provider of TaxesScreenStateBuilder. Each get() asks
 * that provider for a builder and hands it to newInstance, which passes it to the view model's
 * constructor. Nothing is kept between calls, so every get() returns a new view model.
 */
package ru.torbetra.feed.details.hotels.presentation.tax.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.presentation.tax.model.builder.TaxesScreenStateBuilder;

public final class TaxesViewModel_Factory implements Factory<TaxesViewModel> {
  private final Provider<TaxesScreenStateBuilder> stateBuilderProvider;

  public TaxesViewModel_Factory(Provider<TaxesScreenStateBuilder> stateBuilderProvider) {
    this.stateBuilderProvider = stateBuilderProvider;
  }

  @Override
  public TaxesViewModel get() {
    return newInstance(stateBuilderProvider.get());
  }

  public static TaxesViewModel_Factory create(
      Provider<TaxesScreenStateBuilder> stateBuilderProvider) {
    return new TaxesViewModel_Factory(stateBuilderProvider);
  }

  public static TaxesViewModel newInstance(TaxesScreenStateBuilder stateBuilder) {
    return new TaxesViewModel(stateBuilder);
  }
}
