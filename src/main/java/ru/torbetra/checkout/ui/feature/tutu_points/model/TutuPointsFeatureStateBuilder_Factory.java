/*
 * Gives Dagger TutuPointsFeatureStateBuilder objects through one shared, stateless factory. get
 * and newInstance both call the no-argument constructor, so every request yields a separate
 * builder.
 */
package ru.torbetra.checkout.ui.feature.tutu_points.model;

import dagger.internal.Factory;

public final class TutuPointsFeatureStateBuilder_Factory implements Factory<TutuPointsFeatureStateBuilder> {
  @Override
  public TutuPointsFeatureStateBuilder get() {
    return newInstance();
  }

  public static TutuPointsFeatureStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutuPointsFeatureStateBuilder newInstance() {
    return new TutuPointsFeatureStateBuilder();
  }

  /**
   * The JVM creates INSTANCE once, when the holder is first touched by create.
   */
  private static final class InstanceHolder {
    private static final TutuPointsFeatureStateBuilder_Factory INSTANCE = new TutuPointsFeatureStateBuilder_Factory();
  }
}
