/*
 * Builds TutuWalletInfoBuilder objects, each given a CashbackPointsCalculator resolved from the
 * stored provider. get() resolves the calculator and passes it to newInstance, which calls the
 * constructor. The resulting builder is what PaymentMethodsStateReducer_Factory injects into the
 * reducer.
 */
package ru.torbetra.checkout.ui.feature.payment_method.state.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutuWalletInfoBuilder_Factory implements Factory<TutuWalletInfoBuilder> {
  private final Provider<CashbackPointsCalculator> cashbackPointsCalculatorProvider;

  public TutuWalletInfoBuilder_Factory(
      Provider<CashbackPointsCalculator> cashbackPointsCalculatorProvider) {
    this.cashbackPointsCalculatorProvider = cashbackPointsCalculatorProvider;
  }

  @Override
  public TutuWalletInfoBuilder get() {
    // The calculator provider is resolved on every call, so each wallet info builder receives
    // whatever instance that provider yields at that moment.
    return newInstance(cashbackPointsCalculatorProvider.get());
  }

  public static TutuWalletInfoBuilder_Factory create(
      Provider<CashbackPointsCalculator> cashbackPointsCalculatorProvider) {
    return new TutuWalletInfoBuilder_Factory(cashbackPointsCalculatorProvider);
  }

  public static TutuWalletInfoBuilder newInstance(CashbackPointsCalculator cashbackPointsCalculator) {
    return new TutuWalletInfoBuilder(cashbackPointsCalculator);
  }
}
