/*
 * Dagger factory of TutuSharedContentResolverImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.contentprovider.common_sharing;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import ru.torbetra.tutu_id_core.data.model.AppType;

public final class TutuSharedContentResolverImpl_Factory implements Factory<TutuSharedContentResolverImpl> {
  /**
   * Asked anew in get(), so each instance receives whatever AppType the binding supplies at that
   * moment.
   */
  private final Provider<AppType> appTypeProvider;

  private final Provider<Context> contextProvider;

  public TutuSharedContentResolverImpl_Factory(Provider<AppType> appTypeProvider, Provider<Context> contextProvider) {
    this.appTypeProvider = appTypeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TutuSharedContentResolverImpl get() {
    // Calls get() on both providers in constructor order, appType first and then context, each
    // time an instance is built.
    return newInstance(appTypeProvider.get(), contextProvider.get());
  }

  /**
   * Only wraps the given providers. Nothing is resolved until get() is called.
   */
  public static TutuSharedContentResolverImpl_Factory create(javax.inject.Provider<AppType> appTypeProvider, javax.inject.Provider<Context> contextProvider) {
    return new TutuSharedContentResolverImpl_Factory(appTypeProvider, contextProvider);
  }

  /**
   * Builds from values already at hand, skipping the providers entirely.
   */
  public static TutuSharedContentResolverImpl newInstance(AppType appType, Context context) {
    return new TutuSharedContentResolverImpl(appType, context);
  }
}
