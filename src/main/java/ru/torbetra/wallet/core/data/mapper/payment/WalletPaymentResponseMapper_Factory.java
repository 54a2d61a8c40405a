/*
 * Supplies WalletPaymentResponseMapper objects. The mapper has no dependencies, so a single
 * factory lives in a lazily initialized holder, and each get() returns a newly built mapper.
 */
package ru.torbetra.wallet.core.data.mapper.payment;

import dagger.internal.Factory;

public final class WalletPaymentResponseMapper_Factory implements Factory<WalletPaymentResponseMapper> {
  @Override
  public WalletPaymentResponseMapper get() {
    return newInstance();
  }

  public static WalletPaymentResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletPaymentResponseMapper newInstance() {
    return new WalletPaymentResponseMapper();
  }

  private static final class InstanceHolder {
    private static final WalletPaymentResponseMapper_Factory INSTANCE = new WalletPaymentResponseMapper_Factory();
  }
}
