/*
 * Builds PaymentOptionFeatureStateReducer from a PaymentOptionsBuilder and a
 * PaymentOptionsReducer. Both come from the dependency-free factories in this package group. The
 * result has the type that PaymentOptionFeature_Factory requests through its state reducer
 * provider. Providers are bound once through create and resolved again on every get.
 */
package ru.torbetra.checkout.ui.feature.payment_option.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.feature.payment_option.builder.PaymentOptionsBuilder;

public final class PaymentOptionFeatureStateReducer_Factory implements Factory<PaymentOptionFeatureStateReducer> {
  private final Provider<PaymentOptionsBuilder> paymentOptionsBuilderProvider;

  private final Provider<PaymentOptionsReducer> paymentOptionsReducerProvider;

  public PaymentOptionFeatureStateReducer_Factory(
      Provider<PaymentOptionsBuilder> paymentOptionsBuilderProvider,
      Provider<PaymentOptionsReducer> paymentOptionsReducerProvider) {
    this.paymentOptionsBuilderProvider = paymentOptionsBuilderProvider;
    this.paymentOptionsReducerProvider = paymentOptionsReducerProvider;
  }

  @Override
  public PaymentOptionFeatureStateReducer get() {
    // The builder is resolved before the reducer, matching the constructor's parameter order. The
    // two have different types, so swapping them would not compile.
    return newInstance(paymentOptionsBuilderProvider.get(), paymentOptionsReducerProvider.get());
  }

  public static PaymentOptionFeatureStateReducer_Factory create(
      Provider<PaymentOptionsBuilder> paymentOptionsBuilderProvider,
      Provider<PaymentOptionsReducer> paymentOptionsReducerProvider) {
    return new PaymentOptionFeatureStateReducer_Factory(paymentOptionsBuilderProvider, paymentOptionsReducerProvider);
  }

  public static PaymentOptionFeatureStateReducer newInstance(
      PaymentOptionsBuilder paymentOptionsBuilder, PaymentOptionsReducer paymentOptionsReducer) {
    // Both the builder and the reducer passed in are kept by the new state reducer. No provider is
    // involved here, so callers must supply both objects themselves.
    return new PaymentOptionFeatureStateReducer(paymentOptionsBuilder, paymentOptionsReducer);
  }
}
