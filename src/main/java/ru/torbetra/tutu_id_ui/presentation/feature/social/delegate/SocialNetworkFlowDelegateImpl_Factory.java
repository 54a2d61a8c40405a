/*
 * Builds SocialNetworkFlowDelegateImpl objects from four Providers: the core facade, the social
 * network manager, the processing storage and analytics. The constructor only stores the providers
 * and resolves none of them. Each get call asks every provider for a value and passes the four
 * results to newInstance, so dependencies are resolved lazily, at the moment an object is
 * requested. newInstance takes values that are already resolved, for callers that hold them
 * directly.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.datasource.SocialNetworkProcessingStorage;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics;
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.SocialNetworkManager;

public final class SocialNetworkFlowDelegateImpl_Factory implements Factory<SocialNetworkFlowDelegateImpl> {
  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<SocialNetworkManager> socialNetworkManagerProvider;

  private final Provider<SocialNetworkProcessingStorage> socialNetworkProcessingStorageProvider;

  private final Provider<TutuIdAnalytics> tutuIdAnalyticsProvider;

  public SocialNetworkFlowDelegateImpl_Factory(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<SocialNetworkManager> socialNetworkManagerProvider,
      Provider<SocialNetworkProcessingStorage> socialNetworkProcessingStorageProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider) {
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.socialNetworkManagerProvider = socialNetworkManagerProvider;
    this.socialNetworkProcessingStorageProvider = socialNetworkProcessingStorageProvider;
    this.tutuIdAnalyticsProvider = tutuIdAnalyticsProvider;
  }

  @Override
  public SocialNetworkFlowDelegateImpl get() {
    // Every get call reads all four providers again, and this factory caches nothing. Whether two
    // calls share a dependency depends only on how each provider is scoped.
    return newInstance(tutuIdCoreFacadeProvider.get(), socialNetworkManagerProvider.get(), socialNetworkProcessingStorageProvider.get(), tutuIdAnalyticsProvider.get());
  }

  /**
   * This factory holds per-instance state, unlike the no-argument factories, so create builds a
   * new factory for each set of providers instead of returning a shared singleton.
   */
  public static SocialNetworkFlowDelegateImpl_Factory create(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<SocialNetworkManager> socialNetworkManagerProvider,
      Provider<SocialNetworkProcessingStorage> socialNetworkProcessingStorageProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider) {
    return new SocialNetworkFlowDelegateImpl_Factory(tutuIdCoreFacadeProvider, socialNetworkManagerProvider, socialNetworkProcessingStorageProvider, tutuIdAnalyticsProvider);
  }

  public static SocialNetworkFlowDelegateImpl newInstance(TutuIdCoreFacade tutuIdCoreFacade,
      SocialNetworkManager socialNetworkManager,
      SocialNetworkProcessingStorage socialNetworkProcessingStorage,
      TutuIdAnalytics tutuIdAnalytics) {
    return new SocialNetworkFlowDelegateImpl(tutuIdCoreFacade, socialNetworkManager, socialNetworkProcessingStorage, tutuIdAnalytics);
  }
}
