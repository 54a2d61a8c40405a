/*
 * Implements FeedBduiDependencies by forwarding every getter to a TutuCoreComponent. The factory
 * checks the core component for null and stores it. Each getter then delegates on every call
 * without caching, and checkNotNullFromComponent throws if the core returns null, so a broken
 * binding surfaces at the first lookup instead of being passed on.
 */
package ru.torbetra.feed.integration.bdui;

import dagger.internal.Preconditions;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.core.di.TutuCoreComponent;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class DaggerFeedBduiDependencies_Component {
  private DaggerFeedBduiDependencies_Component() {
  }

  public static FeedBduiDependencies.Component.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FeedBduiDependencies.Component.Factory {
    @Override
    public FeedBduiDependencies.Component create(TutuCoreComponent tutuCoreComponent) {
      // Failing here keeps the stored reference non-null for every forwarding getter below.
      Preconditions.checkNotNull(tutuCoreComponent);
      return new ComponentImpl(tutuCoreComponent);
    }
  }

  private static final class ComponentImpl implements FeedBduiDependencies.Component {
    private final TutuCoreComponent tutuCoreComponent;

    private final ComponentImpl componentImpl = this;

    /**
     * Construction builds nothing; the component only keeps the core reference.
     */
    private ComponentImpl(TutuCoreComponent tutuCoreComponentParam) {
      this.tutuCoreComponent = tutuCoreComponentParam;

    }

    @Override
    public ApplicationInfoProvider getApplicationInfoProvider() {
      // Each getter queries the core component again, so the core's own scoping decides whether
      // repeated calls return the same object.
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getApplicationInfoProvider());
    }

    @Override
    public Analytics getAnalytics() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAnalytics());
    }

    @Override
    public LocaleProvider getLocaleProvider() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getLocaleProvider());
    }

    @Override
    public OkHttpClientFactory getOkHttpClientFactory() {
      // When this component serves as the FeedBduiDependencies of DaggerFeedBduiComponent, this
      // getter supplies the factory its OkHttp client is built from.
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getOkHttpClientFactory());
    }

    @Override
    public ServerConfig getServerConfig() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getServerConfig());
    }

    @Override
    public SystemSettingsManager getSystemSettingsManager() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getSystemSettingsManager());
    }

    @Override
    public GlobalAuthStateFlowProvider getGlobalAuthStateFlowProvider() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getGlobalAuthStateFlowProvider());
    }

    @Override
    public SystemTimeProvider getSystemTimeProvider() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getSystemTimeProvider());
    }

    @Override
    public DispatchersProvider getDispatchersProvider() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getDispatchersProvider());
    }
  }
}
