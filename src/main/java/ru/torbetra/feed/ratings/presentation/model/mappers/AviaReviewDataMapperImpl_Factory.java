/*
 * Builds AviaReviewDataMapperImpl from the providers of its constructor's dependencies; each get() makes a new one.
 */
package ru.torbetra.feed.ratings.presentation.model.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.ratings.presentation.model.formatters.ReviewDateFormatter;
import ru.torbetra.foundation.solution.manager.ResourceManager;

/**
 * Holds providers for the three collaborators of AviaReviewDataMapperImpl: the rating data mapper
 * that turns a rating value into badge data, the resource manager and the review date formatter.
 */
public final class AviaReviewDataMapperImpl_Factory implements Factory<AviaReviewDataMapperImpl> {
  private final Provider<RatingDataMapper> ratingDataMapperProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ReviewDateFormatter> dateFormatterProvider;

  /**
   * Field and parameter order follow the mapper's constructor; swapping two assignments would not
   * compile, as every field has a different type.
   */
  public AviaReviewDataMapperImpl_Factory(Provider<RatingDataMapper> ratingDataMapperProvider, Provider<ResourceManager> resourceManagerProvider, Provider<ReviewDateFormatter> dateFormatterProvider) {
    this.ratingDataMapperProvider = ratingDataMapperProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public AviaReviewDataMapperImpl get() {
    // Each call resolves all three providers, left to right, and hands the results to newInstance,
    // so the mapper gets whatever each provider returns at that moment.
    return newInstance(ratingDataMapperProvider.get(), resourceManagerProvider.get(), dateFormatterProvider.get());
  }

  /**
   * Gives the same result as the public constructor, with a fresh factory on each call.
   */
  public static AviaReviewDataMapperImpl_Factory create(Provider<RatingDataMapper> ratingDataMapperProvider, Provider<ResourceManager> resourceManagerProvider, Provider<ReviewDateFormatter> dateFormatterProvider) {
    return new AviaReviewDataMapperImpl_Factory(ratingDataMapperProvider, resourceManagerProvider, dateFormatterProvider);
  }

  public static AviaReviewDataMapperImpl newInstance(RatingDataMapper ratingDataMapper, ResourceManager resourceManager, ReviewDateFormatter dateFormatter) {
    return new AviaReviewDataMapperImpl(ratingDataMapper, resourceManager, dateFormatter);
  }
}
