/*
 * Dagger factory of TutuIdContentProviderUriParserImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.contentprovider;

import dagger.internal.Factory;

public final class TutuIdContentProviderUriParserImpl_Factory implements Factory<TutuIdContentProviderUriParserImpl> {
  @Override
  public TutuIdContentProviderUriParserImpl get() {
    return newInstance();
  }

  public static TutuIdContentProviderUriParserImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutuIdContentProviderUriParserImpl newInstance() {
    return new TutuIdContentProviderUriParserImpl();
  }

  private static final class InstanceHolder {
    private static final TutuIdContentProviderUriParserImpl_Factory INSTANCE = new TutuIdContentProviderUriParserImpl_Factory();
  }
}
