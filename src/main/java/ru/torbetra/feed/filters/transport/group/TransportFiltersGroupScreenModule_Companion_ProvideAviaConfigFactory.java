/*
 * Supplies the Avia-narrowed screen config: get() reads the whole config and hands it to the
 * module's provideAviaConfig, which casts it.
 */
package ru.torbetra.feed.filters.transport.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportFiltersGroupScreenModule_Companion_ProvideAviaConfigFactory implements Factory<TransportFiltersGroupScreenConfig.Avia> {
  private final Provider<TransportFiltersGroupScreenConfig> configProvider;

  public TransportFiltersGroupScreenModule_Companion_ProvideAviaConfigFactory(
      Provider<TransportFiltersGroupScreenConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public TransportFiltersGroupScreenConfig.Avia get() {
    // The full config is read afresh from its provider on each call before the cast.
    return provideAviaConfig(configProvider.get());
  }

  public static TransportFiltersGroupScreenModule_Companion_ProvideAviaConfigFactory create(
      Provider<TransportFiltersGroupScreenConfig> configProvider) {
    return new TransportFiltersGroupScreenModule_Companion_ProvideAviaConfigFactory(configProvider);
  }

  public static TransportFiltersGroupScreenConfig.Avia provideAviaConfig(
      TransportFiltersGroupScreenConfig config) {
    // A Train or Bus config fails in the cast with ClassCastException, so the null check only ever
    // sees an Avia value.
    return Preconditions.checkNotNullFromProvides(TransportFiltersGroupScreenModule.Companion.provideAviaConfig(config));
  }
}
