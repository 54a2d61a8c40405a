/*
 * Derives the SearchIdProvider from this flow's HotelDetailsFlowConfig: get() fetches the config
 * from its Provider, and HotelDetailsFlowModule.Companion builds the provider from it. A null
 * result is rejected by checkNotNullFromProvides.
 */
package ru.torbetra.feed.details.hotels.solution.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;

public final class HotelDetailsFlowModule_Companion_ProvideSearchIdProviderFactory implements Factory<SearchIdProvider> {
  private final Provider<HotelDetailsFlowConfig> configProvider;

  public HotelDetailsFlowModule_Companion_ProvideSearchIdProviderFactory(
      Provider<HotelDetailsFlowConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public SearchIdProvider get() {
    // The config is looked up on each call, so two calls see different configs only if the config
    // Provider itself returns different objects.
    return provideSearchIdProvider(configProvider.get());
  }

  public static HotelDetailsFlowModule_Companion_ProvideSearchIdProviderFactory create(
      Provider<HotelDetailsFlowConfig> configProvider) {
    return new HotelDetailsFlowModule_Companion_ProvideSearchIdProviderFactory(configProvider);
  }

  public static SearchIdProvider provideSearchIdProvider(HotelDetailsFlowConfig config) {
    return Preconditions.checkNotNullFromProvides(HotelDetailsFlowModule.Companion.provideSearchIdProvider(config));
  }
}
