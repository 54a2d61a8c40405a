/*
 * Builds a PaymentMethodViewStateBuilder from a PaymentMethodItemsBuilder, a TutuWalletInfoBuilder
 * and a PaymentMethodsHintBuilder. The three providers are kept from create or the constructor and
 * resolved on each get call, and the results are handed to newInstance, which calls the
 * constructor. The wallet info and hint builders come from factories in this same package, so
 * resolving them here constructs their own dependencies first, such as the LocaleProvider for the
 * wallet info builder.
 */
package ru.torbetra.checkout.ui.base.builder.footer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.builder.PaymentMethodItemsBuilder;

public final class PaymentMethodViewStateBuilder_Factory implements Factory<PaymentMethodViewStateBuilder> {
  private final Provider<PaymentMethodItemsBuilder> paymentMethodItemsBuilderProvider;

  private final Provider<TutuWalletInfoBuilder> tutuWalletInfoBuilderProvider;

  private final Provider<PaymentMethodsHintBuilder> hintBuilderProvider;

  public PaymentMethodViewStateBuilder_Factory(
      Provider<PaymentMethodItemsBuilder> paymentMethodItemsBuilderProvider,
      Provider<TutuWalletInfoBuilder> tutuWalletInfoBuilderProvider,
      Provider<PaymentMethodsHintBuilder> hintBuilderProvider) {
    this.paymentMethodItemsBuilderProvider = paymentMethodItemsBuilderProvider;
    this.tutuWalletInfoBuilderProvider = tutuWalletInfoBuilderProvider;
    this.hintBuilderProvider = hintBuilderProvider;
  }

  @Override
  public PaymentMethodViewStateBuilder get() {
    // Resolution order is items builder, wallet info builder, then hint builder, matching the
    // constructor signature that newInstance forwards to.
    return newInstance(
        paymentMethodItemsBuilderProvider.get(), tutuWalletInfoBuilderProvider.get(), hintBuilderProvider.get());
  }

  public static PaymentMethodViewStateBuilder_Factory create(
      Provider<PaymentMethodItemsBuilder> paymentMethodItemsBuilderProvider,
      Provider<TutuWalletInfoBuilder> tutuWalletInfoBuilderProvider,
      Provider<PaymentMethodsHintBuilder> hintBuilderProvider) {
    return new PaymentMethodViewStateBuilder_Factory(
        paymentMethodItemsBuilderProvider, tutuWalletInfoBuilderProvider, hintBuilderProvider);
  }

  public static PaymentMethodViewStateBuilder newInstance(
      PaymentMethodItemsBuilder paymentMethodItemsBuilder,
      TutuWalletInfoBuilder tutuWalletInfoBuilder,
      PaymentMethodsHintBuilder hintBuilder) {
    return new PaymentMethodViewStateBuilder(paymentMethodItemsBuilder, tutuWalletInfoBuilder, hintBuilder);
  }
}
