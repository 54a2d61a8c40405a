/*
 * Supplies TrainPreorderPaymentTelemetry to Dagger. The factory holds no state, so create returns
 * one shared instance from InstanceHolder, while every get builds a new telemetry object.
 */
package ru.torbetra.train.preorder_details.payment.telemetry;

import dagger.internal.Factory;

public final class TrainPreorderPaymentTelemetry_Factory implements Factory<TrainPreorderPaymentTelemetry> {
  @Override
  public TrainPreorderPaymentTelemetry get() {
    return newInstance();
  }

  public static TrainPreorderPaymentTelemetry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainPreorderPaymentTelemetry newInstance() {
    return new TrainPreorderPaymentTelemetry();
  }

  private static final class InstanceHolder {
    private static final TrainPreorderPaymentTelemetry_Factory INSTANCE = new TrainPreorderPaymentTelemetry_Factory();
  }
}
