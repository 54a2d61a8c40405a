/*
 * Builds RatingDataMapperImpl from the providers of its constructor's dependencies; each get() makes a new one.
 */
package ru.torbetra.feed.ratings.presentation.model.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps a provider for the RatingValueFormatter that RatingDataMapperImpl is built with, and
 * resolves it on each get().
 */
public final class RatingDataMapperImpl_Factory implements Factory<RatingDataMapperImpl> {
  private final Provider<RatingValueFormatter> valueFormatterProvider;

  public RatingDataMapperImpl_Factory(Provider<RatingValueFormatter> valueFormatterProvider) {
    this.valueFormatterProvider = valueFormatterProvider;
  }

  @Override
  public RatingDataMapperImpl get() {
    return newInstance(valueFormatterProvider.get());
  }

  public static RatingDataMapperImpl_Factory create(Provider<RatingValueFormatter> valueFormatterProvider) {
    return new RatingDataMapperImpl_Factory(valueFormatterProvider);
  }

  /**
   * Lets a caller with a formatter in hand build the mapper directly; get() ends up here as well.
   */
  public static RatingDataMapperImpl newInstance(RatingValueFormatter valueFormatter) {
    return new RatingDataMapperImpl(valueFormatter);
  }
}
