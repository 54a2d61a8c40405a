/*
 * Dagger factory for VoyagerFieldErrorVisibilityReducer: it has no constructor arguments, so one shared instance serves all.
 */
package ru.torbetra.checkout.ui.voyagers.reducer.field;

import dagger.internal.Factory;

/**
 * The reducer has no fields and builds new maps from its inputs, so the separate instance made on
 * each get() is interchangeable with any other.
 */
public final class VoyagerFieldErrorVisibilityReducer_Factory implements Factory<VoyagerFieldErrorVisibilityReducer> {
  public VoyagerFieldErrorVisibilityReducer_Factory() {
  }

  @Override
  public VoyagerFieldErrorVisibilityReducer get() {
    return newInstance();
  }

  public static VoyagerFieldErrorVisibilityReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagerFieldErrorVisibilityReducer newInstance() {
    return new VoyagerFieldErrorVisibilityReducer();
  }

  /**
   * The nested holder delays building INSTANCE until create() first reads it, and the JVM runs
   * that initialization once.
   */
  private static final class InstanceHolder {
    private static final VoyagerFieldErrorVisibilityReducer_Factory INSTANCE = new VoyagerFieldErrorVisibilityReducer_Factory();
  }
}
