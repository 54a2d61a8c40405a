/*
 * Assembles CheckoutPaymentComposableFactory from five screen dependency holders: initial, payment
 * gateway, SBP banks, wallet and payment waiting. get never resolves those providers itself.
 * Instead it wraps each one with DoubleCheck.lazy and hands the five Lazy values to the
 * constructor. A holder is therefore built only when the composable factory first asks for it
 * through its Lazy, and that Lazy then keeps returning the same object. The constructor, create
 * and newInstance all take the five arguments in one fixed order, and that order must match the
 * constructor of CheckoutPaymentComposableFactory.
 */
package ru.torbetra.checkout.payment.solution;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.di.initial.InitialScreenDependencies;
import ru.torbetra.checkout.payment.di.payment_gateway.PaymentGatewayScreenDependencies;
import ru.torbetra.checkout.payment.di.payment_waiting.PaymentWaitingScreenDependencies;
import ru.torbetra.checkout.payment.di.sbp_banks.SbpBanksScreenDependencies;
import ru.torbetra.checkout.payment.di.wallet.WalletScreenDependencies;

public final class CheckoutPaymentComposableFactory_Factory implements Factory<CheckoutPaymentComposableFactory> {
  /**
   * The providers are kept unwrapped and are turned into Lazy values only inside get, so this
   * factory holds no memoized holder of its own.
   */
  private final Provider<InitialScreenDependencies> initialScreenDependenciesProvider;

  private final Provider<PaymentGatewayScreenDependencies> paymentGatewayScreenDependenciesProvider;

  private final Provider<SbpBanksScreenDependencies> sbpBanksScreenDependenciesProvider;

  private final Provider<WalletScreenDependencies> walletScreenDependenciesProvider;

  private final Provider<PaymentWaitingScreenDependencies> paymentWaitingScreenDependenciesProvider;

  public CheckoutPaymentComposableFactory_Factory(
      Provider<InitialScreenDependencies> initialScreenDependenciesProvider,
      Provider<PaymentGatewayScreenDependencies> paymentGatewayScreenDependenciesProvider,
      Provider<SbpBanksScreenDependencies> sbpBanksScreenDependenciesProvider,
      Provider<WalletScreenDependencies> walletScreenDependenciesProvider,
      Provider<PaymentWaitingScreenDependencies> paymentWaitingScreenDependenciesProvider) {
    this.initialScreenDependenciesProvider = initialScreenDependenciesProvider;
    this.paymentGatewayScreenDependenciesProvider = paymentGatewayScreenDependenciesProvider;
    this.sbpBanksScreenDependenciesProvider = sbpBanksScreenDependenciesProvider;
    this.walletScreenDependenciesProvider = walletScreenDependenciesProvider;
    this.paymentWaitingScreenDependenciesProvider = paymentWaitingScreenDependenciesProvider;
  }

  @Override
  public CheckoutPaymentComposableFactory get() {
    // Nothing is resolved at this point. Each DoubleCheck.lazy defers its provider call until the
    // Lazy's get is first invoked, and caches that result under double-checked locking. Later
    // calls on the same Lazy reuse the cached result, so a screen that is never opened never has
    // its dependencies built.
    return newInstance(DoubleCheck.lazy(initialScreenDependenciesProvider), DoubleCheck.lazy(paymentGatewayScreenDependenciesProvider), DoubleCheck.lazy(sbpBanksScreenDependenciesProvider), DoubleCheck.lazy(walletScreenDependenciesProvider), DoubleCheck.lazy(paymentWaitingScreenDependenciesProvider));
  }

  public static CheckoutPaymentComposableFactory_Factory create(
      Provider<InitialScreenDependencies> initialScreenDependenciesProvider,
      Provider<PaymentGatewayScreenDependencies> paymentGatewayScreenDependenciesProvider,
      Provider<SbpBanksScreenDependencies> sbpBanksScreenDependenciesProvider,
      Provider<WalletScreenDependencies> walletScreenDependenciesProvider,
      Provider<PaymentWaitingScreenDependencies> paymentWaitingScreenDependenciesProvider) {
    return new CheckoutPaymentComposableFactory_Factory(initialScreenDependenciesProvider, paymentGatewayScreenDependenciesProvider, sbpBanksScreenDependenciesProvider, walletScreenDependenciesProvider, paymentWaitingScreenDependenciesProvider);
  }

  /**
   * Accepts Lazy values the caller already has, so manual wiring can supply its own deferred
   * holders. They must be passed in the same order the constructor expects.
   */
  public static CheckoutPaymentComposableFactory newInstance(
      Lazy<InitialScreenDependencies> initialScreenDependencies,
      Lazy<PaymentGatewayScreenDependencies> paymentGatewayScreenDependencies,
      Lazy<SbpBanksScreenDependencies> sbpBanksScreenDependencies,
      Lazy<WalletScreenDependencies> walletScreenDependencies,
      Lazy<PaymentWaitingScreenDependencies> paymentWaitingScreenDependencies) {
    return new CheckoutPaymentComposableFactory(initialScreenDependencies, paymentGatewayScreenDependencies, sbpBanksScreenDependencies, walletScreenDependencies, paymentWaitingScreenDependencies);
  }
}
