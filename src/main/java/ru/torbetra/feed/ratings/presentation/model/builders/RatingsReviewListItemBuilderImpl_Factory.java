/*
 * Builds RatingsReviewListItemBuilderImpl from the providers of its constructor's dependencies; each get() makes a new one.
 */
package ru.torbetra.feed.ratings.presentation.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.ratings.domain.models.Review;
import ru.torbetra.feed.ratings.presentation.model.mappers.ReviewDataMapper;
import ru.torbetra.feed.ratings.presentation.model.mappers.TextLineCounter;

/**
 * Makes RatingsReviewListItemBuilderImpl from a review data mapper provider and a text line
 * counter provider. Each get() resolves both and builds a new instance.
 */
public final class RatingsReviewListItemBuilderImpl_Factory implements Factory<RatingsReviewListItemBuilderImpl> {
  /**
   * The mapper is typed for Review<?>, so one mapper covers reviews of every transport.
   */
  private final Provider<ReviewDataMapper<Review<?>>> reviewDataMapperProvider;

  private final Provider<TextLineCounter> textLineCounterProvider;

  public RatingsReviewListItemBuilderImpl_Factory(Provider<ReviewDataMapper<Review<?>>> reviewDataMapperProvider, Provider<TextLineCounter> textLineCounterProvider) {
    this.reviewDataMapperProvider = reviewDataMapperProvider;
    this.textLineCounterProvider = textLineCounterProvider;
  }

  @Override
  public RatingsReviewListItemBuilderImpl get() {
    // Mapper first, then line counter. Neither value is cached, so each call may hand out
    // different collaborators if the providers do.
    return newInstance(reviewDataMapperProvider.get(), textLineCounterProvider.get());
  }

  /**
   * The providers go in constructor order, mapper then counter.
   */
  public static RatingsReviewListItemBuilderImpl_Factory create(Provider<ReviewDataMapper<Review<?>>> reviewDataMapperProvider, Provider<TextLineCounter> textLineCounterProvider) {
    return new RatingsReviewListItemBuilderImpl_Factory(reviewDataMapperProvider, textLineCounterProvider);
  }

  /**
   * Bypasses the providers when both values are already resolved.
   */
  public static RatingsReviewListItemBuilderImpl newInstance(ReviewDataMapper<Review<?>> reviewDataMapper, TextLineCounter textLineCounter) {
    return new RatingsReviewListItemBuilderImpl(reviewDataMapper, textLineCounter);
  }
}
