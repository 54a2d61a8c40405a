/*
 * Builds PromoCodeScreenModelMapper, which needs no dependencies. A single factory lives in the
 * lazily loaded InstanceHolder, yet each get still constructs a new mapper.
 */
package ru.torbetra.promo_code.data.mapper;

import dagger.internal.Factory;

public final class PromoCodeScreenModelMapper_Factory implements Factory<PromoCodeScreenModelMapper> {
  @Override
  public PromoCodeScreenModelMapper get() {
    return newInstance();
  }

  public static PromoCodeScreenModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoCodeScreenModelMapper newInstance() {
    return new PromoCodeScreenModelMapper();
  }

  private static final class InstanceHolder {
    private static final PromoCodeScreenModelMapper_Factory INSTANCE = new PromoCodeScreenModelMapper_Factory();
  }
}

