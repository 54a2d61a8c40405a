/*
 * Dagger factory for CouponViewStateBuilder: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.CouponMessageFormatter;

/**
 * Supplies CouponViewStateBuilder objects. create wraps a formatter provider, and each get() asks
 * that provider for a formatter and passes it to newInstance. The factory keeps no built object,
 * so every get() call yields a new builder.
 */
public final class CouponViewStateBuilder_Factory implements Factory<CouponViewStateBuilder> {
  private final Provider<CouponMessageFormatter> couponMessageFormatterProvider;

  public CouponViewStateBuilder_Factory(Provider<CouponMessageFormatter> couponMessageFormatterProvider) {
    this.couponMessageFormatterProvider = couponMessageFormatterProvider;
  }

  @Override
  public CouponViewStateBuilder get() {
    // The formatter is fetched at call time, not when the factory is created.
    return newInstance(couponMessageFormatterProvider.get());
  }

  public static CouponViewStateBuilder_Factory create(Provider<CouponMessageFormatter> couponMessageFormatterProvider) {
    return new CouponViewStateBuilder_Factory(couponMessageFormatterProvider);
  }

  public static CouponViewStateBuilder newInstance(CouponMessageFormatter couponMessageFormatter) {
    return new CouponViewStateBuilder(couponMessageFormatter);
  }
}
