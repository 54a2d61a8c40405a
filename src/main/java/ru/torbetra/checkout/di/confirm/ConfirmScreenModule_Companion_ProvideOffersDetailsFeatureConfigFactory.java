/*
 * Supplies the OfferDetailsFeatureConfig declared by ConfirmScreenModule.Companion; get() and the
 * static method both route to the module call, and create() always returns one shared stateless
 * instance.
 */
package ru.torbetra.checkout.di.confirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureConfig;

public final class ConfirmScreenModule_Companion_ProvideOffersDetailsFeatureConfigFactory implements Factory<OfferDetailsFeatureConfig> {
  @Override
  public OfferDetailsFeatureConfig get() {
    return provideOffersDetailsFeatureConfig();
  }

  public static ConfirmScreenModule_Companion_ProvideOffersDetailsFeatureConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferDetailsFeatureConfig provideOffersDetailsFeatureConfig() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null config.
    return Preconditions.checkNotNullFromProvides(ConfirmScreenModule.Companion.provideOffersDetailsFeatureConfig());
  }

  /**
   * The holder class is initialized on the first create() call, so the single instance is created
   * lazily and, by JVM class-initialization rules, thread-safely.
   */
  private static final class InstanceHolder {
    private static final ConfirmScreenModule_Companion_ProvideOffersDetailsFeatureConfigFactory INSTANCE = new ConfirmScreenModule_Companion_ProvideOffersDetailsFeatureConfigFactory();
  }
}
