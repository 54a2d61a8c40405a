/*
 * Supplies HotelDetailsSearchParamsHolderImpl objects to Dagger. The three providers are captured
 * once at construction. Each get() then pulls a config, a saved-state handle and a voyagers mapper
 * from them and passes them to the constructor in that fixed order. The static newInstance skips
 * providers for callers that already hold all three values.
 */
package ru.torbetra.feed.details.hotels.data;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.data.mappers.VoyagersMapper;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig;

public final class HotelDetailsSearchParamsHolderImpl_Factory implements Factory<HotelDetailsSearchParamsHolderImpl> {
  private final Provider<HotelDetailsFlowConfig> configProvider;

  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<VoyagersMapper> voyagersMapperProvider;

  public HotelDetailsSearchParamsHolderImpl_Factory(Provider<HotelDetailsFlowConfig> configProvider,
      Provider<SavedStateHandle> savedStateProvider,
      Provider<VoyagersMapper> voyagersMapperProvider) {
    this.configProvider = configProvider;
    this.savedStateProvider = savedStateProvider;
    this.voyagersMapperProvider = voyagersMapperProvider;
  }

  @Override
  public HotelDetailsSearchParamsHolderImpl get() {
    // Every call asks each provider again, so whether two holders share one SavedStateHandle
    // depends on how that provider is scoped, not on this factory.
    return newInstance(configProvider.get(), savedStateProvider.get(), voyagersMapperProvider.get());
  }

  public static HotelDetailsSearchParamsHolderImpl_Factory create(
      Provider<HotelDetailsFlowConfig> configProvider,
      Provider<SavedStateHandle> savedStateProvider,
      Provider<VoyagersMapper> voyagersMapperProvider) {
    return new HotelDetailsSearchParamsHolderImpl_Factory(configProvider, savedStateProvider, voyagersMapperProvider);
  }

  public static HotelDetailsSearchParamsHolderImpl newInstance(HotelDetailsFlowConfig config,
      SavedStateHandle savedState, VoyagersMapper voyagersMapper) {
    return new HotelDetailsSearchParamsHolderImpl(config, savedState, voyagersMapper);
  }
}
