/*
 * Supplies a CacheService by taking a Context from its provider and passing it to
 * OrderDetailsModule.provideCacheService on each get call.
 */
package ru.torbetra.train.order_details.details;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.core.data.CacheService;

public final class OrderDetailsModule_ProvideCacheServiceFactory implements Factory<CacheService> {
  private final OrderDetailsModule module;

  private final Provider<Context> contextProvider;

  public OrderDetailsModule_ProvideCacheServiceFactory(OrderDetailsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheService get() {
    // Nothing is kept between calls; every get asks the module to provide again.
    return provideCacheService(module, contextProvider.get());
  }

  public static OrderDetailsModule_ProvideCacheServiceFactory create(OrderDetailsModule module,
      Provider<Context> contextProvider) {
    return new OrderDetailsModule_ProvideCacheServiceFactory(module, contextProvider);
  }

  public static CacheService provideCacheService(OrderDetailsModule module, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null cache never reaches its consumers.
    return Preconditions.checkNotNullFromProvides(module.provideCacheService(context));
  }
}
