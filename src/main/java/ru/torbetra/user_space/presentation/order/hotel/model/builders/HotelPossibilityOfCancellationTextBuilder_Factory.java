/*
 * Supplies HotelPossibilityOfCancellationTextBuilder objects, which need no dependencies, so get()
 * simply constructs a new one on each call.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

public final class HotelPossibilityOfCancellationTextBuilder_Factory implements Factory<HotelPossibilityOfCancellationTextBuilder> {
  @Override
  public HotelPossibilityOfCancellationTextBuilder get() {
    return newInstance();
  }

  public static HotelPossibilityOfCancellationTextBuilder_Factory create() {
    // Returns one shared factory held by InstanceHolder. The JVM initializes that nested class
    // only on first access, so the instance is created lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static HotelPossibilityOfCancellationTextBuilder newInstance() {
    return new HotelPossibilityOfCancellationTextBuilder();
  }

  private static final class InstanceHolder {
    private static final HotelPossibilityOfCancellationTextBuilder_Factory INSTANCE = new HotelPossibilityOfCancellationTextBuilder_Factory();
  }
}
