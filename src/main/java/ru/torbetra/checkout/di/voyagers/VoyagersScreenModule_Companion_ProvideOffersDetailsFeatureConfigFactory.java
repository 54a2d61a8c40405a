/*
 * Produces an OfferDetailsFeatureConfig by passing the resolved
 * CheckoutSolutionFeatureFlagProvider to
 * VoyagersScreenModule.Companion.provideOffersDetailsFeatureConfig and rejecting a null result.
 */
package ru.torbetra.checkout.di.voyagers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider;
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureConfig;

public final class VoyagersScreenModule_Companion_ProvideOffersDetailsFeatureConfigFactory implements Factory<OfferDetailsFeatureConfig> {
  private final Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider;

  public VoyagersScreenModule_Companion_ProvideOffersDetailsFeatureConfigFactory(
      Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider) {
    this.featureFlagProvider = featureFlagProvider;
  }

  /**
   * Resolves the flag provider and rebuilds the config on every call; nothing is cached in this
   * factory.
   */
  @Override
  public OfferDetailsFeatureConfig get() {
    return provideOffersDetailsFeatureConfig(featureFlagProvider.get());
  }

  public static VoyagersScreenModule_Companion_ProvideOffersDetailsFeatureConfigFactory create(
      Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider) {
    return new VoyagersScreenModule_Companion_ProvideOffersDetailsFeatureConfigFactory(featureFlagProvider);
  }

  /**
   * checkNotNullFromProvides turns a null return from the module method into a
   * NullPointerException instead of handing null to the caller; create() wraps the constructor
   * with no checks.
   */
  public static OfferDetailsFeatureConfig provideOffersDetailsFeatureConfig(
      CheckoutSolutionFeatureFlagProvider featureFlagProvider) {
    return Preconditions.checkNotNullFromProvides(VoyagersScreenModule.Companion.provideOffersDetailsFeatureConfig(featureFlagProvider));
  }
}
