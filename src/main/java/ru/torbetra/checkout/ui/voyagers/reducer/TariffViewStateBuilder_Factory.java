/*
 * Supplies TariffViewStateBuilder objects, which need no dependencies; create() always returns one
 * shared factory, yet get() builds a new builder on each call.
 */
package ru.torbetra.checkout.ui.voyagers.reducer;

import dagger.internal.Factory;

public final class TariffViewStateBuilder_Factory implements Factory<TariffViewStateBuilder> {
  @Override
  public TariffViewStateBuilder get() {
    return newInstance();
  }

  public static TariffViewStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TariffViewStateBuilder newInstance() {
    return new TariffViewStateBuilder();
  }

  /**
   * The JVM initializes this holder once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final TariffViewStateBuilder_Factory INSTANCE = new TariffViewStateBuilder_Factory();
  }
}
