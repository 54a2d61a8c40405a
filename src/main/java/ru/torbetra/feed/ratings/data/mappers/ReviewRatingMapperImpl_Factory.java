/*
 * Dagger's factory for ReviewRatingMapperImpl (generated form).
 */
package ru.torbetra.feed.ratings.data.mappers;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Has no dependencies and keeps no state. get(), create() and newInstance() each construct a new
 * object, so no instance is shared between calls.
 */
public final class ReviewRatingMapperImpl_Factory implements Factory<ReviewRatingMapperImpl> {
  public ReviewRatingMapperImpl_Factory() {
  }

  @Override
  public ReviewRatingMapperImpl get() {
    return newInstance();
  }

  public static ReviewRatingMapperImpl_Factory create() {
    return new ReviewRatingMapperImpl_Factory();
  }

  public static ReviewRatingMapperImpl newInstance() {
    return new ReviewRatingMapperImpl();
  }
}
