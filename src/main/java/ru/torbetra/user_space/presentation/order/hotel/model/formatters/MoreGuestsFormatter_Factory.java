/*
 * Supplies new MoreGuestsFormatter objects to Dagger through one shared factory, since the
 * formatter needs no dependencies.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.formatters;

import dagger.internal.Factory;

public final class MoreGuestsFormatter_Factory implements Factory<MoreGuestsFormatter> {
  @Override
  public MoreGuestsFormatter get() {
    return newInstance();
  }

  public static MoreGuestsFormatter_Factory create() {
    // Every call returns the same INSTANCE from the holder, which is created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static MoreGuestsFormatter newInstance() {
    return new MoreGuestsFormatter();
  }

  private static final class InstanceHolder {
    private static final MoreGuestsFormatter_Factory INSTANCE = new MoreGuestsFormatter_Factory();
  }
}
