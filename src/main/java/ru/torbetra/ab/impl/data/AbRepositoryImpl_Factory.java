/*
 * Builds AbRepositoryImpl for Dagger from six providers. The constructor only stores the
 * providers. Each get() call asks every provider for a value and passes them to newInstance.
 * create() is the static way to wire this factory into the graph, and newInstance() builds the
 * repository straight from values a caller already holds. Nothing is cached in this class, so a
 * new repository is built per get() unless a scope around the factory keeps one.
 */
package ru.torbetra.ab.impl.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.ab.impl.data.api.AbApi;
import ru.torbetra.ab.impl.data.db.AbCampaignsDao;
import ru.torbetra.ab.impl.data.db.AbCampaignsMapper;
import ru.torbetra.identifiers.api.user.UserUuidCache;

public final class AbRepositoryImpl_Factory implements Factory<AbRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AbApi> abApiProvider;

  private final Provider<UserUuidCache> userUuidCacheProvider;

  private final Provider<AbCampaignsDao> abCampaignsDaoProvider;

  private final Provider<AbCampaignsMapper> mapperProvider;

  private final Provider<AbCampaignsMemoryCache> abCampaignMemoryCacheProvider;

  public AbRepositoryImpl_Factory(Provider<Context> contextProvider, Provider<AbApi> abApiProvider,
      Provider<UserUuidCache> userUuidCacheProvider,
      Provider<AbCampaignsDao> abCampaignsDaoProvider, Provider<AbCampaignsMapper> mapperProvider,
      Provider<AbCampaignsMemoryCache> abCampaignMemoryCacheProvider) {
    this.contextProvider = contextProvider;
    this.abApiProvider = abApiProvider;
    this.userUuidCacheProvider = userUuidCacheProvider;
    this.abCampaignsDaoProvider = abCampaignsDaoProvider;
    this.mapperProvider = mapperProvider;
    this.abCampaignMemoryCacheProvider = abCampaignMemoryCacheProvider;
  }

  @Override
  public AbRepositoryImpl get() {
    // The six providers are resolved left to right: context, API, user uuid cache, DAO, mapper,
    // memory cache. The values go by position into newInstance and then the AbRepositoryImpl
    // constructor, so their parameter orders have to match this one.
    return newInstance(contextProvider.get(), abApiProvider.get(), userUuidCacheProvider.get(), abCampaignsDaoProvider.get(), mapperProvider.get(), abCampaignMemoryCacheProvider.get());
  }

  public static AbRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<AbApi> abApiProvider, Provider<UserUuidCache> userUuidCacheProvider,
      Provider<AbCampaignsDao> abCampaignsDaoProvider, Provider<AbCampaignsMapper> mapperProvider,
      Provider<AbCampaignsMemoryCache> abCampaignMemoryCacheProvider) {
    return new AbRepositoryImpl_Factory(contextProvider, abApiProvider, userUuidCacheProvider, abCampaignsDaoProvider, mapperProvider, abCampaignMemoryCacheProvider);
  }

  public static AbRepositoryImpl newInstance(Context context, AbApi abApi,
      UserUuidCache userUuidCache, AbCampaignsDao abCampaignsDao, AbCampaignsMapper mapper,
      AbCampaignsMemoryCache abCampaignMemoryCache) {
    return new AbRepositoryImpl(context, abApi, userUuidCache, abCampaignsDao, mapper, abCampaignMemoryCache);
  }
}
