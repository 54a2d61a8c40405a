/*
 * Supplies CheckInFeatureStateBuilder objects to Dagger: create returns one shared factory, and
 * each get call builds a new builder through newInstance, since the builder needs no dependencies.
 */
package ru.torbetra.checkout.ui.feature.check_in.builder;

import dagger.internal.Factory;

public final class CheckInFeatureStateBuilder_Factory implements Factory<CheckInFeatureStateBuilder> {
  @Override
  public CheckInFeatureStateBuilder get() {
    return newInstance();
  }

  public static CheckInFeatureStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckInFeatureStateBuilder newInstance() {
    return new CheckInFeatureStateBuilder();
  }

  /**
   * The single factory is created the first time create runs, and JVM class initialisation makes
   * that happen once.
   */
  private static final class InstanceHolder {
    private static final CheckInFeatureStateBuilder_Factory INSTANCE = new CheckInFeatureStateBuilder_Factory();
  }
}
