/*
 * Builds RatingsListItemBuilderImpl from the providers of its constructor's dependencies; each get() makes a new one.
 */
package ru.torbetra.feed.ratings.presentation.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.ratings.contract.RatingsConfig;
import ru.torbetra.feed.ratings.presentation.model.mappers.RatingDataMapper;
import ru.torbetra.foundation.solution.manager.ResourceManager;

/**
 * Makes RatingsListItemBuilderImpl from providers of the ratings config, a RatingDataMapper, a
 * criteria builder, a review row builder and a ResourceManager. Each get() resolves all five in
 * that order and builds a new instance, and nothing is cached between calls.
 */
public final class RatingsListItemBuilderImpl_Factory implements Factory<RatingsListItemBuilderImpl> {
  private final Provider<RatingsConfig> configProvider;

  private final Provider<RatingDataMapper> ratingDataMapperProvider;

  /**
   * Typed with a wildcard, so the criteria builder of any transport fits here. The one supplied
   * decides the criteria rows; the avia builder, for example, gives none.
   */
  private final Provider<RatingsCriteriaListItemBuilder<?>> criteriaListItemBuilderProvider;

  /**
   * Provides the per-review row builder, kept separate from the criteria builder above.
   */
  private final Provider<RatingsReviewListItemBuilder> reviewListItemBuilderProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public RatingsListItemBuilderImpl_Factory(Provider<RatingsConfig> configProvider, Provider<RatingDataMapper> ratingDataMapperProvider, Provider<RatingsCriteriaListItemBuilder<?>> criteriaListItemBuilderProvider, Provider<RatingsReviewListItemBuilder> reviewListItemBuilderProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.configProvider = configProvider;
    this.ratingDataMapperProvider = ratingDataMapperProvider;
    this.criteriaListItemBuilderProvider = criteriaListItemBuilderProvider;
    this.reviewListItemBuilderProvider = reviewListItemBuilderProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public RatingsListItemBuilderImpl get() {
    // Every provider is asked on each call, so a provider that builds fresh objects yields fresh
    // collaborators for each new list builder.
    return newInstance(configProvider.get(), ratingDataMapperProvider.get(), criteriaListItemBuilderProvider.get(), reviewListItemBuilderProvider.get(), resourceManagerProvider.get());
  }

  /**
   * Argument order matches the constructor: config, mapper, criteria builder, review builder,
   * resource manager.
   */
  public static RatingsListItemBuilderImpl_Factory create(Provider<RatingsConfig> configProvider, Provider<RatingDataMapper> ratingDataMapperProvider, Provider<RatingsCriteriaListItemBuilder<?>> criteriaListItemBuilderProvider, Provider<RatingsReviewListItemBuilder> reviewListItemBuilderProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new RatingsListItemBuilderImpl_Factory(configProvider, ratingDataMapperProvider, criteriaListItemBuilderProvider, reviewListItemBuilderProvider, resourceManagerProvider);
  }

  /**
   * Builds straight from resolved dependencies without touching any provider.
   */
  public static RatingsListItemBuilderImpl newInstance(RatingsConfig config, RatingDataMapper ratingDataMapper, RatingsCriteriaListItemBuilder<?> criteriaListItemBuilder, RatingsReviewListItemBuilder reviewListItemBuilder, ResourceManager resourceManager) {
    return new RatingsListItemBuilderImpl(config, ratingDataMapper, criteriaListItemBuilder, reviewListItemBuilder, resourceManager);
  }
}
