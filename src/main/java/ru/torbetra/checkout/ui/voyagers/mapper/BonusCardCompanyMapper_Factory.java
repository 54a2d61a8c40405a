/*
 * Dagger factory for BonusCardCompanyMapper: it has no constructor arguments, so one shared instance serves all.
 */
package ru.torbetra.checkout.ui.voyagers.mapper;

import dagger.internal.Factory;

public final class BonusCardCompanyMapper_Factory implements Factory<BonusCardCompanyMapper> {
  public BonusCardCompanyMapper_Factory() {
  }

  @Override
  public BonusCardCompanyMapper get() {
    return newInstance();
  }

  public static BonusCardCompanyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BonusCardCompanyMapper newInstance() {
    return new BonusCardCompanyMapper();
  }

  private static final class InstanceHolder {
    private static final BonusCardCompanyMapper_Factory INSTANCE = new BonusCardCompanyMapper_Factory();
  }
}
