/*
 * Assembles BduiRepoImpl from twelve dependencies. These cover configuration, a coroutine scope,
 * an auth-state source, the API, area and section mappers, two persistent caches, network data,
 * analytics, a banner-visibility cache and a load strategy. The factory only holds providers, and
 * nothing is resolved until get(). At that point get() pulls each value and forwards them by
 * position through newInstance to the repository constructor.
 */
package ru.torbetra.bdui.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bdui.analytics.BduiUserWayAnalytics;
import ru.torbetra.bdui.data.api.BduiApi;
import ru.torbetra.bdui.data.mapper.AreaMapper;
import ru.torbetra.bdui.data.mapper.SectionMapper;
import ru.torbetra.bdui.data.persistence.AreaPersistentCache;
import ru.torbetra.bdui.data.persistence.BannersVisibilityCache;
import ru.torbetra.bdui.data.persistence.SectionsPersistentCache;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.utils.FeatureCoroutineScope;
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider;
import ru.torbetra.foundation.solution.provider.NetworkDataProvider;

/**
 * Keeps no repository instance, so each get() constructs a new BduiRepoImpl. Any single-instance
 * behaviour must come from outside this factory.
 */
public final class BduiRepoImpl_Factory implements Factory<BduiRepoImpl> {
  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<FeatureCoroutineScope> featureCoroutineScopeProvider;

  /**
   * This field breaks the Provider-suffix naming of its neighbours. It is a Provider of
   * GlobalAuthStateFlowProvider, so calling get() on it returns that provider object itself.
   */
  private final Provider<GlobalAuthStateFlowProvider> globalAuthStateFlowProvider;

  private final Provider<BduiApi> bduiApiProvider;

  private final Provider<AreaMapper> areaMapperProvider;

  private final Provider<SectionMapper> sectionMapperProvider;

  private final Provider<AreaPersistentCache> areaPersistentCacheProvider;

  private final Provider<SectionsPersistentCache> sectionsPersistentCacheProvider;

  /**
   * This is likewise a Provider of NetworkDataProvider. One get() on it yields the
   * NetworkDataProvider that is handed to the repository.
   */
  private final Provider<NetworkDataProvider> networkDataProvider;

  private final Provider<BduiUserWayAnalytics> analyticsProvider;

  private final Provider<BannersVisibilityCache> bannersVisibilityCacheProvider;

  /**
   * This is the last constructor argument. Moving it, or adding a dependency, needs matching edits
   * in the constructor, create, get and newInstance, because all four pass values by position.
   */
  private final Provider<BduiLoadDataStrategy> loadDataStrategyProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers creation of
   * the API, caches or scope.
   */
  public BduiRepoImpl_Factory(Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<FeatureCoroutineScope> featureCoroutineScopeProvider,
      Provider<GlobalAuthStateFlowProvider> globalAuthStateFlowProvider,
      Provider<BduiApi> bduiApiProvider, Provider<AreaMapper> areaMapperProvider,
      Provider<SectionMapper> sectionMapperProvider,
      Provider<AreaPersistentCache> areaPersistentCacheProvider,
      Provider<SectionsPersistentCache> sectionsPersistentCacheProvider,
      Provider<NetworkDataProvider> networkDataProvider,
      Provider<BduiUserWayAnalytics> analyticsProvider,
      Provider<BannersVisibilityCache> bannersVisibilityCacheProvider,
      Provider<BduiLoadDataStrategy> loadDataStrategyProvider) {
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.featureCoroutineScopeProvider = featureCoroutineScopeProvider;
    this.globalAuthStateFlowProvider = globalAuthStateFlowProvider;
    this.bduiApiProvider = bduiApiProvider;
    this.areaMapperProvider = areaMapperProvider;
    this.sectionMapperProvider = sectionMapperProvider;
    this.areaPersistentCacheProvider = areaPersistentCacheProvider;
    this.sectionsPersistentCacheProvider = sectionsPersistentCacheProvider;
    this.networkDataProvider = networkDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.bannersVisibilityCacheProvider = bannersVisibilityCacheProvider;
    this.loadDataStrategyProvider = loadDataStrategyProvider;
  }

  @Override
  public BduiRepoImpl get() {
    // All twelve providers are queried left to right on every call. If one throws, the later
    // providers are never touched and no repository is built.
    return newInstance(bduiSolutionConfigProvider.get(), featureCoroutineScopeProvider.get(), globalAuthStateFlowProvider.get(), bduiApiProvider.get(), areaMapperProvider.get(), sectionMapperProvider.get(), areaPersistentCacheProvider.get(), sectionsPersistentCacheProvider.get(), networkDataProvider.get(), analyticsProvider.get(), bannersVisibilityCacheProvider.get(), loadDataStrategyProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static BduiRepoImpl_Factory create(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<FeatureCoroutineScope> featureCoroutineScopeProvider,
      Provider<GlobalAuthStateFlowProvider> globalAuthStateFlowProvider,
      Provider<BduiApi> bduiApiProvider, Provider<AreaMapper> areaMapperProvider,
      Provider<SectionMapper> sectionMapperProvider,
      Provider<AreaPersistentCache> areaPersistentCacheProvider,
      Provider<SectionsPersistentCache> sectionsPersistentCacheProvider,
      Provider<NetworkDataProvider> networkDataProvider,
      Provider<BduiUserWayAnalytics> analyticsProvider,
      Provider<BannersVisibilityCache> bannersVisibilityCacheProvider,
      Provider<BduiLoadDataStrategy> loadDataStrategyProvider) {
    return new BduiRepoImpl_Factory(bduiSolutionConfigProvider, featureCoroutineScopeProvider, globalAuthStateFlowProvider, bduiApiProvider, areaMapperProvider, sectionMapperProvider, areaPersistentCacheProvider, sectionsPersistentCacheProvider, networkDataProvider, analyticsProvider, bannersVisibilityCacheProvider, loadDataStrategyProvider);
  }

  /**
   * Skips the providers entirely, building the repository straight from concrete dependencies. The
   * argument order must match the BduiRepoImpl constructor exactly.
   */
  public static BduiRepoImpl newInstance(BduiSolutionConfig bduiSolutionConfig,
      FeatureCoroutineScope featureCoroutineScope,
      GlobalAuthStateFlowProvider globalAuthStateFlowProvider, BduiApi bduiApi,
      AreaMapper areaMapper, SectionMapper sectionMapper, AreaPersistentCache areaPersistentCache,
      SectionsPersistentCache sectionsPersistentCache, NetworkDataProvider networkDataProvider,
      BduiUserWayAnalytics analytics, BannersVisibilityCache bannersVisibilityCache,
      BduiLoadDataStrategy loadDataStrategy) {
    return new BduiRepoImpl(bduiSolutionConfig, featureCoroutineScope, globalAuthStateFlowProvider, bduiApi, areaMapper, sectionMapper, areaPersistentCache, sectionsPersistentCache, networkDataProvider, analytics, bannersVisibilityCache, loadDataStrategy);
  }
}
