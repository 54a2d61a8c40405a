/*
 * Dagger factory for UpsalesFeatureStateReducer: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.feature.upsales.reducer;

import dagger.internal.Factory;

public final class UpsalesFeatureStateReducer_Factory implements Factory<UpsalesFeatureStateReducer> {
  public UpsalesFeatureStateReducer_Factory() {
  }

  @Override
  public UpsalesFeatureStateReducer get() {
    // Nothing is cached here: every get() returns a new UpsalesFeatureStateReducer, as its
    // constructor takes no arguments.
    return newInstance();
  }

  public static UpsalesFeatureStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpsalesFeatureStateReducer newInstance() {
    return new UpsalesFeatureStateReducer();
  }

  /**
   * Loaded on the first create() call, not with the factory class, so INSTANCE is built lazily and
   * then returned by every later create().
   */
  private static final class InstanceHolder {
    private static final UpsalesFeatureStateReducer_Factory INSTANCE = new UpsalesFeatureStateReducer_Factory();
  }
}
