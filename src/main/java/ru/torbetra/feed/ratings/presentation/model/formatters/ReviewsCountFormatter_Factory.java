/*
 * Supplies ReviewsCountFormatter, which takes no dependencies, so one shared factory instance
 * serves every caller.
 */
package ru.torbetra.feed.ratings.presentation.model.formatters;

import dagger.internal.Factory;

public final class ReviewsCountFormatter_Factory implements Factory<ReviewsCountFormatter> {
  @Override
  public ReviewsCountFormatter get() {
    return newInstance();
  }

  public static ReviewsCountFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewsCountFormatter newInstance() {
    return new ReviewsCountFormatter();
  }

  /**
   * The holder class is loaded only on first use, so the shared factory is created lazily and only
   * once; get still builds a new formatter on each call.
   */
  private static final class InstanceHolder {
    private static final ReviewsCountFormatter_Factory INSTANCE = new ReviewsCountFormatter_Factory();
  }
}
