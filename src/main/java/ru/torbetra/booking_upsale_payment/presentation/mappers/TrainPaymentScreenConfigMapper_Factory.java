/*
 * Supplies a mapper that has no dependencies. create returns one shared factory, kept in a holder
 * class, and every get() or newInstance() builds a new mapper instead of reusing one.
 */
package ru.torbetra.booking_upsale_payment.presentation.mappers;

import dagger.internal.Factory;

public final class TrainPaymentScreenConfigMapper_Factory implements Factory<TrainPaymentScreenConfigMapper> {
  @Override
  public TrainPaymentScreenConfigMapper get() {
    return newInstance();
  }

  public static TrainPaymentScreenConfigMapper_Factory create() {
    // The same factory object is returned to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static TrainPaymentScreenConfigMapper newInstance() {
    return new TrainPaymentScreenConfigMapper();
  }

  /**
   * The JVM creates INSTANCE the first time the holder is used, so it is made lazily and only
   * once, even across threads.
   */
  private static final class InstanceHolder {
    private static final TrainPaymentScreenConfigMapper_Factory INSTANCE = new TrainPaymentScreenConfigMapper_Factory();
  }
}
