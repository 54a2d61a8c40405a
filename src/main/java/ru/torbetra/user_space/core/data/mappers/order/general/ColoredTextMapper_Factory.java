/*
 * Creates ColoredTextMapper objects for Dagger with no inputs, and shares one factory instance
 * across callers.
 */
package ru.torbetra.user_space.core.data.mappers.order.general;

import dagger.internal.Factory;

public final class ColoredTextMapper_Factory implements Factory<ColoredTextMapper> {
  /**
   * Nothing here caches the mapper; each call constructs a new one.
   */
  @Override
  public ColoredTextMapper get() {
    return newInstance();
  }

  public static ColoredTextMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ColoredTextMapper newInstance() {
    return new ColoredTextMapper();
  }

  private static final class InstanceHolder {
    private static final ColoredTextMapper_Factory INSTANCE = new ColoredTextMapper_Factory();
  }
}
