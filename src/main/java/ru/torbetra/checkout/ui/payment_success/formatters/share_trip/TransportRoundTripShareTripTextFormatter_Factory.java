/*
 * Supplies TransportRoundTripShareTripTextFormatter, which takes no dependencies, so get() just
 * calls newInstance and returns a new formatter each time.
 */
package ru.torbetra.checkout.ui.payment_success.formatters.share_trip;

import dagger.internal.Factory;

public final class TransportRoundTripShareTripTextFormatter_Factory implements Factory<TransportRoundTripShareTripTextFormatter> {
  @Override
  public TransportRoundTripShareTripTextFormatter get() {
    return newInstance();
  }

  public static TransportRoundTripShareTripTextFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportRoundTripShareTripTextFormatter newInstance() {
    return new TransportRoundTripShareTripTextFormatter();
  }

  /**
   * The shared factory is created on first use of create(), and JVM class initialization keeps
   * that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final TransportRoundTripShareTripTextFormatter_Factory INSTANCE = new TransportRoundTripShareTripTextFormatter_Factory();
  }
}
