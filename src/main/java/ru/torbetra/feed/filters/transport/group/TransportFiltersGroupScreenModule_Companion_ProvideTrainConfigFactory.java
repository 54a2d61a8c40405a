/*
 * Supplies the Train-narrowed screen config: get() reads the whole config and passes it to the
 * module's provideTrainConfig for the cast.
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
public final class TransportFiltersGroupScreenModule_Companion_ProvideTrainConfigFactory implements Factory<TransportFiltersGroupScreenConfig.Train> {
  private final Provider<TransportFiltersGroupScreenConfig> configProvider;

  public TransportFiltersGroupScreenModule_Companion_ProvideTrainConfigFactory(
      Provider<TransportFiltersGroupScreenConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public TransportFiltersGroupScreenConfig.Train get() {
    // Resolves the full config on each call; nothing here is cached.
    return provideTrainConfig(configProvider.get());
  }

  public static TransportFiltersGroupScreenModule_Companion_ProvideTrainConfigFactory create(
      Provider<TransportFiltersGroupScreenConfig> configProvider) {
    return new TransportFiltersGroupScreenModule_Companion_ProvideTrainConfigFactory(configProvider);
  }

  public static TransportFiltersGroupScreenConfig.Train provideTrainConfig(
      TransportFiltersGroupScreenConfig config) {
    // Any config other than Train throws ClassCastException inside the module method, so the null
    // check is reached only with a Train value.
    return Preconditions.checkNotNullFromProvides(TransportFiltersGroupScreenModule.Companion.provideTrainConfig(config));
  }
}
