/*
 * Dagger factory that makes a new BankUiModelMapper on every get(), since the mapper takes no
 * dependencies; create() always returns one shared factory object.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.model.mapper;

import dagger.internal.Factory;

public final class BankUiModelMapper_Factory implements Factory<BankUiModelMapper> {
  @Override
  public BankUiModelMapper get() {
    return newInstance();
  }

  public static BankUiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BankUiModelMapper newInstance() {
    return new BankUiModelMapper();
  }

  /**
   * Holder class, so the shared factory is built on the first create() call, by class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final BankUiModelMapper_Factory INSTANCE = new BankUiModelMapper_Factory();
  }
}
