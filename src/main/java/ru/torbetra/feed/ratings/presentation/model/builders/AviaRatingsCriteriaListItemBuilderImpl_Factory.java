/*
 * Dagger's factory for AviaRatingsCriteriaListItemBuilderImpl (generated form).
 */
package ru.torbetra.feed.ratings.presentation.model.builders;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.ratings.presentation.model.mappers.RatingDataMapper;
import ru.torbetra.foundation.solution.manager.ResourceManager;

/**
 * Makes AviaRatingsCriteriaListItemBuilderImpl from providers of a RatingDataMapper and a
 * ResourceManager. Each get() resolves both and builds a new builder, caching nothing.
 */
public final class AviaRatingsCriteriaListItemBuilderImpl_Factory implements Factory<AviaRatingsCriteriaListItemBuilderImpl> {
  private final Provider<RatingDataMapper> ratingDataMapperProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public AviaRatingsCriteriaListItemBuilderImpl_Factory(Provider<RatingDataMapper> ratingDataMapperProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.ratingDataMapperProvider = ratingDataMapperProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public AviaRatingsCriteriaListItemBuilderImpl get() {
    // Both providers are asked on every call even though the built object never uses either value,
    // so whatever work they do still runs.
    return newInstance(ratingDataMapperProvider.get(), resourceManagerProvider.get());
  }

  /**
   * Equivalent to the constructor: the mapper provider comes first, then the resource manager.
   */
  public static AviaRatingsCriteriaListItemBuilderImpl_Factory create(Provider<RatingDataMapper> ratingDataMapperProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new AviaRatingsCriteriaListItemBuilderImpl_Factory(ratingDataMapperProvider, resourceManagerProvider);
  }

  /**
   * Builds directly from values already at hand, bypassing the providers.
   */
  public static AviaRatingsCriteriaListItemBuilderImpl newInstance(RatingDataMapper ratingDataMapper, ResourceManager resourceManager) {
    return new AviaRatingsCriteriaListItemBuilderImpl(ratingDataMapper, resourceManager);
  }
}
