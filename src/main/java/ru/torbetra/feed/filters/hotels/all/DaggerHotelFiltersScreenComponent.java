/*
 * Wires the hotel filters screen, as Dagger generates it from HotelFiltersScreenComponent: the
 * config and the solution's dependencies come in through factory(), the view model and what it
 * uses are built once per component.
 */
package ru.torbetra.feed.filters.hotels.all;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ru.torbetra.feed.filters.hotels.all.domain.interactor.HotelFiltersScreenInteractor;
import ru.torbetra.feed.filters.hotels.all.domain.interactor.HotelFiltersScreenInteractor_Factory;
import ru.torbetra.feed.filters.hotels.all.presentation.model.HotelFiltersScreenViewModel;
import ru.torbetra.feed.filters.hotels.all.presentation.model.HotelFiltersScreenViewModel_Factory;
import ru.torbetra.feed.filters.hotels.all.presentation.model.builder.HotelFiltersScreenSummaryViewStateBuilder;
import ru.torbetra.feed.filters.hotels.all.presentation.model.builder.HotelFiltersScreenSummaryViewStateBuilder_Factory;
import ru.torbetra.feed.filters.hotels.all.presentation.model.builder.HotelFiltersScreenViewStateBuilder;
import ru.torbetra.feed.filters.hotels.all.presentation.model.builder.HotelFiltersScreenViewStateBuilder_Factory;
import ru.torbetra.feed.filters.hotels.analytics.HotelFiltersScreenAnalyticsImpl;
import ru.torbetra.feed.filters.hotels.analytics.HotelFiltersScreenAnalyticsImpl_Factory;
import ru.torbetra.feed.filters.hotels.analytics.appmetrica.HotelFiltersScreenAppMetricaAnalytics;
import ru.torbetra.feed.filters.hotels.analytics.appmetrica.HotelFiltersScreenAppMetricaAnalytics_Factory;
import ru.torbetra.feed.filters.hotels.analytics.userway.HotelFiltersScreenUserWayAnalytics;
import ru.torbetra.feed.filters.hotels.analytics.userway.HotelFiltersScreenUserWayAnalytics_Factory;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFilterButtonItemBuilder;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFilterButtonItemBuilder_Factory;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFilterItemsBuilder;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFilterItemsBuilder_Factory;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFilterItemsGroupBuilder;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFilterItemsGroupBuilder_Factory;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFilterOptionItemBuilder;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFilterOptionItemBuilder_Factory;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFiltersBuilder;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFiltersBuilder_Factory;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFiltersErrorItemBuilder_Factory;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.slider.HotelFilterDistanceSliderItemBuilder;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.slider.HotelFilterDistanceSliderItemBuilder_Factory;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.slider.HotelFilterMoneySliderItemBuilder;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.slider.HotelFilterMoneySliderItemBuilder_Factory;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.slider.HotelFilterSliderItemBuilder;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.slider.HotelFilterSliderItemBuilder_Factory;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSummaryApi;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.analytics.telemetry.FiltersRenderingTimeTelemetry_Factory;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.DistanceFormatter_Factory;
import ru.torbetra.feed.sortings.analytics.appmetrica.FeedOffersSortingAppMetricaAnalytics;
import ru.torbetra.feed.sortings.analytics.appmetrica.FeedOffersSortingAppMetricaAnalytics_Factory;
import ru.torbetra.feed.sortings.analytics.userway.FeedOffersSortingUserWayAnalytics;
import ru.torbetra.feed.sortings.analytics.userway.FeedOffersSortingUserWayAnalytics_Factory;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Silences the warnings raised by the raw Provider casts in initialize().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHotelFiltersScreenComponent {
  // No instances; graphs are made only through factory().
  private DaggerHotelFiltersScreenComponent() {
  }

  // A new Factory per call; each create() on it builds a separate graph, so screen-scoped objects
  // are shared only within one component instance.
  public static HotelFiltersScreenComponent.Factory factory() {
    return new Factory();
  }

  // The implementation handed out by factory(); it checks its arguments and builds the graph.
  private static final class Factory implements HotelFiltersScreenComponent.Factory {
    @Override
    public HotelFiltersScreenComponent create(HotelFiltersScreenConfig config,
        HotelFiltersScreenDependencies dependencies) {
      // A null config or dependencies throws NullPointerException here, before any provider
      // exists.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(dependencies);
      // The constructor takes dependencies first and config second, the reverse of create().
      return new HotelFiltersScreenComponentImpl(dependencies, config);
    }
  }

  // Holds one Provider per binding. Construction builds only these providers; the objects
  // themselves are made on the first getViewModel() call, pulled through the chain of get() calls.
  private static final class HotelFiltersScreenComponentImpl implements HotelFiltersScreenComponent {
    private final HotelFiltersScreenComponentImpl hotelFiltersScreenComponentImpl = this;

    /**
     * The seven providers from here to getSearchIdProvider forward to the dependencies object and
     * are not cached: every get() calls the matching accessor again.
     */
    private Provider<SolutionScreenInputOutput<HotelFiltersScreenInput, HotelFiltersScreenOutput>> getInputOutputProvider;

    private Provider<HotelsFeedCoreFiltersApi> getHotelsFiltersApiProvider;

    private Provider<HotelsFeedCoreSummaryApi> getHotelsSummaryApiProvider;

    private Provider<PriceFormatter> getPriceFormatterProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<SearchIdProvider> getSearchIdProvider;

    /**
     * Always hands back the config instance given to create().
     */
    private Provider<HotelFiltersScreenConfig> configProvider;

    /**
     * Screen-scoped: one analytics scope per component, shared by the sorting analytics and the
     * view model.
     */
    private Provider<AnalyticsCoroutineScope> provideAnalyticsCoroutineScopeProvider;

    /**
     * The fields from here down are assigned in initialize() so that each provider exists before a
     * factory captures it.
     */
    private Provider<HotelFiltersScreenInteractor> hotelFiltersScreenInteractorProvider;

    private Provider<HotelFiltersScreenSummaryViewStateBuilder> hotelFiltersScreenSummaryViewStateBuilderProvider;

    private Provider<HotelFilterMoneySliderItemBuilder> hotelFilterMoneySliderItemBuilderProvider;

    private Provider<HotelFilterDistanceSliderItemBuilder> hotelFilterDistanceSliderItemBuilderProvider;

    private Provider<HotelFilterSliderItemBuilder> hotelFilterSliderItemBuilderProvider;

    private Provider<HotelFilterButtonItemBuilder> hotelFilterButtonItemBuilderProvider;

    private Provider<HotelFilterOptionItemBuilder> hotelFilterOptionItemBuilderProvider;

    private Provider<HotelFilterItemsBuilder> hotelFilterItemsBuilderProvider;

    private Provider<HotelFilterItemsGroupBuilder> hotelFilterItemsGroupBuilderProvider;

    private Provider<HotelFiltersBuilder> hotelFiltersBuilderProvider;

    private Provider<HotelFiltersScreenViewStateBuilder> hotelFiltersScreenViewStateBuilderProvider;

    private Provider<HotelFiltersScreenUserWayAnalytics> hotelFiltersScreenUserWayAnalyticsProvider;

    private Provider<HotelFiltersScreenAppMetricaAnalytics> hotelFiltersScreenAppMetricaAnalyticsProvider;

    private Provider<FeedOffersSortingUserWayAnalytics> feedOffersSortingUserWayAnalyticsProvider;

    private Provider<FeedOffersSortingAppMetricaAnalytics> feedOffersSortingAppMetricaAnalyticsProvider;

    /**
     * Unscoped: each get() builds a new sorting analytics, with new parts from the two unscoped
     * sender factories.
     */
    private Provider<FeedOffersSortingAnalyticsImpl> feedOffersSortingAnalyticsImplProvider;

    /**
     * Also unscoped, but its only consumer is the cached view model provider, so in practice it is
     * built once per component.
     */
    private Provider<HotelFiltersScreenAnalyticsImpl> hotelFiltersScreenAnalyticsImplProvider;

    /**
     * Cached: repeated getViewModel() calls on one component return the same view model.
     */
    private Provider<HotelFiltersScreenViewModel> hotelFiltersScreenViewModelProvider;

    private HotelFiltersScreenComponentImpl(HotelFiltersScreenDependencies dependenciesParam,
        HotelFiltersScreenConfig configParam) {

      // All wiring happens in initialize(); the constructor keeps no parameters of its own.
      initialize(dependenciesParam, configParam);
    }

    /**
     * Order matters: each factory captures the provider fields it is given at that moment, so
     * moving a line above the one that assigns its input would hand the factory a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HotelFiltersScreenDependencies dependenciesParam,
        final HotelFiltersScreenConfig config) {
      // These wrappers only keep a reference to dependencies; no accessor runs until a get() is
      // made.
      this.getInputOutputProvider = new GetInputOutputProvider(dependenciesParam);
      this.getHotelsFiltersApiProvider = new GetHotelsFiltersApiProvider(dependenciesParam);
      this.getHotelsSummaryApiProvider = new GetHotelsSummaryApiProvider(dependenciesParam);
      this.getPriceFormatterProvider = new GetPriceFormatterProvider(dependenciesParam);
      this.getAnalyticsProvider = new GetAnalyticsProvider(dependenciesParam);
      this.getDispatchersProvider = new GetDispatchersProvider(dependenciesParam);
      this.getSearchIdProvider = new GetSearchIdProvider(dependenciesParam);
      this.configProvider = InstanceFactory.create(config);
      // DoubleCheck makes the first get() build the value and every later get() return it; this is
      // how the module's ScreenScope method is kept to one instance.
      this.provideAnalyticsCoroutineScopeProvider = DoubleCheck.provider(HotelFiltersScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory.create(getDispatchersProvider));
      // Built once from the filters API, the summary API and the config.
      this.hotelFiltersScreenInteractorProvider = DoubleCheck.provider(HotelFiltersScreenInteractor_Factory.create(getHotelsFiltersApiProvider, getHotelsSummaryApiProvider, configProvider));
      // The summary builder and the money slider builder each get the price formatter from
      // dependencies.
      this.hotelFiltersScreenSummaryViewStateBuilderProvider = DoubleCheck.provider(HotelFiltersScreenSummaryViewStateBuilder_Factory.create(getPriceFormatterProvider));
      this.hotelFilterMoneySliderItemBuilderProvider = DoubleCheck.provider(HotelFilterMoneySliderItemBuilder_Factory.create(getPriceFormatterProvider));
      // The distance formatter factory is unscoped, but since the builder around it is cached the
      // formatter is made once.
      this.hotelFilterDistanceSliderItemBuilderProvider = DoubleCheck.provider(HotelFilterDistanceSliderItemBuilder_Factory.create(DistanceFormatter_Factory.create()));
      this.hotelFilterSliderItemBuilderProvider = DoubleCheck.provider(HotelFilterSliderItemBuilder_Factory.create(hotelFilterMoneySliderItemBuilderProvider, hotelFilterDistanceSliderItemBuilderProvider));
      // The button and option builders take no inputs but are still cached, one each per
      // component.
      this.hotelFilterButtonItemBuilderProvider = DoubleCheck.provider(HotelFilterButtonItemBuilder_Factory.create());
      this.hotelFilterOptionItemBuilderProvider = DoubleCheck.provider(HotelFilterOptionItemBuilder_Factory.create());
      // The items builder is shared: the group builder uses it below and the view state builder
      // uses it directly as well.
      this.hotelFilterItemsBuilderProvider = DoubleCheck.provider(HotelFilterItemsBuilder_Factory.create(hotelFilterSliderItemBuilderProvider, hotelFilterButtonItemBuilderProvider, hotelFilterOptionItemBuilderProvider));
      this.hotelFilterItemsGroupBuilderProvider = DoubleCheck.provider(HotelFilterItemsGroupBuilder_Factory.create(hotelFilterItemsBuilderProvider));
      this.hotelFiltersBuilderProvider = DoubleCheck.provider(HotelFiltersBuilder_Factory.create(hotelFilterItemsGroupBuilderProvider));
      // The error item builder comes from an unscoped factory, made once here because the view
      // state builder around it is cached.
      this.hotelFiltersScreenViewStateBuilderProvider = DoubleCheck.provider(HotelFiltersScreenViewStateBuilder_Factory.create(hotelFiltersScreenSummaryViewStateBuilderProvider, hotelFilterItemsBuilderProvider, HotelFiltersErrorItemBuilder_Factory.create(), hotelFiltersBuilderProvider));
      this.hotelFiltersScreenUserWayAnalyticsProvider = DoubleCheck.provider(HotelFiltersScreenUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider));
      this.hotelFiltersScreenAppMetricaAnalyticsProvider = DoubleCheck.provider(HotelFiltersScreenAppMetricaAnalytics_Factory.create(getAnalyticsProvider));
      // These three sorting analytics bindings are unscoped, unlike the screen's own analytics
      // parts above.
      this.feedOffersSortingUserWayAnalyticsProvider = FeedOffersSortingUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider);
      this.feedOffersSortingAppMetricaAnalyticsProvider = FeedOffersSortingAppMetricaAnalytics_Factory.create(getAnalyticsProvider);
      // Takes the same cached analytics scope the view model gets.
      this.feedOffersSortingAnalyticsImplProvider = FeedOffersSortingAnalyticsImpl_Factory.create(provideAnalyticsCoroutineScopeProvider, feedOffersSortingUserWayAnalyticsProvider, feedOffersSortingAppMetricaAnalyticsProvider);
      // The raw cast lets the Impl provider stand where the factory expects the
      // FeedOffersSortingAnalytics binding the module declares.
      this.hotelFiltersScreenAnalyticsImplProvider = HotelFiltersScreenAnalyticsImpl_Factory.create(hotelFiltersScreenUserWayAnalyticsProvider, hotelFiltersScreenAppMetricaAnalyticsProvider, FiltersRenderingTimeTelemetry_Factory.create(), ((Provider) feedOffersSortingAnalyticsImplProvider));
      // Same raw cast for HotelFiltersScreenAnalytics; the analytics scope and the config reach
      // the view model as the same instances the other objects get.
      this.hotelFiltersScreenViewModelProvider = DoubleCheck.provider(HotelFiltersScreenViewModel_Factory.create(provideAnalyticsCoroutineScopeProvider, getInputOutputProvider, hotelFiltersScreenInteractorProvider, hotelFiltersScreenViewStateBuilderProvider, ((Provider) hotelFiltersScreenAnalyticsImplProvider), configProvider));
    }

    @Override
    public HotelFiltersScreenViewModel getViewModel() {
      // The first call builds the whole graph; a dependency accessor that returns null fails here
      // rather than in create().
      return hotelFiltersScreenViewModelProvider.get();
    }

    /**
     * Each of the provider classes below reads one accessor of dependencies on every get().
     */
    private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput<HotelFiltersScreenInput, HotelFiltersScreenOutput>> {
      private final HotelFiltersScreenDependencies dependencies;

      GetInputOutputProvider(HotelFiltersScreenDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public SolutionScreenInputOutput<HotelFiltersScreenInput, HotelFiltersScreenOutput> get() {
        // checkNotNullFromComponent throws NullPointerException if the accessor returns null.
        return Preconditions.checkNotNullFromComponent(dependencies.getInputOutput());
      }
    }

    private static final class GetHotelsFiltersApiProvider implements Provider<HotelsFeedCoreFiltersApi> {
      private final HotelFiltersScreenDependencies dependencies;

      GetHotelsFiltersApiProvider(HotelFiltersScreenDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public HotelsFeedCoreFiltersApi get() {
        // Fails the same way on a null API.
        return Preconditions.checkNotNullFromComponent(dependencies.getHotelsFiltersApi());
      }
    }

    private static final class GetHotelsSummaryApiProvider implements Provider<HotelsFeedCoreSummaryApi> {
      private final HotelFiltersScreenDependencies dependencies;

      GetHotelsSummaryApiProvider(HotelFiltersScreenDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public HotelsFeedCoreSummaryApi get() {
        // Non-null check as for the other accessors.
        return Preconditions.checkNotNullFromComponent(dependencies.getHotelsSummaryApi());
      }
    }

    private static final class GetPriceFormatterProvider implements Provider<PriceFormatter> {
      private final HotelFiltersScreenDependencies dependencies;

      GetPriceFormatterProvider(HotelFiltersScreenDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public PriceFormatter get() {
        // Read by both the summary builder and the money slider builder.
        return Preconditions.checkNotNullFromComponent(dependencies.getPriceFormatter());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final HotelFiltersScreenDependencies dependencies;

      GetAnalyticsProvider(HotelFiltersScreenDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Analytics get() {
        // Shared by the screen's user-way and app-metrica analytics and by both sorting analytics
        // senders.
        return Preconditions.checkNotNullFromComponent(dependencies.getAnalytics());
      }
    }

    private static final class GetDispatchersProvider implements Provider<DispatchersProvider> {
      private final HotelFiltersScreenDependencies dependencies;

      GetDispatchersProvider(HotelFiltersScreenDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public DispatchersProvider get() {
        // Read only when the analytics scope is first built, as that provider is cached.
        return Preconditions.checkNotNullFromComponent(dependencies.getDispatchersProvider());
      }
    }

    private static final class GetSearchIdProvider implements Provider<SearchIdProvider> {
      private final HotelFiltersScreenDependencies dependencies;

      GetSearchIdProvider(HotelFiltersScreenDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public SearchIdProvider get() {
        // Read by both user-way analytics, the screen's and the sorting one.
        return Preconditions.checkNotNullFromComponent(dependencies.getSearchIdProvider());
      }
    }

  }
}
