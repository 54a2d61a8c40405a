/*
 * Provides HotelBubblePayLaterBuilder, whose constructor takes nothing; the one factory kept in
 * InstanceHolder serves every create() call, and get() builds a new builder each time it is asked.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;

public final class HotelBubblePayLaterBuilder_Factory implements Factory<HotelBubblePayLaterBuilder> {
  @Override
  public HotelBubblePayLaterBuilder get() {
    return newInstance();
  }

  public static HotelBubblePayLaterBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelBubblePayLaterBuilder newInstance() {
    return new HotelBubblePayLaterBuilder();
  }

  private static final class InstanceHolder {
    private static final HotelBubblePayLaterBuilder_Factory INSTANCE = new HotelBubblePayLaterBuilder_Factory();
  }
}
