/*
 * Provides CashbackPointsCalculator, which takes no dependencies. create() always returns one
 * shared factory from the holder, and get() or newInstance builds a new calculator each time for
 * TutuWalletInfoBuilder_Factory to consume.
 */
package ru.torbetra.checkout.ui.feature.payment_method.state.builder;

import dagger.internal.Factory;

public final class CashbackPointsCalculator_Factory implements Factory<CashbackPointsCalculator> {
  @Override
  public CashbackPointsCalculator get() {
    return newInstance();
  }

  public static CashbackPointsCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashbackPointsCalculator newInstance() {
    return new CashbackPointsCalculator();
  }

  private static final class InstanceHolder {
    private static final CashbackPointsCalculator_Factory INSTANCE = new CashbackPointsCalculator_Factory();
  }
}
