/*
 * Creates WalletConfirmationIO objects through Dagger's Factory interface: create always returns
 * one lazily initialized shared factory, and get or newInstance builds a new object on every call.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.wallet;

import dagger.internal.Factory;

public final class WalletConfirmationIO_Factory implements Factory<WalletConfirmationIO> {
  @Override
  public WalletConfirmationIO get() {
    return newInstance();
  }

  public static WalletConfirmationIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletConfirmationIO newInstance() {
    return new WalletConfirmationIO();
  }

  private static final class InstanceHolder {
    private static final WalletConfirmationIO_Factory INSTANCE = new WalletConfirmationIO_Factory();
  }
}
