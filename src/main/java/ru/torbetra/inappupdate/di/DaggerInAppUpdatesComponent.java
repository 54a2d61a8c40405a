/*
 * Wires the in-app update feature into one object graph from the InAppUpdates.Dependencies
 * supplied by the host. factory().create checks the dependencies for null and builds
 * InAppUpdatesComponentImpl, whose constructor runs initialize once to chain the providers.
 * Context, analytics and app version are read from the dependencies on demand. The
 * AppUpdateManager, analytics, IO, requester and lifecycle callbacks are each behind DoubleCheck,
 * so each component holds one of each. getApi then bundles those shared objects into a new
 * InAppUpdatesApi.
 */
package ru.torbetra.inappupdate.di;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.inappupdate.ActivityLifecycleCallbacksAdapter;
import ru.torbetra.inappupdate.InAppUpdateIO;
import ru.torbetra.inappupdate.InAppUpdateLifecycleCallbacks;
import ru.torbetra.inappupdate.InAppUpdateLifecycleCallbacks_Factory;
import ru.torbetra.inappupdate.InAppUpdateRequester;
import ru.torbetra.inappupdate.PlayInAppUpdateRequester;
import ru.torbetra.inappupdate.PlayInAppUpdateRequester_Factory;
import ru.torbetra.inappupdate.analytics.InAppUpdateAnalytics;

public final class DaggerInAppUpdatesComponent {
  private DaggerInAppUpdatesComponent() {
  }

  public static InAppUpdatesComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements InAppUpdatesComponent.Factory {
    @Override
    public InAppUpdatesComponent create(InAppUpdates.Dependencies dependencies) {
      // A null dependencies object is rejected here, when the component is created, not later on
      // the first provider lookup.
      Preconditions.checkNotNull(dependencies);
      return new InAppUpdatesComponentImpl(dependencies);
    }
  }

  private static final class InAppUpdatesComponentImpl implements InAppUpdatesComponent {
    private final InAppUpdatesComponentImpl inAppUpdatesComponentImpl = this;

    private Provider<AppUpdateManager> provideAppUpdateManagerProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<String> getAppVersionProvider;

    private Provider<InAppUpdateAnalytics> provideAnalyticsProvider;

    private Provider<InAppUpdateIO> provideInAppInputOutputProvider;

    private Provider<ActivityLifecycleCallbacksAdapter> bindInAppUpdateLifecycleCallbacksProvider;

    private Provider<Context> getContextProvider;

    private Provider<InAppUpdateRequester> bindInAppUpdateRequesterProvider;

    private Provider<InAppUpdateLifecycleCallbacks> inAppUpdateLifecycleCallbacksProvider;

    private Provider<PlayInAppUpdateRequester> playInAppUpdateRequesterProvider;

    private InAppUpdatesComponentImpl(InAppUpdates.Dependencies dependenciesParam) {

      initialize(dependenciesParam);
    }

    /**
     * Order matters: each provider must be assigned before it is passed into the next factory. The
     * manager, analytics and IO providers are built before the requester that takes them, and the
     * requester before the callbacks.
     */
    private void initialize(final InAppUpdates.Dependencies dependenciesParam) {
      // The context provider is assigned inline as it is passed in. Under DoubleCheck the manager
      // is made from the context on first use and reused afterwards.
      this.provideAppUpdateManagerProvider = DoubleCheck.provider(InAppUpdatesModule_Companion_ProvideAppUpdateManagerFactory.create(getContextProvider = new GetContextProvider(dependenciesParam)));
      // Providers backed by the dependencies call the host's getters on every get. Caching happens
      // only in the DoubleCheck wrappers that consume them.
      getAnalyticsProvider = new GetAnalyticsProvider(dependenciesParam);
      getAppVersionProvider = new GetAppVersionProvider(dependenciesParam);
      provideAnalyticsProvider = DoubleCheck.provider(InAppUpdatesModule_Companion_ProvideAnalyticsFactory.create(getAnalyticsProvider, getAppVersionProvider));
      provideInAppInputOutputProvider = DoubleCheck.provider(InAppUpdatesModule_Companion_ProvideInAppInputOutputFactory.create());
      // This nested chain wraps the Play requester factory in DoubleCheck and exposes it as the
      // InAppUpdateRequester binding. That provider then feeds the callbacks factory, whose result
      // is wrapped again and exposed as ActivityLifecycleCallbacksAdapter. The raw casts convert
      // between the concrete and interface provider types.
      bindInAppUpdateLifecycleCallbacksProvider = DoubleCheck.provider((Provider) (inAppUpdateLifecycleCallbacksProvider = InAppUpdateLifecycleCallbacks_Factory.create((Provider) (bindInAppUpdateRequesterProvider = DoubleCheck.provider((Provider) (playInAppUpdateRequesterProvider = PlayInAppUpdateRequester_Factory.create(provideAppUpdateManagerProvider, provideAnalyticsProvider, provideInAppInputOutputProvider)))))));
    }

    @Override
    public InAppUpdatesApi getApi() {
      // Each call builds a new InAppUpdatesApi. Its three parts come from DoubleCheck providers,
      // so every api from one component shares the same callbacks, IO and requester.
      return new InAppUpdatesApi(bindInAppUpdateLifecycleCallbacksProvider.get(), provideInAppInputOutputProvider.get(), bindInAppUpdateRequesterProvider.get());
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final InAppUpdates.Dependencies dependencies;

      GetContextProvider(InAppUpdates.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Context get() {
        // A null context from the host throws NullPointerException here. That happens on the first
        // read, which is when the DoubleCheck manager is first needed, not at component creation.
        return Preconditions.checkNotNullFromComponent(dependencies.getContext());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final InAppUpdates.Dependencies dependencies;

      GetAnalyticsProvider(InAppUpdates.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Analytics get() {
        // A null Analytics from the host throws here, at the first analytics build.
        return Preconditions.checkNotNullFromComponent(dependencies.getAnalytics());
      }
    }

    private static final class GetAppVersionProvider implements Provider<String> {
      private final InAppUpdates.Dependencies dependencies;

      GetAppVersionProvider(InAppUpdates.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public String get() {
        // A null app version throws here, before it can reach InAppUpdateAnalytics.
        return Preconditions.checkNotNullFromComponent(dependencies.getAppVersion());
      }
    }
  }
}
