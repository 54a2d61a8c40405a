/*
 * Dagger's factory for BusRatingsCriteriaListItemBuilderImpl (generated form).
 */
package ru.torbetra.feed.ratings.presentation.model.builders;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.ratings.presentation.model.mappers.RatingDataMapper;
import ru.torbetra.foundation.solution.manager.ResourceManager;

/**
 * Makes BusRatingsCriteriaListItemBuilderImpl from providers of a RatingDataMapper and a
 * ResourceManager, building a new instance on each get() and caching nothing.
 */
public final class BusRatingsCriteriaListItemBuilderImpl_Factory implements Factory<BusRatingsCriteriaListItemBuilderImpl> {
  private final Provider<RatingDataMapper> ratingDataMapperProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public BusRatingsCriteriaListItemBuilderImpl_Factory(Provider<RatingDataMapper> ratingDataMapperProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.ratingDataMapperProvider = ratingDataMapperProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public BusRatingsCriteriaListItemBuilderImpl get() {
    // Both are resolved on every call, mapper first. The builder uses the mapper for each row's
    // average and the resource manager for each row's label.
    return newInstance(ratingDataMapperProvider.get(), resourceManagerProvider.get());
  }

  /**
   * Takes the providers in constructor order, mapper then resource manager.
   */
  public static BusRatingsCriteriaListItemBuilderImpl_Factory create(Provider<RatingDataMapper> ratingDataMapperProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new BusRatingsCriteriaListItemBuilderImpl_Factory(ratingDataMapperProvider, resourceManagerProvider);
  }

  /**
   * For callers holding resolved values, so no provider is consulted.
   */
  public static BusRatingsCriteriaListItemBuilderImpl newInstance(RatingDataMapper ratingDataMapper, ResourceManager resourceManager) {
    return new BusRatingsCriteriaListItemBuilderImpl(ratingDataMapper, resourceManager);
  }
}
