/*
 * Dagger factory whose get() builds a new TrainWizardDateTimeMapper on every call, while create()
 * always hands out one shared factory.
 */
package ru.torbetra.train.wizard.mappers;

import dagger.internal.Factory;

public final class TrainWizardDateTimeMapper_Factory implements Factory<TrainWizardDateTimeMapper> {
  @Override
  public TrainWizardDateTimeMapper get() {
    return new TrainWizardDateTimeMapper();
  }

  public static TrainWizardDateTimeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainWizardDateTimeMapper newInstance() {
    return new TrainWizardDateTimeMapper();
  }

  /**
   * Lazy holder: the shared factory is built the first time create() reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final TrainWizardDateTimeMapper_Factory INSTANCE = new TrainWizardDateTimeMapper_Factory();
  }
}
