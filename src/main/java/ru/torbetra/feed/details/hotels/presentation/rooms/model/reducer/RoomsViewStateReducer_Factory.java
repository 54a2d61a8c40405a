/*
 * Supplies RoomsViewStateReducer objects, and every get() or newInstance() call builds a new
 * reducer.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms.model.reducer;

import dagger.internal.Factory;

public final class RoomsViewStateReducer_Factory implements Factory<RoomsViewStateReducer> {
  @Override
  public RoomsViewStateReducer get() {
    return newInstance();
  }

  public static RoomsViewStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomsViewStateReducer newInstance() {
    return new RoomsViewStateReducer();
  }

  /**
   * JVM class initialization builds INSTANCE once, lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final RoomsViewStateReducer_Factory INSTANCE = new RoomsViewStateReducer_Factory();
  }
}
