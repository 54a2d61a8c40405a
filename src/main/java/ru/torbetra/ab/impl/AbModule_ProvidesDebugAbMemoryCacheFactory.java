/*
 * Supplies the AbCampaignsMemoryCache paired with the debug DAO. It takes no inputs, so create
 * always returns the single InstanceHolder.INSTANCE. Each get asks
 * AbModule.INSTANCE.providesDebugAbMemoryCache for a cache and rejects null.
 */
package ru.torbetra.ab.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.ab.impl.data.AbCampaignsMemoryCache;

public final class AbModule_ProvidesDebugAbMemoryCacheFactory implements Factory<AbCampaignsMemoryCache> {
  @Override
  public AbCampaignsMemoryCache get() {
    return providesDebugAbMemoryCache();
  }

  public static AbModule_ProvidesDebugAbMemoryCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AbCampaignsMemoryCache providesDebugAbMemoryCache() {
    return Preconditions.checkNotNullFromProvides(AbModule.INSTANCE.providesDebugAbMemoryCache());
  }

  private static final class InstanceHolder {
    private static final AbModule_ProvidesDebugAbMemoryCacheFactory INSTANCE = new AbModule_ProvidesDebugAbMemoryCacheFactory();
  }
}
