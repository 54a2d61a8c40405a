/*
 * Supplies HotelReviewTagUiModelBuilder instances through Dagger's Factory interface; every get()
 * call builds a new builder with no arguments, while create() always returns the same single
 * factory object.
 */
package ru.torbetra.feed.review_tags.presentation.model;

import dagger.internal.Factory;

public final class HotelReviewTagUiModelBuilder_Factory implements Factory<HotelReviewTagUiModelBuilder> {
  @Override
  public HotelReviewTagUiModelBuilder get() {
    return newInstance();
  }

  public static HotelReviewTagUiModelBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelReviewTagUiModelBuilder newInstance() {
    return new HotelReviewTagUiModelBuilder();
  }

  private static final class InstanceHolder {
    private static final HotelReviewTagUiModelBuilder_Factory INSTANCE = new HotelReviewTagUiModelBuilder_Factory();
  }
}
