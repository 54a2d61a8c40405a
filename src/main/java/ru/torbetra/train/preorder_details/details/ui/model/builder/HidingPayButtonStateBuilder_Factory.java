/*
 * Provides HidingPayButtonStateBuilder objects that each receive a CurrencyService. The service is
 * fetched from its Provider at build time rather than when the factory is created.
 * PreorderActionsStateBuilder_Factory uses the same CurrencyService type.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.core.currency.CurrencyService;

public final class HidingPayButtonStateBuilder_Factory implements Factory<HidingPayButtonStateBuilder> {
  private final Provider<CurrencyService> currencyServiceProvider;

  public HidingPayButtonStateBuilder_Factory(
      Provider<CurrencyService> currencyServiceProvider) {
    this.currencyServiceProvider = currencyServiceProvider;
  }

  @Override
  public HidingPayButtonStateBuilder get() {
    // The provider is consulted on every call, so each builder may get its own service or a shared
    // one, depending on how the provider is bound.
    return newInstance(currencyServiceProvider.get());
  }

  public static HidingPayButtonStateBuilder_Factory create(
      Provider<CurrencyService> currencyServiceProvider) {
    // This returns a fresh factory per call, since each one holds its own provider.
    return new HidingPayButtonStateBuilder_Factory(currencyServiceProvider);
  }

  /**
   * A direct construction path for callers that already hold a CurrencyService.
   */
  public static HidingPayButtonStateBuilder newInstance(CurrencyService currencyService) {
    return new HidingPayButtonStateBuilder(currencyService);
  }
}
