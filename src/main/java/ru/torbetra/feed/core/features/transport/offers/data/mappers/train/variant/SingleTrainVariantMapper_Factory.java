/*
 * Supplies SingleTrainVariantMapper to Dagger from providers of its three collaborators: the group
 * mapper, the sellable variant mapper and the unsellable variant mapper. Each get() asks every
 * provider once, in that order, and passes the results to newInstance, which calls the
 * constructor, so each call yields a new mapper. create() only wraps the providers and resolves
 * nothing.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.group.TrainOfferVariantGroupMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingleTrainVariantMapper_Factory implements Factory<SingleTrainVariantMapper> {
  private final Provider<TrainOfferVariantGroupMapper> groupMapperProvider;

  private final Provider<SingleTrainSellableVariantMapper> sellableVariantMapperProvider;

  private final Provider<UnsellableTrainVariantMapper> unsellableVariantMapperProvider;

  public SingleTrainVariantMapper_Factory(Provider<TrainOfferVariantGroupMapper> groupMapperProvider,
      Provider<SingleTrainSellableVariantMapper> sellableVariantMapperProvider,
      Provider<UnsellableTrainVariantMapper> unsellableVariantMapperProvider) {
    this.groupMapperProvider = groupMapperProvider;
    this.sellableVariantMapperProvider = sellableVariantMapperProvider;
    this.unsellableVariantMapperProvider = unsellableVariantMapperProvider;
  }

  @Override
  public SingleTrainVariantMapper get() {
    // The arguments must follow the constructor's order: group mapper, sellable mapper, unsellable
    // mapper. Since the two variant mappers have different types, swapping them would not compile.
    return newInstance(groupMapperProvider.get(), sellableVariantMapperProvider.get(), unsellableVariantMapperProvider.get());
  }

  public static SingleTrainVariantMapper_Factory create(
      Provider<TrainOfferVariantGroupMapper> groupMapperProvider,
      Provider<SingleTrainSellableVariantMapper> sellableVariantMapperProvider,
      Provider<UnsellableTrainVariantMapper> unsellableVariantMapperProvider) {
    return new SingleTrainVariantMapper_Factory(groupMapperProvider, sellableVariantMapperProvider, unsellableVariantMapperProvider);
  }

  // Builds the mapper from ready objects, bypassing the providers.
  public static SingleTrainVariantMapper newInstance(TrainOfferVariantGroupMapper groupMapper,
      SingleTrainSellableVariantMapper sellableVariantMapper,
      UnsellableTrainVariantMapper unsellableVariantMapper) {
    return new SingleTrainVariantMapper(groupMapper, sellableVariantMapper, unsellableVariantMapper);
  }
}
