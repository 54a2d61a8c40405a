/*
 * Builds a new TrainPreorderErrorMapper on every get call, while create hands out one shared
 * factory instance.
 */
package ru.torbetra.train.preorder_details.details.data.api.mapper;

import dagger.internal.Factory;

public final class TrainPreorderErrorMapper_Factory implements Factory<TrainPreorderErrorMapper> {
  @Override
  public TrainPreorderErrorMapper get() {
    return newInstance();
  }

  public static TrainPreorderErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainPreorderErrorMapper newInstance() {
    return new TrainPreorderErrorMapper();
  }

  /**
   * The holder class is loaded only when create first runs, so the shared factory is made at that
   * point and not earlier.
   */
  private static final class InstanceHolder {
    private static final TrainPreorderErrorMapper_Factory INSTANCE = new TrainPreorderErrorMapper_Factory();
  }
}
