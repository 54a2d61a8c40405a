/*
 * Dagger factory for AgreementTextFormatter: it has no constructor arguments, so one shared instance serves all.
 */
package ru.torbetra.checkout.ui.base.formatters.agreement;

import dagger.internal.Factory;

public final class AgreementTextFormatter_Factory implements Factory<AgreementTextFormatter> {
  public AgreementTextFormatter_Factory() {
  }

  @Override
  public AgreementTextFormatter get() {
    return newInstance();
  }

  public static AgreementTextFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgreementTextFormatter newInstance() {
    return new AgreementTextFormatter();
  }

  private static final class InstanceHolder {
    private static final AgreementTextFormatter_Factory INSTANCE = new AgreementTextFormatter_Factory();
  }
}
