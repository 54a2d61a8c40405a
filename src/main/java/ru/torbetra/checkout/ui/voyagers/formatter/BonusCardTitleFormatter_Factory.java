/*
 * Dagger factory for BonusCardTitleFormatter: it has no constructor arguments, so one shared instance serves all.
 */
package ru.torbetra.checkout.ui.voyagers.formatter;

import dagger.internal.Factory;

public final class BonusCardTitleFormatter_Factory implements Factory<BonusCardTitleFormatter> {
  public BonusCardTitleFormatter_Factory() {
  }

  @Override
  public BonusCardTitleFormatter get() {
    return newInstance();
  }

  public static BonusCardTitleFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BonusCardTitleFormatter newInstance() {
    return new BonusCardTitleFormatter();
  }

  private static final class InstanceHolder {
    private static final BonusCardTitleFormatter_Factory INSTANCE = new BonusCardTitleFormatter_Factory();
  }
}
