/*
 * Dagger factory for ConfirmationDescriptionFormatter: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.payment_success.formatters;

import dagger.internal.Factory;

/**
 * The formatter's constructor takes no arguments, so neither this factory nor get() holds or calls
 * any provider.
 */
public final class ConfirmationDescriptionFormatter_Factory implements Factory<ConfirmationDescriptionFormatter> {
  public ConfirmationDescriptionFormatter_Factory() {
  }

  @Override
  public ConfirmationDescriptionFormatter get() {
    // Each get() builds a new formatter, and the factory keeps no reference to it.
    return newInstance();
  }

  public static ConfirmationDescriptionFormatter_Factory create() {
    // Every caller gets the same shared factory. InstanceHolder is initialised the first time
    // INSTANCE is read, and the JVM makes that creation lazy and thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmationDescriptionFormatter newInstance() {
    return new ConfirmationDescriptionFormatter();
  }

  private static final class InstanceHolder {
    private static final ConfirmationDescriptionFormatter_Factory INSTANCE = new ConfirmationDescriptionFormatter_Factory();
  }
}
