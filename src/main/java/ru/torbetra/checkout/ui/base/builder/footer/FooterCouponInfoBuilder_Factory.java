/*
 * Assembles a FooterCouponInfoBuilder from a CouponViewStateBuilder and a PriceFormatter, both
 * held as providers until get is called. get resolves the two providers in constructor order and
 * delegates to newInstance, which performs the actual construction. create and the public
 * constructor do the same wiring, and each get call produces a separate builder instance.
 */
package ru.torbetra.checkout.ui.base.builder.footer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.builder.CouponViewStateBuilder;
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter;

public final class FooterCouponInfoBuilder_Factory implements Factory<FooterCouponInfoBuilder> {
  private final Provider<CouponViewStateBuilder> couponViewStateBuilderProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public FooterCouponInfoBuilder_Factory(
      Provider<CouponViewStateBuilder> couponViewStateBuilderProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.couponViewStateBuilderProvider = couponViewStateBuilderProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public FooterCouponInfoBuilder get() {
    // The coupon builder provider is called first, then the price formatter provider, matching the
    // order the FooterCouponInfoBuilder constructor expects.
    return newInstance(
        couponViewStateBuilderProvider.get(), priceFormatterProvider.get());
  }

  public static FooterCouponInfoBuilder_Factory create(
      Provider<CouponViewStateBuilder> couponViewStateBuilderProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new FooterCouponInfoBuilder_Factory(couponViewStateBuilderProvider, priceFormatterProvider);
  }

  public static FooterCouponInfoBuilder newInstance(
      CouponViewStateBuilder couponViewStateBuilder, PriceFormatter priceFormatter) {
    return new FooterCouponInfoBuilder(couponViewStateBuilder, priceFormatter);
  }
}
