/*
 * Dagger provider for AppsflyerFunnelTrackerPluginImpl, which needs a Context, a
 * FunnelFailedEventsRepo and an ApplicationInfoProvider. The constructor only stores the three
 * providers. They are queried inside get(), so each get() builds a new plugin from whatever they
 * return at that moment. newInstance skips the providers for callers that already hold the values.
 */
package ru.torbetra.analytics.impl.funnel.appsflyer;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import ru.torbetra.analytics.impl.funnel.common.data.repo.FunnelFailedEventsRepo;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class AppsflyerFunnelTrackerPluginImpl_Factory implements Factory<AppsflyerFunnelTrackerPluginImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FunnelFailedEventsRepo> funnelFailedEventsRepoProvider;

  private final Provider<ApplicationInfoProvider> appInfoProviderProvider;

  public AppsflyerFunnelTrackerPluginImpl_Factory(Provider<Context> contextProvider, Provider<FunnelFailedEventsRepo> funnelFailedEventsRepoProvider, Provider<ApplicationInfoProvider> appInfoProviderProvider) {
    this.contextProvider = contextProvider;
    this.funnelFailedEventsRepoProvider = funnelFailedEventsRepoProvider;
    this.appInfoProviderProvider = appInfoProviderProvider;
  }

  @Override
  public AppsflyerFunnelTrackerPluginImpl get() {
    // Each get() asks every provider once. A scoped provider therefore hands a shared value to
    // each plugin, and an unscoped one hands each plugin its own.
    return newInstance(contextProvider.get(), funnelFailedEventsRepoProvider.get(), appInfoProviderProvider.get());
  }

  public static AppsflyerFunnelTrackerPluginImpl_Factory create(Provider<Context> contextProvider, Provider<FunnelFailedEventsRepo> funnelFailedEventsRepoProvider, Provider<ApplicationInfoProvider> appInfoProviderProvider) {
    return new AppsflyerFunnelTrackerPluginImpl_Factory(contextProvider, funnelFailedEventsRepoProvider, appInfoProviderProvider);
  }

  public static AppsflyerFunnelTrackerPluginImpl newInstance(Context context, FunnelFailedEventsRepo funnelFailedEventsRepo, ApplicationInfoProvider appInfoProvider) {
    return new AppsflyerFunnelTrackerPluginImpl(context, funnelFailedEventsRepo, appInfoProvider);
  }
}
