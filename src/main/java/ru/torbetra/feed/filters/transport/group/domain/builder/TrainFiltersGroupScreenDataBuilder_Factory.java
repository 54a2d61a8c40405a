/*
 * Dagger factory for TrainFiltersGroupScreenDataBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.group.domain.builder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.domain.models.AlphabetComparatorProvider;
import ru.torbetra.feed.filters.transport.common.domain.builder.train.TrainServiceFiltersDataBuilder;
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenConfig;

/**
 * Keeps no instance of its own: every get() builds a new TrainFiltersGroupScreenDataBuilder.
 */
public final class TrainFiltersGroupScreenDataBuilder_Factory implements Factory<TrainFiltersGroupScreenDataBuilder> {
  /**
   * Typed to the Train config, so the graph must supply TransportFiltersGroupScreenConfig.Train
   * itself.
   */
  private final Provider<TransportFiltersGroupScreenConfig.Train> configProvider;
  /**
   * Only three providers: the builder makes its own options group data builder, so there is none
   * for it here.
   */
  private final Provider<AlphabetComparatorProvider> comparatorProviderProvider;
  private final Provider<TrainServiceFiltersDataBuilder> servicesDataBuilderProvider;

  public TrainFiltersGroupScreenDataBuilder_Factory(
      Provider<TransportFiltersGroupScreenConfig.Train> configProvider,
      Provider<AlphabetComparatorProvider> comparatorProviderProvider,
      Provider<TrainServiceFiltersDataBuilder> servicesDataBuilderProvider) {
    this.configProvider = configProvider;
    this.comparatorProviderProvider = comparatorProviderProvider;
    this.servicesDataBuilderProvider = servicesDataBuilderProvider;
  }

  @Override
  public TrainFiltersGroupScreenDataBuilder get() {
    // Values are taken in constructor order (config, comparator provider, services builder) and
    // taken anew on each call.
    return newInstance(configProvider.get(), comparatorProviderProvider.get(), servicesDataBuilderProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static TrainFiltersGroupScreenDataBuilder_Factory create(
      Provider<TransportFiltersGroupScreenConfig.Train> configProvider,
      Provider<AlphabetComparatorProvider> comparatorProviderProvider,
      Provider<TrainServiceFiltersDataBuilder> servicesDataBuilderProvider) {
    return new TrainFiltersGroupScreenDataBuilder_Factory(configProvider, comparatorProviderProvider, servicesDataBuilderProvider);
  }

  /**
   * For callers holding ready values; it calls the constructor directly, skipping the providers.
   */
  public static TrainFiltersGroupScreenDataBuilder newInstance(
      TransportFiltersGroupScreenConfig.Train config,
      AlphabetComparatorProvider comparatorProvider,
      TrainServiceFiltersDataBuilder servicesDataBuilder) {
    return new TrainFiltersGroupScreenDataBuilder(config, comparatorProvider, servicesDataBuilder);
  }
}
