/*
 * Hands out new TariffsStateBuilder objects, which need no dependencies, through one lazily
 * created shared factory.
 */
package ru.torbetra.checkout.ui.feature.tariffs;

import dagger.internal.Factory;

public final class TariffsStateBuilder_Factory implements Factory<TariffsStateBuilder> {
  @Override
  public TariffsStateBuilder get() {
    return newInstance();
  }

  public static TariffsStateBuilder_Factory create() {
    // Every call returns the same factory instance, but its get still builds a new
    // TariffsStateBuilder each time.
    return InstanceHolder.INSTANCE;
  }

  public static TariffsStateBuilder newInstance() {
    return new TariffsStateBuilder();
  }

  private static final class InstanceHolder {
    private static final TariffsStateBuilder_Factory INSTANCE = new TariffsStateBuilder_Factory();
  }
}
