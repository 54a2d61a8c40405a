/*
 * Assembles the FeedSolutionConfig from four inputs and passes them to
 * FeedModule.provideSolutionConfig: the initial FeedSearchParams, the promo code feature flag
 * provider, the config storage and the application info provider. Each get() resolves the four
 * providers in declaration order and calls the module again, so the factory keeps no config
 * between calls. A null config from the module stops with NullPointerException.
 */
package ru.torbetra.feed.integration.di.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.feed.solution.contract.FeedSolutionConfig;
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams;
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider;

public final class FeedModule_ProvideSolutionConfigFactory implements Factory<FeedSolutionConfig> {
  /**
   * Supplies the starting search parameters. It is read once per get() call, so a change in what
   * it returns shows up only in configs built after that change.
   */
  private final Provider<FeedSearchParams> initialParamsProvider;

  private final Provider<PromoCodeFeatureFlagProvider> featureFlagProvider;

  private final Provider<ConfigStorage> configStorageProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public FeedModule_ProvideSolutionConfigFactory(
      Provider<FeedSearchParams> initialParamsProvider,
      Provider<PromoCodeFeatureFlagProvider> featureFlagProvider,
      Provider<ConfigStorage> configStorageProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.initialParamsProvider = initialParamsProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.configStorageProvider = configStorageProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public FeedSolutionConfig get() {
    // Arguments are evaluated left to right, so if an earlier provider throws, the later ones are
    // never called and no config is built.
    return provideSolutionConfig(initialParamsProvider.get(), featureFlagProvider.get(), configStorageProvider.get(), applicationInfoProvider.get());
  }

  public static FeedModule_ProvideSolutionConfigFactory create(
      Provider<FeedSearchParams> initialParamsProvider,
      Provider<PromoCodeFeatureFlagProvider> featureFlagProvider,
      Provider<ConfigStorage> configStorageProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    // Returns a new factory on every call; the providers are stored, not called.
    return new FeedModule_ProvideSolutionConfigFactory(initialParamsProvider, featureFlagProvider, configStorageProvider, applicationInfoProvider);
  }

  public static FeedSolutionConfig provideSolutionConfig(FeedSearchParams initialParams,
      PromoCodeFeatureFlagProvider featureFlagProvider, ConfigStorage configStorage,
      ApplicationInfoProvider applicationInfoProvider) {
    // Non-null check on the module's result; null ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideSolutionConfig(initialParams, featureFlagProvider, configStorage, applicationInfoProvider));
  }
}
