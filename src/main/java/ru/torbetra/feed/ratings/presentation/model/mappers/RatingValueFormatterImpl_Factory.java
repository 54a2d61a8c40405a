/*
 * Builds RatingValueFormatterImpl from the providers of its constructor's dependencies; each get() makes a new one.
 */
package ru.torbetra.feed.ratings.presentation.model.mappers;

import dagger.internal.Factory;

public final class RatingValueFormatterImpl_Factory implements Factory<RatingValueFormatterImpl> {
  @Override
  public RatingValueFormatterImpl get() {
    return newInstance();
  }

  public static RatingValueFormatterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RatingValueFormatterImpl newInstance() {
    return new RatingValueFormatterImpl();
  }

  private static final class InstanceHolder {
    private static final RatingValueFormatterImpl_Factory INSTANCE = new RatingValueFormatterImpl_Factory();
  }
}
