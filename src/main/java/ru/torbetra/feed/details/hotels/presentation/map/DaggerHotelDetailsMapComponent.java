/*
 * Assembles the map screen's object graph from a HotelDetailsMapScreenConfig and the
 * HotelDetailsMapScreenDependencies. The analytics coroutine scope and the view model are cached
 * per component; the analytics objects are built from the dependencies when the view model is.
 */
package ru.torbetra.feed.details.hotels.presentation.map;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.details.hotels.analytics.map.HotelDetailsMapScreenAnalytics;
import ru.torbetra.feed.details.hotels.analytics.map.userway.HotelDetailsMapUserWayAnalytics;
import ru.torbetra.feed.details.hotels.presentation.map.model.HotelDetailsMapViewModel;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Entry point for building HotelDetailsMapComponent. It has only static members and a private
 * constructor, so it is never instantiated.
 */
public final class DaggerHotelDetailsMapComponent {
  private DaggerHotelDetailsMapComponent() {
  }

  public static HotelDetailsMapComponent.Builder factory() {
    return new Factory();
  }

  /**
   * build() checks both arguments for null before it creates the component; the component does no
   * further null checks on them.
   */
  private static final class Factory implements HotelDetailsMapComponent.Builder {
    @Override
    public HotelDetailsMapComponent build(HotelDetailsMapScreenConfig config,
        HotelDetailsMapScreenDependencies dependencies) {
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(dependencies);
      return new HotelDetailsMapComponentImpl(dependencies, config);
    }
  }

  /**
   * Holds the screen's config and dependencies and three providers set in initialize(). The view
   * model and the analytics coroutine scope are wrapped in DoubleCheck, so each is created at most
   * once per component. The analytics objects are built anew on each call to their methods.
   */
  private static final class HotelDetailsMapComponentImpl implements HotelDetailsMapComponent {
    private final HotelDetailsMapScreenDependencies hotelDetailsMapScreenDependencies;

    private final HotelDetailsMapScreenConfig config;

    /**
     * A reference to this component, handed to the view model provider so that the provider can
     * call the private hotelDetailsMapViewModel().
     */
    private final HotelDetailsMapComponentImpl hotelDetailsMapComponentImpl = this;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<AnalyticsCoroutineScope> provideAnalyticsCoroutineScopeProvider;

    private Provider<HotelDetailsMapViewModel> hotelDetailsMapViewModelProvider;

    private HotelDetailsMapComponentImpl(
        HotelDetailsMapScreenDependencies hotelDetailsMapScreenDependenciesParam,
        HotelDetailsMapScreenConfig configParam) {
      this.hotelDetailsMapScreenDependencies = hotelDetailsMapScreenDependenciesParam;
      this.config = configParam;
      // initialize runs after both fields are set, because hotelDetailsMapViewModel() and the
      // analytics methods read those fields.
      initialize(hotelDetailsMapScreenDependenciesParam, configParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final HotelDetailsMapScreenDependencies hotelDetailsMapScreenDependenciesParam,
        final HotelDetailsMapScreenConfig configParam) {
      this.getDispatchersProvider = new GetDispatchersProviderProvider(hotelDetailsMapScreenDependenciesParam);
      // DoubleCheck keeps the first scope it gets, so the view model and the screen analytics
      // share one AnalyticsCoroutineScope. The dispatchers are read from the dependencies only on
      // that first get().
      this.provideAnalyticsCoroutineScopeProvider = DoubleCheck.provider(HotelDetailsMapModule_Companion_ProvideAnalyticsCoroutineScopeFactory.create(getDispatchersProvider));
      // Nothing is built until getViewModel() is first called; every later call returns the same
      // view model.
      this.hotelDetailsMapViewModelProvider = DoubleCheck.provider(new HotelDetailsMapViewModelProvider(hotelDetailsMapComponentImpl));
    }

    @Override
    public HotelDetailsMapViewModel getViewModel() {
      return hotelDetailsMapViewModelProvider.get();
    }

    private HotelDetailsMapScreenAnalytics hotelDetailsMapScreenAnalytics() {
      // Each call builds a new screen analytics and a new user-way analytics. Here that happens
      // once, when the view model is created.
      return new HotelDetailsMapScreenAnalytics(provideAnalyticsCoroutineScopeProvider.get(), hotelDetailsMapUserWayAnalytics());
    }

    private HotelDetailsMapUserWayAnalytics hotelDetailsMapUserWayAnalytics() {
      // The dependency getters go through checkNotNullFromComponent, which throws if the
      // dependencies return null.
      return new HotelDetailsMapUserWayAnalytics(Preconditions.checkNotNullFromComponent(hotelDetailsMapScreenDependencies.getAnalytics()), Preconditions.checkNotNullFromComponent(hotelDetailsMapScreenDependencies.getSearchIdProvider()), config);
    }

    private HotelDetailsMapViewModel hotelDetailsMapViewModel() {
      // The arguments follow the view model's constructor: the screen analytics, the shared
      // coroutine scope, the config, then the screen's input/output from the dependencies.
      return new HotelDetailsMapViewModel(hotelDetailsMapScreenAnalytics(), provideAnalyticsCoroutineScopeProvider.get(), config, Preconditions.checkNotNullFromComponent(hotelDetailsMapScreenDependencies.getInputOutput()));
    }

    /**
     * Hands view model creation back to the component, so that DoubleCheck can wrap it and cache
     * the result.
     */
    private static final class HotelDetailsMapViewModelProvider implements Provider<HotelDetailsMapViewModel> {
      private final HotelDetailsMapComponentImpl hotelDetailsMapComponentImpl;

      HotelDetailsMapViewModelProvider(HotelDetailsMapComponentImpl hotelDetailsMapComponentImpl) {
        this.hotelDetailsMapComponentImpl = hotelDetailsMapComponentImpl;
      }

      @Override
      public HotelDetailsMapViewModel get() {
        return hotelDetailsMapComponentImpl.hotelDetailsMapViewModel();
      }
    }

    /**
     * Reads the dispatchers from the dependencies, with a null check, on each get(). Because the
     * scope provider is wrapped in DoubleCheck, that read happens once in practice.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final HotelDetailsMapScreenDependencies hotelDetailsMapScreenDependencies;

      GetDispatchersProviderProvider(HotelDetailsMapScreenDependencies hotelDetailsMapScreenDependencies) {
        this.hotelDetailsMapScreenDependencies = hotelDetailsMapScreenDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(hotelDetailsMapScreenDependencies.getDispatchersProvider());
      }
    }
  }
}
