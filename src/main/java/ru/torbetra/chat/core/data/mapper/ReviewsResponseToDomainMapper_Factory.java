/*
 * Supplies ReviewsResponseToDomainMapper objects, which need no inputs, so get() builds a fresh
 * mapper through newInstance on every call.
 */
package ru.torbetra.chat.core.data.mapper;

import dagger.internal.Factory;

public final class ReviewsResponseToDomainMapper_Factory implements Factory<ReviewsResponseToDomainMapper> {
  @Override
  public ReviewsResponseToDomainMapper get() {
    return newInstance();
  }

  public static ReviewsResponseToDomainMapper_Factory create() {
    // The factory has no fields, so one instance, loaded lazily through the holder class, serves
    // every caller.
    return InstanceHolder.INSTANCE;
  }

  public static ReviewsResponseToDomainMapper newInstance() {
    return new ReviewsResponseToDomainMapper();
  }

  private static final class InstanceHolder {
    private static final ReviewsResponseToDomainMapper_Factory INSTANCE = new ReviewsResponseToDomainMapper_Factory();
  }
}
