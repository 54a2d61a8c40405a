/*
 * Supplies CheckInFeatureStateReducer objects to Dagger: create returns one shared factory, and
 * each get call builds a new reducer through newInstance, since the reducer needs no dependencies.
 */
package ru.torbetra.checkout.ui.feature.check_in.reducer;

import dagger.internal.Factory;

public final class CheckInFeatureStateReducer_Factory implements Factory<CheckInFeatureStateReducer> {
  @Override
  public CheckInFeatureStateReducer get() {
    return newInstance();
  }

  public static CheckInFeatureStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckInFeatureStateReducer newInstance() {
    return new CheckInFeatureStateReducer();
  }

  /**
   * The single factory is created the first time create runs, and JVM class initialisation makes
   * that happen once.
   */
  private static final class InstanceHolder {
    private static final CheckInFeatureStateReducer_Factory INSTANCE = new CheckInFeatureStateReducer_Factory();
  }
}
