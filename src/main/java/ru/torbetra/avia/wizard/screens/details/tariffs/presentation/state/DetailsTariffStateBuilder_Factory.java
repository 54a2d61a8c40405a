/*
 * Creates DetailsTariffStateBuilder objects from a PriceFormatter obtained through a provider. The
 * formatter is resolved only when get() is called, not when the factory is built.
 */
package ru.torbetra.avia.wizard.screens.details.tariffs.presentation.state;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class DetailsTariffStateBuilder_Factory implements Factory<DetailsTariffStateBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public DetailsTariffStateBuilder_Factory(Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public DetailsTariffStateBuilder get() {
    // Each call wraps a new state builder around whatever formatter the provider returns at that
    // moment.
    return newInstance(priceFormatterProvider.get());
  }

  public static DetailsTariffStateBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider) {
    return new DetailsTariffStateBuilder_Factory(priceFormatterProvider);
  }

  public static DetailsTariffStateBuilder newInstance(PriceFormatter priceFormatter) {
    return new DetailsTariffStateBuilder(priceFormatter);
  }
}
