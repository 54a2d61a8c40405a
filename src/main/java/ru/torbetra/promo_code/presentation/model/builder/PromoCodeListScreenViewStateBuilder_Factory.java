/*
 * Builds PromoCodeListScreenViewStateBuilder, which needs no dependencies. create hands out the
 * one factory kept in InstanceHolder, whose class loads only on first use, and that factory makes
 * a new builder on every get.
 */
package ru.torbetra.promo_code.presentation.model.builder;

import dagger.internal.Factory;

public final class PromoCodeListScreenViewStateBuilder_Factory implements Factory<PromoCodeListScreenViewStateBuilder> {
  @Override
  public PromoCodeListScreenViewStateBuilder get() {
    return newInstance();
  }

  public static PromoCodeListScreenViewStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoCodeListScreenViewStateBuilder newInstance() {
    return new PromoCodeListScreenViewStateBuilder();
  }

  private static final class InstanceHolder {
    private static final PromoCodeListScreenViewStateBuilder_Factory INSTANCE = new PromoCodeListScreenViewStateBuilder_Factory();
  }
}

