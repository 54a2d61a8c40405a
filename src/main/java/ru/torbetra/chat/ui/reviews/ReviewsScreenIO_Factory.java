/*
 * Hands out a new ReviewsScreenIO from every get or newInstance call. create returns a single
 * stateless factory, created lazily in InstanceHolder.
 */
package ru.torbetra.chat.ui.reviews;

import dagger.internal.Factory;

public final class ReviewsScreenIO_Factory implements Factory<ReviewsScreenIO> {
  @Override
  public ReviewsScreenIO get() {
    return newInstance();
  }

  public static ReviewsScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewsScreenIO newInstance() {
    return new ReviewsScreenIO();
  }

  private static final class InstanceHolder {
    private static final ReviewsScreenIO_Factory INSTANCE = new ReviewsScreenIO_Factory();
  }
}
