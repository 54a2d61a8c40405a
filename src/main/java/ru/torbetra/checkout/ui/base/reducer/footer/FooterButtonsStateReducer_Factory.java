/*
 * Supplies FooterButtonsStateReducer objects for dependency injection, holding a provider for each
 * of the two constructor arguments and resolving them only when get() is called; create() wraps
 * the providers and newInstance() is the single constructor call.
 */
package ru.torbetra.checkout.ui.base.reducer.footer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.domain.base.TopUpChecker;
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter;

public final class FooterButtonsStateReducer_Factory implements Factory<FooterButtonsStateReducer> {
  private final Provider<TopUpChecker> topUpCheckerProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public FooterButtonsStateReducer_Factory(Provider<TopUpChecker> topUpCheckerProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.topUpCheckerProvider = topUpCheckerProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public FooterButtonsStateReducer get() {
    // Every call asks both providers again and returns a new reducer, so whether the TopUpChecker
    // and PriceFormatter are shared between reducers depends only on how those providers are
    // bound.
    return newInstance(topUpCheckerProvider.get(), priceFormatterProvider.get());
  }

  public static FooterButtonsStateReducer_Factory create(
      Provider<TopUpChecker> topUpCheckerProvider, Provider<PriceFormatter> priceFormatterProvider) {
    return new FooterButtonsStateReducer_Factory(topUpCheckerProvider, priceFormatterProvider);
  }

  public static FooterButtonsStateReducer newInstance(TopUpChecker topUpChecker,
      PriceFormatter priceFormatter) {
    return new FooterButtonsStateReducer(topUpChecker, priceFormatter);
  }
}
