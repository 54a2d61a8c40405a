/*
 * Supplies DebugAbRepoImpl to Dagger from five providers: the DAO, the campaigns memory cache, the
 * mapper, the application info and the debug settings. The constructor only stores the providers.
 * Each get() resolves all five and hands them to newInstance, so a new repository is built per
 * call unless a scope outside this factory caches it. create() wires the factory statically, and
 * newInstance() builds the repository from resolved values.
 */
package ru.torbetra.ab.impl.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.ab.impl.data.db.AbCampaignsDao;
import ru.torbetra.ab.impl.data.db.AbCampaignsMapper;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class DebugAbRepoImpl_Factory implements Factory<DebugAbRepoImpl> {
  private final Provider<AbCampaignsDao> daoProvider;

  private final Provider<AbCampaignsMemoryCache> cacheProvider;

  private final Provider<AbCampaignsMapper> mapperProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  private final Provider<DebugAbCampaignsSettings> debugAbCampaignsSettingsProvider;

  public DebugAbRepoImpl_Factory(Provider<AbCampaignsDao> daoProvider,
      Provider<AbCampaignsMemoryCache> cacheProvider, Provider<AbCampaignsMapper> mapperProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<DebugAbCampaignsSettings> debugAbCampaignsSettingsProvider) {
    this.daoProvider = daoProvider;
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.debugAbCampaignsSettingsProvider = debugAbCampaignsSettingsProvider;
  }

  @Override
  public DebugAbRepoImpl get() {
    // Providers are resolved in parameter order, and the values go by position to the
    // DebugAbRepoImpl constructor. Its parameter order has to match this call.
    return newInstance(daoProvider.get(), cacheProvider.get(), mapperProvider.get(), applicationInfoProvider.get(), debugAbCampaignsSettingsProvider.get());
  }

  public static DebugAbRepoImpl_Factory create(Provider<AbCampaignsDao> daoProvider,
      Provider<AbCampaignsMemoryCache> cacheProvider, Provider<AbCampaignsMapper> mapperProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<DebugAbCampaignsSettings> debugAbCampaignsSettingsProvider) {
    return new DebugAbRepoImpl_Factory(daoProvider, cacheProvider, mapperProvider, applicationInfoProvider, debugAbCampaignsSettingsProvider);
  }

  public static DebugAbRepoImpl newInstance(AbCampaignsDao dao, AbCampaignsMemoryCache cache,
      AbCampaignsMapper mapper, ApplicationInfoProvider applicationInfoProvider,
      DebugAbCampaignsSettings debugAbCampaignsSettings) {
    return new DebugAbRepoImpl(dao, cache, mapper, applicationInfoProvider, debugAbCampaignsSettings);
  }
}
