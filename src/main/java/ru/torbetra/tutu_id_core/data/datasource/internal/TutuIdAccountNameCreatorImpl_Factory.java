/*
 * Dagger factory of TutuIdAccountNameCreatorImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

public final class TutuIdAccountNameCreatorImpl_Factory implements Factory<TutuIdAccountNameCreatorImpl> {
  @Override
  public TutuIdAccountNameCreatorImpl get() {
    return newInstance();
  }

  public static TutuIdAccountNameCreatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutuIdAccountNameCreatorImpl newInstance() {
    return new TutuIdAccountNameCreatorImpl();
  }

  private static final class InstanceHolder {
    private static final TutuIdAccountNameCreatorImpl_Factory INSTANCE = new TutuIdAccountNameCreatorImpl_Factory();
  }
}
