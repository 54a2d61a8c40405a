/*
 * Dagger factory for CallablePhoneNumberFormatter: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.payment_fail.formatters;

import dagger.internal.Factory;

public final class CallablePhoneNumberFormatter_Factory implements Factory<CallablePhoneNumberFormatter> {
  public CallablePhoneNumberFormatter_Factory() {
  }

  @Override
  public CallablePhoneNumberFormatter get() {
    // CallablePhoneNumberFormatter has no fields, so the fresh instance each call returns behaves
    // the same as any other.
    return newInstance();
  }

  public static CallablePhoneNumberFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallablePhoneNumberFormatter newInstance() {
    return new CallablePhoneNumberFormatter();
  }

  /**
   * The holder class defers building INSTANCE until create() first runs; every create() then
   * returns it.
   */
  private static final class InstanceHolder {
    private static final CallablePhoneNumberFormatter_Factory INSTANCE = new CallablePhoneNumberFormatter_Factory();
  }
}
