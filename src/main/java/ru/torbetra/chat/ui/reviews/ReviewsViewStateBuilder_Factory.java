/*
 * Produces a fresh ReviewsViewStateBuilder for each get or newInstance call. create returns one
 * shared, stateless factory that InstanceHolder creates on first use.
 */
package ru.torbetra.chat.ui.reviews;

import dagger.internal.Factory;

public final class ReviewsViewStateBuilder_Factory implements Factory<ReviewsViewStateBuilder> {
  @Override
  public ReviewsViewStateBuilder get() {
    return newInstance();
  }

  public static ReviewsViewStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewsViewStateBuilder newInstance() {
    return new ReviewsViewStateBuilder();
  }

  private static final class InstanceHolder {
    private static final ReviewsViewStateBuilder_Factory INSTANCE = new ReviewsViewStateBuilder_Factory();
  }
}
