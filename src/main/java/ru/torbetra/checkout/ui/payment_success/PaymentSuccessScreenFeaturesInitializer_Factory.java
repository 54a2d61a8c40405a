/*
 * Builds a PaymentSuccessScreenFeaturesInitializer from an OfferDetailsFeature and a BduiFeature
 * for Dagger. The constructor or create stores two providers, get resolves both and hands them to
 * newInstance, and newInstance calls the initializer's constructor. The factory keeps no state
 * besides the providers, so every get call yields a new initializer.
 */
package ru.torbetra.checkout.ui.payment_success;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.feature.bdui.BduiFeature;
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeature;

public final class PaymentSuccessScreenFeaturesInitializer_Factory implements Factory<PaymentSuccessScreenFeaturesInitializer> {
  private final Provider<OfferDetailsFeature> offerDetailsFeatureProvider;

  private final Provider<BduiFeature> bduiFeatureProvider;

  public PaymentSuccessScreenFeaturesInitializer_Factory(
      Provider<OfferDetailsFeature> offerDetailsFeatureProvider,
      Provider<BduiFeature> bduiFeatureProvider) {
    this.offerDetailsFeatureProvider = offerDetailsFeatureProvider;
    this.bduiFeatureProvider = bduiFeatureProvider;
  }

  @Override
  public PaymentSuccessScreenFeaturesInitializer get() {
    // The offer-details provider is asked before the BDUI one because Java evaluates arguments
    // left to right. If either provider throws, the exception propagates and no initializer is
    // built.
    return newInstance(offerDetailsFeatureProvider.get(), bduiFeatureProvider.get());
  }

  public static PaymentSuccessScreenFeaturesInitializer_Factory create(
      Provider<OfferDetailsFeature> offerDetailsFeatureProvider,
      Provider<BduiFeature> bduiFeatureProvider) {
    return new PaymentSuccessScreenFeaturesInitializer_Factory(offerDetailsFeatureProvider, bduiFeatureProvider);
  }

  public static PaymentSuccessScreenFeaturesInitializer newInstance(
      OfferDetailsFeature offerDetailsFeature, BduiFeature bduiFeature) {
    return new PaymentSuccessScreenFeaturesInitializer(offerDetailsFeature, bduiFeature);
  }
}
