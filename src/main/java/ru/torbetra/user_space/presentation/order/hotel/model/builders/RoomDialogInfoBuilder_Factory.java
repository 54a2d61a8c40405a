/*
 * Supplies RoomDialogInfoBuilder objects, which need no dependencies, and each get() call
 * constructs a new builder through newInstance.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

public final class RoomDialogInfoBuilder_Factory implements Factory<RoomDialogInfoBuilder> {
  @Override
  public RoomDialogInfoBuilder get() {
    return newInstance();
  }

  public static RoomDialogInfoBuilder_Factory create() {
    // Hands out the single factory kept in InstanceHolder, which is initialized on first use.
    return InstanceHolder.INSTANCE;
  }

  public static RoomDialogInfoBuilder newInstance() {
    return new RoomDialogInfoBuilder();
  }

  private static final class InstanceHolder {
    private static final RoomDialogInfoBuilder_Factory INSTANCE = new RoomDialogInfoBuilder_Factory();
  }
}
