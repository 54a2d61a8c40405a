/*
 * Provides TutuPointsFeatureStateReducer objects to Dagger through one shared, stateless factory.
 * Both get and newInstance return a newly constructed reducer on every call.
 */
package ru.torbetra.checkout.ui.feature.tutu_points.model;

import dagger.internal.Factory;

public final class TutuPointsFeatureStateReducer_Factory implements Factory<TutuPointsFeatureStateReducer> {
  @Override
  public TutuPointsFeatureStateReducer get() {
    return newInstance();
  }

  public static TutuPointsFeatureStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutuPointsFeatureStateReducer newInstance() {
    return new TutuPointsFeatureStateReducer();
  }

  /**
   * Lazily created on the first create call, then reused for every later call.
   */
  private static final class InstanceHolder {
    private static final TutuPointsFeatureStateReducer_Factory INSTANCE = new TutuPointsFeatureStateReducer_Factory();
  }
}
