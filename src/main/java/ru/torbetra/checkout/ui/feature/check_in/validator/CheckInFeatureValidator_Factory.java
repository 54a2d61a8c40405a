/*
 * Supplies CheckInFeatureValidator objects to Dagger: create returns one shared factory, and each
 * get call builds a new validator through newInstance, since the validator needs no dependencies.
 */
package ru.torbetra.checkout.ui.feature.check_in.validator;

import dagger.internal.Factory;

public final class CheckInFeatureValidator_Factory implements Factory<CheckInFeatureValidator> {
  @Override
  public CheckInFeatureValidator get() {
    return newInstance();
  }

  public static CheckInFeatureValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckInFeatureValidator newInstance() {
    return new CheckInFeatureValidator();
  }

  /**
   * The single factory is created the first time create runs, and JVM class initialisation makes
   * that happen once.
   */
  private static final class InstanceHolder {
    private static final CheckInFeatureValidator_Factory INSTANCE = new CheckInFeatureValidator_Factory();
  }
}
