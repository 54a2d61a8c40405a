/*
 * Supplies PaymentMethodsStateReducer instances with a TutuWalletInfoBuilder taken from the stored
 * provider. get() resolves the builder and hands it to newInstance, which calls the reducer's
 * constructor. These reducers are in turn injected into PaymentMethodsFeature, making this the
 * middle link between the wallet info builder and the payment methods feature.
 */
package ru.torbetra.checkout.ui.feature.payment_method.state.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.feature.payment_method.state.builder.TutuWalletInfoBuilder;

public final class PaymentMethodsStateReducer_Factory implements Factory<PaymentMethodsStateReducer> {
  private final Provider<TutuWalletInfoBuilder> tutuWalletInfoBuilderProvider;

  public PaymentMethodsStateReducer_Factory(
      Provider<TutuWalletInfoBuilder> tutuWalletInfoBuilderProvider) {
    this.tutuWalletInfoBuilderProvider = tutuWalletInfoBuilderProvider;
  }

  @Override
  public PaymentMethodsStateReducer get() {
    // Resolving this provider may build a TutuWalletInfoBuilder and, through its own factory, a
    // CashbackPointsCalculator, so one call can construct that whole chain.
    return newInstance(tutuWalletInfoBuilderProvider.get());
  }

  public static PaymentMethodsStateReducer_Factory create(
      Provider<TutuWalletInfoBuilder> tutuWalletInfoBuilderProvider) {
    return new PaymentMethodsStateReducer_Factory(tutuWalletInfoBuilderProvider);
  }

  public static PaymentMethodsStateReducer newInstance(
      TutuWalletInfoBuilder tutuWalletInfoBuilder) {
    return new PaymentMethodsStateReducer(tutuWalletInfoBuilder);
  }
}
