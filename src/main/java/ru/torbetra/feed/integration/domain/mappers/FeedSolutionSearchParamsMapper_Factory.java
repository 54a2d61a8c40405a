/*
 * Builds FeedSolutionSearchParamsMapper around a TravelDateRequestFormatter obtained from the
 * stored provider each time get() is called. newInstance skips the provider for callers that
 * already hold a formatter.
 */
package ru.torbetra.feed.integration.domain.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.mappers.TravelDateRequestFormatter;

public final class FeedSolutionSearchParamsMapper_Factory implements Factory<FeedSolutionSearchParamsMapper> {
  /**
   * This is the only dependency. It is read lazily, so the formatter need not exist when the
   * factory is constructed.
   */
  private final Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider;

  public FeedSolutionSearchParamsMapper_Factory(
      Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider) {
    this.travelDateRequestFormatterProvider = travelDateRequestFormatterProvider;
  }

  @Override
  public FeedSolutionSearchParamsMapper get() {
    // Nothing is cached: two get() calls produce two distinct mappers.
    return newInstance(travelDateRequestFormatterProvider.get());
  }

  public static FeedSolutionSearchParamsMapper_Factory create(
      Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider) {
    return new FeedSolutionSearchParamsMapper_Factory(travelDateRequestFormatterProvider);
  }

  public static FeedSolutionSearchParamsMapper newInstance(
      TravelDateRequestFormatter travelDateRequestFormatter) {
    return new FeedSolutionSearchParamsMapper(travelDateRequestFormatter);
  }
}
