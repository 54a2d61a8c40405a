/*
 * Builds the widget component, whose initialize step wires a provider graph once. Three adapters
 * read the dispatchers, the repository and the analytics from the dependencies, and the config is
 * wrapped as a constant provider. Analytics and view-model factories are chained on top of these
 * providers. The analytics coroutine scope and the view model are wrapped in DoubleCheck, so each
 * is created on first request and then reused for the life of the component instance.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.hotel_stories.domain.HotelStoriesRepo;
import ru.torbetra.feed.hotel_stories.presentation.widget.analytics.HotelStoriesAnalytics;
import ru.torbetra.feed.hotel_stories.presentation.widget.analytics.HotelStoriesAnalytics_Factory;
import ru.torbetra.feed.hotel_stories.presentation.widget.analytics.userway.HotelStoriesUserwayAnalytics;
import ru.torbetra.feed.hotel_stories.presentation.widget.analytics.userway.HotelStoriesUserwayAnalytics_Factory;
import ru.torbetra.feed.hotel_stories.presentation.widget.model.HotelStoriesViewModel;
import ru.torbetra.feed.hotel_stories.presentation.widget.model.HotelStoriesViewModel_Factory;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class DaggerHotelStoriesWidgetComponent {
  private DaggerHotelStoriesWidgetComponent() {
  }

  /**
   * Each call returns a new stateless builder.
   */
  public static HotelStoriesWidgetComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements HotelStoriesWidgetComponent.Builder {
    @Override
    public HotelStoriesWidgetComponent build(HotelStoriesWidgetConfig configParam,
        HotelStoriesWidgetDependencies hotelStoriesWidgetDependenciesParam,
        HotelStoriesWidgetOutputHandler outputHandlerParam) {
      // Any null argument fails here, before the component is constructed.
      Preconditions.checkNotNull(configParam);
      Preconditions.checkNotNull(hotelStoriesWidgetDependenciesParam);
      Preconditions.checkNotNull(outputHandlerParam);
      // Each component gets its own HotelStoryWidgetModule, which initialize hands to the
      // coroutine-scope factory.
      return new HotelStoriesWidgetComponentImpl(new HotelStoryWidgetModule(), hotelStoriesWidgetDependenciesParam, configParam, outputHandlerParam);
    }
  }

  private static final class HotelStoriesWidgetComponentImpl implements HotelStoriesWidgetComponent {
    private final HotelStoriesWidgetComponentImpl hotelStoriesWidgetComponentImpl = this;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<AnalyticsCoroutineScope> provideAnalyticsCoroutineScopeProvider;

    private Provider<HotelStoriesRepo> getHotelStoriesRepoProvider;

    private Provider<HotelStoriesWidgetConfig> configProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<HotelStoriesUserwayAnalytics> hotelStoriesUserwayAnalyticsProvider;

    private Provider<HotelStoriesAnalytics> hotelStoriesAnalyticsProvider;

    private Provider<HotelStoriesViewModel> hotelStoriesViewModelProvider;

    private HotelStoriesWidgetComponentImpl(HotelStoryWidgetModule widgetModule,
        HotelStoriesWidgetDependencies hotelStoriesWidgetDependenciesParam,
        HotelStoriesWidgetConfig configParam, HotelStoriesWidgetOutputHandler outputHandlerParam) {
      // Every provider field is assigned before the constructor returns, so getViewModel never
      // reads a null field.
      initialize(widgetModule, hotelStoriesWidgetDependenciesParam, configParam, outputHandlerParam);
    }

    private void initialize(final HotelStoryWidgetModule widgetModule,
        final HotelStoriesWidgetDependencies hotelStoriesWidgetDependenciesParam,
        final HotelStoriesWidgetConfig configParam,
        final HotelStoriesWidgetOutputHandler outputHandlerParam) {
      // The assignment order matters because each factory needs its input providers to exist. The
      // scope factory needs getDispatchersProvider, and the view-model factory needs the scope,
      // repository, config and analytics providers.
      this.getDispatchersProvider = new GetDispatchersProviderProvider(hotelStoriesWidgetDependenciesParam);
      // DoubleCheck keeps the first scope it creates, so every consumer within this component
      // shares one AnalyticsCoroutineScope.
      this.provideAnalyticsCoroutineScopeProvider = DoubleCheck.provider(HotelStoryWidgetModule_ProvideAnalyticsCoroutineScopeFactory.create(widgetModule, getDispatchersProvider));
      this.getHotelStoriesRepoProvider = new GetHotelStoriesRepoProvider(hotelStoriesWidgetDependenciesParam);
      // InstanceFactory returns configParam itself on every get.
      this.configProvider = InstanceFactory.create(configParam);
      this.getAnalyticsProvider = new GetAnalyticsProvider(hotelStoriesWidgetDependenciesParam);
      // This provider is not cached, so each get builds a new user-way tracker. In practice it
      // runs only when the cached view model is first built.
      this.hotelStoriesUserwayAnalyticsProvider = HotelStoriesUserwayAnalytics_Factory.create(getAnalyticsProvider, configProvider);
      this.hotelStoriesAnalyticsProvider = HotelStoriesAnalytics_Factory.create(hotelStoriesUserwayAnalyticsProvider);
      // Because DoubleCheck caches the view model, all four of its inputs are resolved once, on
      // the first getViewModel call.
      this.hotelStoriesViewModelProvider = DoubleCheck.provider(HotelStoriesViewModel_Factory.create(provideAnalyticsCoroutineScopeProvider, getHotelStoriesRepoProvider, configProvider, hotelStoriesAnalyticsProvider));
    }

    @Override
    public HotelStoriesViewModel getViewModel() {
      // Returns the same view model instance on every call for this component.
      return hotelStoriesViewModelProvider.get();
    }

    /**
     * Reads the dispatchers from the dependencies on each get. checkNotNullFromComponent throws if
     * they return null, and the caching scope provider above means this normally runs once.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final HotelStoriesWidgetDependencies hotelStoriesWidgetDependencies;

      GetDispatchersProviderProvider(HotelStoriesWidgetDependencies hotelStoriesWidgetDependencies) {
        this.hotelStoriesWidgetDependencies = hotelStoriesWidgetDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(hotelStoriesWidgetDependencies.getDispatchersProvider());
      }
    }

    /**
     * Reads the repository from the dependencies each time get runs. A null repository throws when
     * the view model is first built.
     */
    private static final class GetHotelStoriesRepoProvider implements Provider<HotelStoriesRepo> {
      private final HotelStoriesWidgetDependencies hotelStoriesWidgetDependencies;

      GetHotelStoriesRepoProvider(HotelStoriesWidgetDependencies hotelStoriesWidgetDependencies) {
        this.hotelStoriesWidgetDependencies = hotelStoriesWidgetDependencies;
      }

      @Override
      public HotelStoriesRepo get() {
        return Preconditions.checkNotNullFromComponent(hotelStoriesWidgetDependencies.getHotelStoriesRepo());
      }
    }

    /**
     * Reads Analytics from the dependencies and feeds it to the user-way tracker factory. A null
     * value throws at that point.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final HotelStoriesWidgetDependencies hotelStoriesWidgetDependencies;

      GetAnalyticsProvider(HotelStoriesWidgetDependencies hotelStoriesWidgetDependencies) {
        this.hotelStoriesWidgetDependencies = hotelStoriesWidgetDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(hotelStoriesWidgetDependencies.getAnalytics());
      }
    }
  }
}
