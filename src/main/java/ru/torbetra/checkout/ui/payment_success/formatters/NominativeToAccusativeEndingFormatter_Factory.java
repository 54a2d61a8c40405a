/*
 * Dagger factory for NominativeToAccusativeEndingFormatter, which takes no arguments.
 */
package ru.torbetra.checkout.ui.payment_success.formatters;

import dagger.internal.Factory;

public final class NominativeToAccusativeEndingFormatter_Factory implements Factory<NominativeToAccusativeEndingFormatter> {
  @Override
  public NominativeToAccusativeEndingFormatter get() {
    // Each get() builds a new formatter and does not cache it. Any sharing under @ScreenScope is
    // not done in this class.
    return newInstance();
  }

  public static NominativeToAccusativeEndingFormatter_Factory create() {
    // All callers get one shared factory. It is created only when InstanceHolder is first touched
    // here, and the JVM's class initialisation makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static NominativeToAccusativeEndingFormatter newInstance() {
    return new NominativeToAccusativeEndingFormatter();
  }

  private static final class InstanceHolder {
    private static final NominativeToAccusativeEndingFormatter_Factory INSTANCE = new NominativeToAccusativeEndingFormatter_Factory();
  }
}
