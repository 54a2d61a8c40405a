/*
 * Builds a TrainVariantMapper from two sub-mappers, one for multi-train and one for single-train
 * variants, taking each from its Provider when get is called. create wraps the two providers in a
 * new factory, and newInstance takes instances the caller already holds.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainVariantMapper_Factory implements Factory<TrainVariantMapper> {
  private final Provider<MultiTrainVariantMapper> multiTrainVariantMapperProvider;

  private final Provider<SingleTrainVariantMapper> singleTrainVariantMapperProvider;

  public TrainVariantMapper_Factory(
      Provider<MultiTrainVariantMapper> multiTrainVariantMapperProvider,
      Provider<SingleTrainVariantMapper> singleTrainVariantMapperProvider) {
    this.multiTrainVariantMapperProvider = multiTrainVariantMapperProvider;
    this.singleTrainVariantMapperProvider = singleTrainVariantMapperProvider;
  }

  @Override
  public TrainVariantMapper get() {
    // Both providers are queried on every get, so whether the sub-mappers are shared or new
    // depends on how those providers are scoped.
    return newInstance(multiTrainVariantMapperProvider.get(), singleTrainVariantMapperProvider.get());
  }

  public static TrainVariantMapper_Factory create(
      Provider<MultiTrainVariantMapper> multiTrainVariantMapperProvider,
      Provider<SingleTrainVariantMapper> singleTrainVariantMapperProvider) {
    return new TrainVariantMapper_Factory(multiTrainVariantMapperProvider, singleTrainVariantMapperProvider);
  }

  public static TrainVariantMapper newInstance(MultiTrainVariantMapper multiTrainVariantMapper,
      SingleTrainVariantMapper singleTrainVariantMapper) {
    // Argument order must match the TrainVariantMapper constructor: the multi mapper first, then
    // the single one.
    return new TrainVariantMapper(multiTrainVariantMapper, singleTrainVariantMapper);
  }
}
