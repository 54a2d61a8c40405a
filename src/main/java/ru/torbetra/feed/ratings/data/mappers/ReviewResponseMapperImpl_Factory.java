/*
 * Dagger's factory for ReviewResponseMapperImpl (generated form).
 */
package ru.torbetra.feed.ratings.data.mappers;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ReviewResponseMapperImpl from two providers, a rating mapper and a date parser, resolved
 * on each get() in constructor order. The providers return interfaces, so which implementations
 * arrive is decided by whoever creates this factory. create() wraps the providers without calling
 * them.
 */
public final class ReviewResponseMapperImpl_Factory implements Factory<ReviewResponseMapperImpl> {
  private final Provider<ReviewRatingMapper> ratingMapperProvider;

  private final Provider<ReviewDateParser> dateParserProvider;

  public ReviewResponseMapperImpl_Factory(Provider<ReviewRatingMapper> ratingMapperProvider, Provider<ReviewDateParser> dateParserProvider) {
    this.ratingMapperProvider = ratingMapperProvider;
    this.dateParserProvider = dateParserProvider;
  }

  @Override
  public ReviewResponseMapperImpl get() {
    // The rating mapper is resolved before the date parser, matching the constructor's parameter
    // order.
    return newInstance(ratingMapperProvider.get(), dateParserProvider.get());
  }

  public static ReviewResponseMapperImpl_Factory create(Provider<ReviewRatingMapper> ratingMapperProvider, Provider<ReviewDateParser> dateParserProvider) {
    return new ReviewResponseMapperImpl_Factory(ratingMapperProvider, dateParserProvider);
  }

  public static ReviewResponseMapperImpl newInstance(ReviewRatingMapper ratingMapper, ReviewDateParser dateParser) {
    return new ReviewResponseMapperImpl(ratingMapper, dateParser);
  }
}
