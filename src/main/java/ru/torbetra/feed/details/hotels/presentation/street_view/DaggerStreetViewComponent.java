/*
 * Assembles the street-view screen's object graph from a StreetViewScreenConfig and the
 * StreetViewScreenDependencies. factory returns a builder whose build checks both inputs and then
 * creates the component. The component's initialize wires a dispatchers provider, which reads from
 * the dependencies, into a cached analytics coroutine scope. getAnalyticsCoroutineScope and
 * getAnalytics both draw on that one scope. The user-way analytics, by contrast, are rebuilt from
 * the dependencies on every getAnalytics call.
 */
package ru.torbetra.feed.details.hotels.presentation.street_view;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.details.hotels.analytics.street_view.StreetViewScreenAnalytics;
import ru.torbetra.feed.details.hotels.analytics.street_view.userway.StreetViewScreenUserWayAnalytics;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class DaggerStreetViewComponent {
  private DaggerStreetViewComponent() {
  }

  public static StreetViewComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements StreetViewComponent.Builder {
    @Override
    public StreetViewComponent build(StreetViewScreenConfig config,
        StreetViewScreenDependencies streetViewScreenDependencies) {
      // A null config or dependencies object is rejected here with a NullPointerException, so the
      // component never holds either as null.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(streetViewScreenDependencies);
      return new StreetViewComponentImpl(streetViewScreenDependencies, config);
    }
  }

  private static final class StreetViewComponentImpl implements StreetViewComponent {
    private final StreetViewScreenDependencies streetViewScreenDependencies;

    private final StreetViewScreenConfig config;

    private final StreetViewComponentImpl streetViewComponentImpl = this;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<AnalyticsCoroutineScope> provideAnalyticsCoroutineScopeProvider;

    private StreetViewComponentImpl(StreetViewScreenDependencies streetViewScreenDependenciesParam,
        StreetViewScreenConfig configParam) {
      this.streetViewScreenDependencies = streetViewScreenDependenciesParam;
      this.config = configParam;
      initialize(streetViewScreenDependenciesParam, configParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StreetViewScreenDependencies streetViewScreenDependenciesParam,
        final StreetViewScreenConfig configParam) {
      this.getDispatchersProvider = new GetDispatchersProviderProvider(streetViewScreenDependenciesParam);
      // DoubleCheck makes the scope a per-component singleton: it is built on the first get, and
      // the same object is returned after that. getDispatchersProvider must be assigned first,
      // because its current value is what gets passed in here.
      this.provideAnalyticsCoroutineScopeProvider = DoubleCheck.provider(StreetViewModule_Companion_ProvideAnalyticsCoroutineScopeFactory.create(getDispatchersProvider));
    }

    @Override
    public AnalyticsCoroutineScope getAnalyticsCoroutineScope() {
      return provideAnalyticsCoroutineScopeProvider.get();
    }

    @Override
    public StreetViewScreenAnalytics getAnalytics() {
      // A new StreetViewScreenAnalytics is created on each call, but every one of them shares the
      // cached coroutine scope.
      return new StreetViewScreenAnalytics(provideAnalyticsCoroutineScopeProvider.get(), streetViewScreenUserWayAnalytics());
    }

    private StreetViewScreenUserWayAnalytics streetViewScreenUserWayAnalytics() {
      // The analytics and the search-id provider are read from the dependencies on every call.
      // Each must be non-null, or checkNotNullFromComponent throws.
      return new StreetViewScreenUserWayAnalytics(Preconditions.checkNotNullFromComponent(streetViewScreenDependencies.getAnalytics()), Preconditions.checkNotNullFromComponent(streetViewScreenDependencies.getSearchIdProvider()), config);
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final StreetViewScreenDependencies streetViewScreenDependencies;

      GetDispatchersProviderProvider(StreetViewScreenDependencies streetViewScreenDependencies) {
        this.streetViewScreenDependencies = streetViewScreenDependencies;
      }

      @Override
      public DispatchersProvider get() {
        // The dependency is read when get is called, not at construction, and a null result
        // throws.
        return Preconditions.checkNotNullFromComponent(streetViewScreenDependencies.getDispatchersProvider());
      }
    }
  }
}
