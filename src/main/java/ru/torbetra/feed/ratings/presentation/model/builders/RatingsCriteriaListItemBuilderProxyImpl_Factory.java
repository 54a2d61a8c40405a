/*
 * Builds RatingsCriteriaListItemBuilderProxyImpl from the providers of its constructor's dependencies; each get() makes a new one.
 */
package ru.torbetra.feed.ratings.presentation.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.ratings.contract.RatingsConfig;

/**
 * Makes RatingsCriteriaListItemBuilderProxyImpl from providers of the ratings config and of one
 * criteria builder per transport. Each get() resolves the config and all three builders and passes
 * them to a new proxy, caching nothing between calls.
 */
public final class RatingsCriteriaListItemBuilderProxyImpl_Factory implements Factory<RatingsCriteriaListItemBuilderProxyImpl> {
  private final Provider<RatingsConfig> configProvider;

  /**
   * The three builder providers are typed by transport, so passing the avia, train and bus
   * builders in the wrong slots fails to compile.
   */
  private final Provider<RatingsCriteriaListItemBuilder<RatingsConfig.Avia>> aviaBuilderProvider;

  private final Provider<RatingsCriteriaListItemBuilder<RatingsConfig.Train>> trainBuilderProvider;

  private final Provider<RatingsCriteriaListItemBuilder<RatingsConfig.Bus>> busBuilderProvider;

  public RatingsCriteriaListItemBuilderProxyImpl_Factory(Provider<RatingsConfig> configProvider, Provider<RatingsCriteriaListItemBuilder<RatingsConfig.Avia>> aviaBuilderProvider, Provider<RatingsCriteriaListItemBuilder<RatingsConfig.Train>> trainBuilderProvider, Provider<RatingsCriteriaListItemBuilder<RatingsConfig.Bus>> busBuilderProvider) {
    this.configProvider = configProvider;
    this.aviaBuilderProvider = aviaBuilderProvider;
    this.trainBuilderProvider = trainBuilderProvider;
    this.busBuilderProvider = busBuilderProvider;
  }

  @Override
  public RatingsCriteriaListItemBuilderProxyImpl get() {
    // All three builders are built even though a given config names a single transport, so any
    // cost of making the other two is paid on every call.
    return newInstance(configProvider.get(), aviaBuilderProvider.get(), trainBuilderProvider.get(), busBuilderProvider.get());
  }

  /**
   * Expects the config, then the avia, train and bus builder providers, in the order they are
   * stored and used in get().
   */
  public static RatingsCriteriaListItemBuilderProxyImpl_Factory create(Provider<RatingsConfig> configProvider, Provider<RatingsCriteriaListItemBuilder<RatingsConfig.Avia>> aviaBuilderProvider, Provider<RatingsCriteriaListItemBuilder<RatingsConfig.Train>> trainBuilderProvider, Provider<RatingsCriteriaListItemBuilder<RatingsConfig.Bus>> busBuilderProvider) {
    return new RatingsCriteriaListItemBuilderProxyImpl_Factory(configProvider, aviaBuilderProvider, trainBuilderProvider, busBuilderProvider);
  }

  /**
   * Skips the providers for callers that already hold the config and all three builders.
   */
  public static RatingsCriteriaListItemBuilderProxyImpl newInstance(RatingsConfig config, RatingsCriteriaListItemBuilder<RatingsConfig.Avia> aviaBuilder, RatingsCriteriaListItemBuilder<RatingsConfig.Train> trainBuilder, RatingsCriteriaListItemBuilder<RatingsConfig.Bus> busBuilder) {
    return new RatingsCriteriaListItemBuilderProxyImpl(config, aviaBuilder, trainBuilder, busBuilder);
  }
}
