/*
 * Supplies TrainPreorderEffectsBuilder objects with no dependencies. Every create() call returns
 * the same factory instance.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder;

import dagger.internal.Factory;

public final class TrainPreorderEffectsBuilder_Factory implements Factory<TrainPreorderEffectsBuilder> {
  @Override
  public TrainPreorderEffectsBuilder get() {
    // A new effects builder is made on each call.
    return newInstance();
  }

  public static TrainPreorderEffectsBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainPreorderEffectsBuilder newInstance() {
    return new TrainPreorderEffectsBuilder();
  }

  /**
   * The holder initializes the shared factory once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final TrainPreorderEffectsBuilder_Factory INSTANCE = new TrainPreorderEffectsBuilder_Factory();
  }
}
