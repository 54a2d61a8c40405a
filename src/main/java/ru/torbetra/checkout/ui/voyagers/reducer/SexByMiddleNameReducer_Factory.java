/*
 * Supplies SexByMiddleNameReducer objects, which need no dependencies; create() always returns one
 * shared factory, yet get() builds a new reducer on each call.
 */
package ru.torbetra.checkout.ui.voyagers.reducer;

import dagger.internal.Factory;

public final class SexByMiddleNameReducer_Factory implements Factory<SexByMiddleNameReducer> {
  @Override
  public SexByMiddleNameReducer get() {
    return newInstance();
  }

  public static SexByMiddleNameReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SexByMiddleNameReducer newInstance() {
    return new SexByMiddleNameReducer();
  }

  /**
   * The JVM initializes this holder once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final SexByMiddleNameReducer_Factory INSTANCE = new SexByMiddleNameReducer_Factory();
  }
}
