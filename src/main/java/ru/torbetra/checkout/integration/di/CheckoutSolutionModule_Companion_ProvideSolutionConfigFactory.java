/*
 * Dagger Factory for CheckoutSolutionConfig, which CheckoutSolutionModule.Companion builds from an
 * Android Context, the OfferPackParams and an MtpConfig. create() captures one provider for each
 * input. get() resolves them in that order and passes the values to the static
 * provideSolutionConfig(), which forwards them to the module and rejects a null result.
 */
package ru.torbetra.checkout.integration.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams;
import ru.torbetra.checkout.solution.CheckoutSolutionConfig;
import ru.torbetra.checkout.solution.MtpConfig;

public final class CheckoutSolutionModule_Companion_ProvideSolutionConfigFactory implements Factory<CheckoutSolutionConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<OfferPackParams> offerPackParamsProvider;

  private final Provider<MtpConfig> mtpConfigProvider;

  public CheckoutSolutionModule_Companion_ProvideSolutionConfigFactory(
      Provider<Context> contextProvider, Provider<OfferPackParams> offerPackParamsProvider,
      Provider<MtpConfig> mtpConfigProvider) {
    this.contextProvider = contextProvider;
    this.offerPackParamsProvider = offerPackParamsProvider;
    this.mtpConfigProvider = mtpConfigProvider;
  }

  @Override
  public CheckoutSolutionConfig get() {
    // All three providers are queried on every call. A fresh config is requested from the module
    // each time unless the component scopes this binding.
    return provideSolutionConfig(contextProvider.get(), offerPackParamsProvider.get(), mtpConfigProvider.get());
  }

  public static CheckoutSolutionModule_Companion_ProvideSolutionConfigFactory create(
      Provider<Context> contextProvider, Provider<OfferPackParams> offerPackParamsProvider,
      Provider<MtpConfig> mtpConfigProvider) {
    return new CheckoutSolutionModule_Companion_ProvideSolutionConfigFactory(contextProvider, offerPackParamsProvider, mtpConfigProvider);
  }

  /**
   * Static path for callers that already hold the three values. A null from the module raises
   * NullPointerException.
   */
  public static CheckoutSolutionConfig provideSolutionConfig(Context context,
      OfferPackParams offerPackParams, MtpConfig mtpConfig) {
    return Preconditions.checkNotNullFromProvides(CheckoutSolutionModule.Companion.provideSolutionConfig(context, offerPackParams, mtpConfig));
  }
}
