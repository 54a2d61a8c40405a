/*
 * Dagger factory for VoyagerBonusCardNumberWarningTextFormatter: it has no constructor arguments, so one shared instance serves all.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager;

import dagger.internal.Factory;

public final class VoyagerBonusCardNumberWarningTextFormatter_Factory implements Factory<VoyagerBonusCardNumberWarningTextFormatter> {
  public VoyagerBonusCardNumberWarningTextFormatter_Factory() {
  }

  @Override
  public VoyagerBonusCardNumberWarningTextFormatter get() {
    return newInstance();
  }

  /**
   * create returns the single factory held in InstanceHolder instead of making a new one.
   */
  public static VoyagerBonusCardNumberWarningTextFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagerBonusCardNumberWarningTextFormatter newInstance() {
    return new VoyagerBonusCardNumberWarningTextFormatter();
  }

  /**
   * INSTANCE is initialised when the holder class is first used, which is the first create() call.
   */
  private static final class InstanceHolder {
    private static final VoyagerBonusCardNumberWarningTextFormatter_Factory INSTANCE = new VoyagerBonusCardNumberWarningTextFormatter_Factory();
  }
}
