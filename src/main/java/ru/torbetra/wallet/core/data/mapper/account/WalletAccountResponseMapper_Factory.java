/*
 * Hands WalletAccountResponseMapper objects to Dagger. The mapper needs no dependencies, so a
 * single shared factory is enough, and every get() call builds a new mapper.
 */
package ru.torbetra.wallet.core.data.mapper.account;

import dagger.internal.Factory;

public final class WalletAccountResponseMapper_Factory implements Factory<WalletAccountResponseMapper> {
  @Override
  public WalletAccountResponseMapper get() {
    return newInstance();
  }

  public static WalletAccountResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletAccountResponseMapper newInstance() {
    return new WalletAccountResponseMapper();
  }

  private static final class InstanceHolder {
    private static final WalletAccountResponseMapper_Factory INSTANCE = new WalletAccountResponseMapper_Factory();
  }
}
