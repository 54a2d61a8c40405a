/*
 * Supplies the Bus-narrowed screen config: get() passes the full config from its provider to the
 * module's provideBusConfig, which casts it.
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
public final class TransportFiltersGroupScreenModule_Companion_ProvideBusConfigFactory implements Factory<TransportFiltersGroupScreenConfig.Bus> {
  private final Provider<TransportFiltersGroupScreenConfig> configProvider;

  public TransportFiltersGroupScreenModule_Companion_ProvideBusConfigFactory(
      Provider<TransportFiltersGroupScreenConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public TransportFiltersGroupScreenConfig.Bus get() {
    // Every call reads the config provider again and repeats the cast.
    return provideBusConfig(configProvider.get());
  }

  public static TransportFiltersGroupScreenModule_Companion_ProvideBusConfigFactory create(
      Provider<TransportFiltersGroupScreenConfig> configProvider) {
    return new TransportFiltersGroupScreenModule_Companion_ProvideBusConfigFactory(configProvider);
  }

  public static TransportFiltersGroupScreenConfig.Bus provideBusConfig(
      TransportFiltersGroupScreenConfig config) {
    // An Avia or Train config makes the cast throw ClassCastException before the null check; a Bus
    // config passes through as the same object.
    return Preconditions.checkNotNullFromProvides(TransportFiltersGroupScreenModule.Companion.provideBusConfig(config));
  }
}
