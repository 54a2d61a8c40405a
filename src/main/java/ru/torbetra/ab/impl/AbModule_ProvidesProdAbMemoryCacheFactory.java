/*
 * Supplies the AbCampaignsMemoryCache used by AbRepositoryImpl through
 * AbModule.INSTANCE.providesProdAbMemoryCache. With no inputs the factory is a lazily created
 * singleton in InstanceHolder. Keeping one cache per component is left to the DoubleCheck the
 * component wraps around it.
 */
package ru.torbetra.ab.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.ab.impl.data.AbCampaignsMemoryCache;

public final class AbModule_ProvidesProdAbMemoryCacheFactory implements Factory<AbCampaignsMemoryCache> {
  @Override
  public AbCampaignsMemoryCache get() {
    return providesProdAbMemoryCache();
  }

  public static AbModule_ProvidesProdAbMemoryCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AbCampaignsMemoryCache providesProdAbMemoryCache() {
    return Preconditions.checkNotNullFromProvides(AbModule.INSTANCE.providesProdAbMemoryCache());
  }

  private static final class InstanceHolder {
    private static final AbModule_ProvidesProdAbMemoryCacheFactory INSTANCE = new AbModule_ProvidesProdAbMemoryCacheFactory();
  }
}
