/*
 * Builds an InitialScreenDependencies from a solution config and an IO, each taken from its own
 * provider. get() asks both providers again on every call and returns a new object each time,
 * while newInstance builds one directly from values already in hand.
 */
package ru.torbetra.checkout.payment.di.initial;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionConfig;
import ru.torbetra.checkout.payment.ui.initial.intent.InitialScreenIO;

public final class InitialScreenDependencies_Factory implements Factory<InitialScreenDependencies> {
  private final Provider<CheckoutPaymentSolutionConfig> solutionConfigProvider;

  private final Provider<InitialScreenIO> ioProvider;

  public InitialScreenDependencies_Factory(
      Provider<CheckoutPaymentSolutionConfig> solutionConfigProvider,
      Provider<InitialScreenIO> ioProvider) {
    this.solutionConfigProvider = solutionConfigProvider;
    this.ioProvider = ioProvider;
  }

  @Override
  public InitialScreenDependencies get() {
    // The config is requested before the IO, matching the constructor's argument order.
    return newInstance(solutionConfigProvider.get(), ioProvider.get());
  }

  public static InitialScreenDependencies_Factory create(
      Provider<CheckoutPaymentSolutionConfig> solutionConfigProvider,
      Provider<InitialScreenIO> ioProvider) {
    return new InitialScreenDependencies_Factory(solutionConfigProvider, ioProvider);
  }

  public static InitialScreenDependencies newInstance(CheckoutPaymentSolutionConfig solutionConfig,
      InitialScreenIO io) {
    return new InitialScreenDependencies(solutionConfig, io);
  }
}
