/*
 * Builds TrainRatingsCriteriaListItemBuilderImpl from the providers of its constructor's dependencies; each get() makes a new one.
 */
package ru.torbetra.feed.ratings.presentation.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.ratings.presentation.model.mappers.RatingDataMapper;
import ru.torbetra.foundation.solution.manager.ResourceManager;

/**
 * Defers building TrainRatingsCriteriaListItemBuilderImpl until get(), keeping only providers for
 * the rating data mapper and the resource manager.
 */
public final class TrainRatingsCriteriaListItemBuilderImpl_Factory implements Factory<TrainRatingsCriteriaListItemBuilderImpl> {
  private final Provider<RatingDataMapper> ratingDataMapperProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public TrainRatingsCriteriaListItemBuilderImpl_Factory(Provider<RatingDataMapper> ratingDataMapperProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.ratingDataMapperProvider = ratingDataMapperProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TrainRatingsCriteriaListItemBuilderImpl get() {
    // Resolves the mapper provider before the resource manager provider, once each per call, and
    // passes both on to newInstance.
    return newInstance(ratingDataMapperProvider.get(), resourceManagerProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is cached here.
   */
  public static TrainRatingsCriteriaListItemBuilderImpl_Factory create(Provider<RatingDataMapper> ratingDataMapperProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new TrainRatingsCriteriaListItemBuilderImpl_Factory(ratingDataMapperProvider, resourceManagerProvider);
  }

  /**
   * Takes already resolved objects, so code that holds a RatingDataMapper and a ResourceManager
   * can build the builder without any providers; the argument order matches the constructor.
   */
  public static TrainRatingsCriteriaListItemBuilderImpl newInstance(RatingDataMapper ratingDataMapper, ResourceManager resourceManager) {
    return new TrainRatingsCriteriaListItemBuilderImpl(ratingDataMapper, resourceManager);
  }
}
