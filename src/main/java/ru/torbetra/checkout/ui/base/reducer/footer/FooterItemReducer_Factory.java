/*
 * Supplies FooterItemReducer objects for dependency injection by keeping one provider for each of
 * the reducer's eight collaborators: six builders for parts of the footer and two reducers. The
 * providers are stored untouched by the constructor or by create(), and nothing is resolved until
 * get() runs. get() then pulls one value from each provider and passes them to newInstance(), the
 * only place that calls the FooterItemReducer constructor. newInstance() is public and static, so
 * callers that already hold the eight objects can build the reducer without any providers.
 */
package ru.torbetra.checkout.ui.base.reducer.footer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.builder.footer.FooterAgreementItemBuilder;
import ru.torbetra.checkout.ui.base.builder.footer.FooterCouponInfoBuilder;
import ru.torbetra.checkout.ui.base.builder.footer.FooterPaymentOptionBuilder;
import ru.torbetra.checkout.ui.base.builder.footer.OrderPriceViewStateBuilder;
import ru.torbetra.checkout.ui.base.builder.footer.PaymentMethodViewStateBuilder;
import ru.torbetra.checkout.ui.base.builder.footer.TutuPointsViewStateBuilder;

public final class FooterItemReducer_Factory implements Factory<FooterItemReducer> {
  private final Provider<PaymentMethodViewStateBuilder> paymentMethodsViewStateBuilderProvider;

  private final Provider<TutuPointsViewStateBuilder> tutuPointsViewStateBuilderProvider;

  private final Provider<FooterPaymentOptionBuilder> paymentOptionItemsBuilderProvider;

  /**
   * Supplies a reducer from the same package as FooterItemReducer, so this footer reducer depends
   * on another footer reducer.
   */
  private final Provider<FooterPurchaseFlowStateReducer> purchaseFlowStateReducerProvider;

  private final Provider<OrderPriceViewStateBuilder> orderPriceViewStateBuilderProvider;

  private final Provider<FooterCouponInfoBuilder> couponInfoBuilderProvider;

  /**
   * Any Provider of FooterButtonsStateReducer fits here, including a
   * FooterButtonsStateReducer_Factory, because Factory extends Provider; that chains the top-up
   * checker and price formatter in behind this reducer.
   */
  private final Provider<FooterButtonsStateReducer> buttonsStateReducerProvider;

  private final Provider<FooterAgreementItemBuilder> agreementItemBuilderProvider;

  /**
   * Providers are not checked for null here; a null provider is only noticed when get()
   * dereferences it and throws NullPointerException.
   */
  public FooterItemReducer_Factory(
      Provider<PaymentMethodViewStateBuilder> paymentMethodsViewStateBuilderProvider,
      Provider<TutuPointsViewStateBuilder> tutuPointsViewStateBuilderProvider,
      Provider<FooterPaymentOptionBuilder> paymentOptionItemsBuilderProvider,
      Provider<FooterPurchaseFlowStateReducer> purchaseFlowStateReducerProvider,
      Provider<OrderPriceViewStateBuilder> orderPriceViewStateBuilderProvider,
      Provider<FooterCouponInfoBuilder> couponInfoBuilderProvider,
      Provider<FooterButtonsStateReducer> buttonsStateReducerProvider,
      Provider<FooterAgreementItemBuilder> agreementItemBuilderProvider) {
    this.paymentMethodsViewStateBuilderProvider = paymentMethodsViewStateBuilderProvider;
    this.tutuPointsViewStateBuilderProvider = tutuPointsViewStateBuilderProvider;
    this.paymentOptionItemsBuilderProvider = paymentOptionItemsBuilderProvider;
    this.purchaseFlowStateReducerProvider = purchaseFlowStateReducerProvider;
    this.orderPriceViewStateBuilderProvider = orderPriceViewStateBuilderProvider;
    this.couponInfoBuilderProvider = couponInfoBuilderProvider;
    this.buttonsStateReducerProvider = buttonsStateReducerProvider;
    this.agreementItemBuilderProvider = agreementItemBuilderProvider;
  }

  @Override
  public FooterItemReducer get() {
    // The eight providers are resolved left to right on each call, so a provider that throws stops
    // construction before the later ones are asked, and each call yields a new FooterItemReducer
    // with freshly resolved collaborators.
    return newInstance(paymentMethodsViewStateBuilderProvider.get(), tutuPointsViewStateBuilderProvider.get(), paymentOptionItemsBuilderProvider.get(), purchaseFlowStateReducerProvider.get(), orderPriceViewStateBuilderProvider.get(), couponInfoBuilderProvider.get(), buttonsStateReducerProvider.get(), agreementItemBuilderProvider.get());
  }

  public static FooterItemReducer_Factory create(
      Provider<PaymentMethodViewStateBuilder> paymentMethodsViewStateBuilderProvider,
      Provider<TutuPointsViewStateBuilder> tutuPointsViewStateBuilderProvider,
      Provider<FooterPaymentOptionBuilder> paymentOptionItemsBuilderProvider,
      Provider<FooterPurchaseFlowStateReducer> purchaseFlowStateReducerProvider,
      Provider<OrderPriceViewStateBuilder> orderPriceViewStateBuilderProvider,
      Provider<FooterCouponInfoBuilder> couponInfoBuilderProvider,
      Provider<FooterButtonsStateReducer> buttonsStateReducerProvider,
      Provider<FooterAgreementItemBuilder> agreementItemBuilderProvider) {
    return new FooterItemReducer_Factory(paymentMethodsViewStateBuilderProvider, tutuPointsViewStateBuilderProvider, paymentOptionItemsBuilderProvider, purchaseFlowStateReducerProvider, orderPriceViewStateBuilderProvider, couponInfoBuilderProvider, buttonsStateReducerProvider, agreementItemBuilderProvider);
  }

  /**
   * Parameters follow the FooterItemReducer constructor order exactly; all eight types differ, so
   * a reordered call fails to compile instead of silently swapping collaborators.
   */
  public static FooterItemReducer newInstance(
      PaymentMethodViewStateBuilder paymentMethodsViewStateBuilder,
      TutuPointsViewStateBuilder tutuPointsViewStateBuilder,
      FooterPaymentOptionBuilder paymentOptionItemsBuilder,
      FooterPurchaseFlowStateReducer purchaseFlowStateReducer,
      OrderPriceViewStateBuilder orderPriceViewStateBuilder,
      FooterCouponInfoBuilder couponInfoBuilder, FooterButtonsStateReducer buttonsStateReducer,
      FooterAgreementItemBuilder agreementItemBuilder) {
    return new FooterItemReducer(paymentMethodsViewStateBuilder, tutuPointsViewStateBuilder, paymentOptionItemsBuilder, purchaseFlowStateReducer, orderPriceViewStateBuilder, couponInfoBuilder, buttonsStateReducer, agreementItemBuilder);
  }
}
