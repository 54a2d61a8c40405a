/*
 * Supplies TransportTailShareTripTextFormatter, which is built with no arguments; every get()
 * makes a new one, while create() always returns the same factory.
 */
package ru.torbetra.checkout.ui.payment_success.formatters.share_trip;

import dagger.internal.Factory;

public final class TransportTailShareTripTextFormatter_Factory implements Factory<TransportTailShareTripTextFormatter> {
  @Override
  public TransportTailShareTripTextFormatter get() {
    return newInstance();
  }

  public static TransportTailShareTripTextFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportTailShareTripTextFormatter newInstance() {
    return new TransportTailShareTripTextFormatter();
  }

  /**
   * The JVM initializes this class on first access, so INSTANCE is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final TransportTailShareTripTextFormatter_Factory INSTANCE = new TransportTailShareTripTextFormatter_Factory();
  }
}
