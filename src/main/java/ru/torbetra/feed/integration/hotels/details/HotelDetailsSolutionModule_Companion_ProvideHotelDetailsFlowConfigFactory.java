/*
 * Supplies HotelDetailsFlowConfig by combining a HotelDetailsConfig, a
 * PromoCodeFeatureFlagProvider and a ConfigStorage in the module companion's
 * provideHotelDetailsFlowConfig. All three are resolved eagerly on each get(), so building the
 * config always builds all of its inputs.
 */
package ru.torbetra.feed.integration.hotels.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig;
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider;

public final class HotelDetailsSolutionModule_Companion_ProvideHotelDetailsFlowConfigFactory implements Factory<HotelDetailsFlowConfig> {
  /**
   * HotelDetailsConfig has no import, so under Java's name rules it resolves to a type in this
   * same package.
   */
  private final Provider<HotelDetailsConfig> configProvider;

  private final Provider<PromoCodeFeatureFlagProvider> promocodeFeatureFlagProvider;

  private final Provider<ConfigStorage> configStorageProvider;

  public HotelDetailsSolutionModule_Companion_ProvideHotelDetailsFlowConfigFactory(
      Provider<HotelDetailsConfig> configProvider,
      Provider<PromoCodeFeatureFlagProvider> promocodeFeatureFlagProvider,
      Provider<ConfigStorage> configStorageProvider) {
    this.configProvider = configProvider;
    this.promocodeFeatureFlagProvider = promocodeFeatureFlagProvider;
    this.configStorageProvider = configStorageProvider;
  }

  @Override
  public HotelDetailsFlowConfig get() {
    // Arguments are positional and fetched left to right, config first, then the feature flag
    // provider, then config storage, matching the companion method's parameter order.
    return provideHotelDetailsFlowConfig(configProvider.get(), promocodeFeatureFlagProvider.get(), configStorageProvider.get());
  }

  public static HotelDetailsSolutionModule_Companion_ProvideHotelDetailsFlowConfigFactory create(
      Provider<HotelDetailsConfig> configProvider,
      Provider<PromoCodeFeatureFlagProvider> promocodeFeatureFlagProvider,
      Provider<ConfigStorage> configStorageProvider) {
    return new HotelDetailsSolutionModule_Companion_ProvideHotelDetailsFlowConfigFactory(configProvider, promocodeFeatureFlagProvider, configStorageProvider);
  }

  public static HotelDetailsFlowConfig provideHotelDetailsFlowConfig(HotelDetailsConfig config,
      PromoCodeFeatureFlagProvider promocodeFeatureFlagProvider, ConfigStorage configStorage) {
    // Throws a NullPointerException if the companion method returns null, instead of passing null
    // on as the binding.
    return Preconditions.checkNotNullFromProvides(HotelDetailsSolutionModule.Companion.provideHotelDetailsFlowConfig(config, promocodeFeatureFlagProvider, configStorage));
  }
}
