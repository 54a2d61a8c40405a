/*
 * Supplies the OfferDetailsFeatureConfig for the payment-success screen by delegating to
 * PaymentSuccessScreenModule.Companion and rejecting a null result.
 */
package ru.torbetra.checkout.di.payment_success;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureConfig;

public final class PaymentSuccessScreenModule_Companion_ProvideOffersDetailsFeatureConfigFactory implements Factory<OfferDetailsFeatureConfig> {
  @Override
  public OfferDetailsFeatureConfig get() {
    return provideOffersDetailsFeatureConfig();
  }

  public static PaymentSuccessScreenModule_Companion_ProvideOffersDetailsFeatureConfigFactory create(
      ) {
    // The factory has no state, so every create call returns the same lazily built instance from
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static OfferDetailsFeatureConfig provideOffersDetailsFeatureConfig() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PaymentSuccessScreenModule.Companion.provideOffersDetailsFeatureConfig());
  }

  private static final class InstanceHolder {
    private static final PaymentSuccessScreenModule_Companion_ProvideOffersDetailsFeatureConfigFactory INSTANCE = new PaymentSuccessScreenModule_Companion_ProvideOffersDetailsFeatureConfigFactory();
  }
}
