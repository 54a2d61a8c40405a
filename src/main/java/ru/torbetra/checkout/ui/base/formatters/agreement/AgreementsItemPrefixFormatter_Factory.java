/*
 * Builds AgreementsItemPrefixFormatter objects for Dagger through its Factory interface; get and
 * newInstance both call the no-argument constructor, so every call returns a new formatter.
 */
package ru.torbetra.checkout.ui.base.formatters.agreement;

import dagger.internal.Factory;

public final class AgreementsItemPrefixFormatter_Factory implements Factory<AgreementsItemPrefixFormatter> {
  @Override
  public AgreementsItemPrefixFormatter get() {
    return newInstance();
  }

  public static AgreementsItemPrefixFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgreementsItemPrefixFormatter newInstance() {
    return new AgreementsItemPrefixFormatter();
  }

  /**
   * Lazy holder: the single shared factory is created when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final AgreementsItemPrefixFormatter_Factory INSTANCE = new AgreementsItemPrefixFormatter_Factory();
  }
}
