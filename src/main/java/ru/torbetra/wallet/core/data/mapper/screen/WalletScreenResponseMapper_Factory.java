/*
 * Supplies WalletScreenResponseMapper objects. The mapper takes no dependencies, so create()
 * always returns the one holder-owned factory, and get() builds a new mapper each time.
 */
package ru.torbetra.wallet.core.data.mapper.screen;

import dagger.internal.Factory;

public final class WalletScreenResponseMapper_Factory implements Factory<WalletScreenResponseMapper> {
  @Override
  public WalletScreenResponseMapper get() {
    return newInstance();
  }

  public static WalletScreenResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletScreenResponseMapper newInstance() {
    return new WalletScreenResponseMapper();
  }

  private static final class InstanceHolder {
    private static final WalletScreenResponseMapper_Factory INSTANCE = new WalletScreenResponseMapper_Factory();
  }
}
