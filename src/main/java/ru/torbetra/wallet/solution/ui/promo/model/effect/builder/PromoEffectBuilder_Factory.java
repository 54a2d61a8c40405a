/*
 * Supplies PromoEffectBuilder instances to Dagger; the factory needs no dependencies, so one
 * shared factory object serves every caller, and each get() builds a fresh builder.
 */
package ru.torbetra.wallet.solution.ui.promo.model.effect.builder;

import dagger.internal.Factory;

public final class PromoEffectBuilder_Factory implements Factory<PromoEffectBuilder> {
  @Override
  public PromoEffectBuilder get() {
    return newInstance();
  }

  public static PromoEffectBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoEffectBuilder newInstance() {
    return new PromoEffectBuilder();
  }

  private static final class InstanceHolder {
    private static final PromoEffectBuilder_Factory INSTANCE = new PromoEffectBuilder_Factory();
  }
}
