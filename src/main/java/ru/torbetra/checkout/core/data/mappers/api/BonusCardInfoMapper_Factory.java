/*
 * Supplies BonusCardInfoMapper instances, which take no dependencies. create always returns the
 * single factory from InstanceHolder, which class initialization builds once on first use, while
 * get builds a new mapper on each call.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

public final class BonusCardInfoMapper_Factory implements Factory<BonusCardInfoMapper> {
  @Override
  public BonusCardInfoMapper get() {
    return newInstance();
  }

  public static BonusCardInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BonusCardInfoMapper newInstance() {
    return new BonusCardInfoMapper();
  }

  private static final class InstanceHolder {
    private static final BonusCardInfoMapper_Factory INSTANCE = new BonusCardInfoMapper_Factory();
  }
}
