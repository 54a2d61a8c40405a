/*
 * Dagger factory for ValidatedAgeFormatter: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.confirm.formatter;

import dagger.internal.Factory;

public final class ValidatedAgeFormatter_Factory implements Factory<ValidatedAgeFormatter> {
  public ValidatedAgeFormatter_Factory() {
  }

  @Override
  public ValidatedAgeFormatter get() {
    return newInstance();
  }

  /**
   * Returns the same factory object on every call; it holds no state, so every caller can share
   * it.
   */
  public static ValidatedAgeFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call makes a new formatter, though every formatter uses the one shared DateTimeFormatter
   * from its companion.
   */
  public static ValidatedAgeFormatter newInstance() {
    return new ValidatedAgeFormatter();
  }

  private static final class InstanceHolder {
    /**
     * Built once, on first use of InstanceHolder, by JVM class initialization.
     */
    private static final ValidatedAgeFormatter_Factory INSTANCE = new ValidatedAgeFormatter_Factory();
  }
}
