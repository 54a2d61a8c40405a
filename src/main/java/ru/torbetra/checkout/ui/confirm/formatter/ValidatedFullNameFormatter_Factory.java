/*
 * Dagger factory for ValidatedFullNameFormatter: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.confirm.formatter;

import dagger.internal.Factory;

public final class ValidatedFullNameFormatter_Factory implements Factory<ValidatedFullNameFormatter> {
  /**
   * Takes no dependencies, because the formatter's constructor takes none.
   */
  public ValidatedFullNameFormatter_Factory() {
  }

  @Override
  public ValidatedFullNameFormatter get() {
    return newInstance();
  }

  /**
   * Returns the one factory kept in InstanceHolder instead of making a new one on each call.
   */
  public static ValidatedFullNameFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Makes a new ValidatedFullNameFormatter on each call; the class has no fields, so separate
   * copies behave alike.
   */
  public static ValidatedFullNameFormatter newInstance() {
    return new ValidatedFullNameFormatter();
  }

  private static final class InstanceHolder {
    /**
     * Made lazily, the first time create() reads InstanceHolder.
     */
    private static final ValidatedFullNameFormatter_Factory INSTANCE = new ValidatedFullNameFormatter_Factory();
  }
}
