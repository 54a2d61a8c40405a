/*
 * Wires, with Dagger, every object the transport filters screen needs and hands out its
 * TransportFiltersScreenViewModel. A caller passes a TransportFiltersScreenConfig and a
 * TransportFiltersScreenDependencies to the builder. The component turns each dependency getter
 * into a provider and builds three parallel chains (bus, avia, train), each running from
 * repositories through a screen data builder, an interactor and a view-state builder into a
 * view-model delegate. The three delegates meet in one coordinator, which feeds the view model.
 * Most links are cached with DoubleCheck, so shared builders such as the slider item builder exist
 * once per component and serve all three chains.
 */
package ru.torbetra.feed.filters.transport.all;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.core.domain.models.AlphabetComparatorProvider;
import ru.torbetra.feed.core.domain.models.AlphabetComparatorProvider_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.builder.TransportCompositeFilterDataBuilder_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;
import ru.torbetra.feed.filters.common.presentation.model.formatter.UserRatingFilterValueFormatter;
import ru.torbetra.feed.filters.common.presentation.model.formatter.UserRatingFilterValueFormatter_Factory;
import ru.torbetra.feed.filters.transport.all.analytics.TransportFiltersScreenAnalytics;
import ru.torbetra.feed.filters.transport.all.analytics.TransportFiltersScreenAnalyticsImpl;
import ru.torbetra.feed.filters.transport.all.analytics.TransportFiltersScreenAnalyticsImpl_Factory;
import ru.torbetra.feed.filters.transport.all.analytics.userway.TransportFiltersScreenUserWayAnalytics;
import ru.torbetra.feed.filters.transport.all.analytics.userway.TransportFiltersScreenUserWayAnalytics_Factory;
import ru.torbetra.feed.filters.transport.all.domain.builder.avia.AviaAirportFiltersDataBuilder;
import ru.torbetra.feed.filters.transport.all.domain.builder.avia.AviaAirportFiltersDataBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.domain.builder.avia.AviaCarrierFiltersDataBuilder;
import ru.torbetra.feed.filters.transport.all.domain.builder.avia.AviaCarrierFiltersDataBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.domain.builder.avia.AviaFiltersScreenDataBuilder;
import ru.torbetra.feed.filters.transport.all.domain.builder.avia.AviaFiltersScreenDataBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.domain.builder.bus.BusCarrierFiltersDataBuilder;
import ru.torbetra.feed.filters.transport.all.domain.builder.bus.BusCarrierFiltersDataBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.domain.builder.bus.BusFiltersScreenDataBuilder;
import ru.torbetra.feed.filters.transport.all.domain.builder.bus.BusFiltersScreenDataBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.domain.builder.bus.BusServiceFiltersDataBuilder;
import ru.torbetra.feed.filters.transport.all.domain.builder.bus.BusServiceFiltersDataBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.domain.builder.bus.BusStationFiltersDataBuilder;
import ru.torbetra.feed.filters.transport.all.domain.builder.bus.BusStationFiltersDataBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.domain.builder.common.TransportFiltersScreenTripDurationDataBuilder;
import ru.torbetra.feed.filters.transport.all.domain.builder.common.TransportFiltersScreenTripDurationDataBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.domain.builder.train.TrainCarrierFiltersDataBuilder;
import ru.torbetra.feed.filters.transport.all.domain.builder.train.TrainCarrierFiltersDataBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.domain.builder.train.TrainFiltersScreenDataBuilder;
import ru.torbetra.feed.filters.transport.all.domain.builder.train.TrainFiltersScreenDataBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.domain.builder.train.TrainStationFiltersDataBuilder;
import ru.torbetra.feed.filters.transport.all.domain.builder.train.TrainStationFiltersDataBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.domain.builder.train.TrainTransferFiltersDataBuilder;
import ru.torbetra.feed.filters.transport.all.domain.builder.train.TrainTransferFiltersDataBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.domain.interactor.AviaFiltersScreenInteractor;
import ru.torbetra.feed.filters.transport.all.domain.interactor.AviaFiltersScreenInteractorImpl;
import ru.torbetra.feed.filters.transport.all.domain.interactor.AviaFiltersScreenInteractorImpl_Factory;
import ru.torbetra.feed.filters.transport.all.domain.interactor.BusFiltersScreenInteractor;
import ru.torbetra.feed.filters.transport.all.domain.interactor.BusFiltersScreenInteractorImpl;
import ru.torbetra.feed.filters.transport.all.domain.interactor.BusFiltersScreenInteractorImpl_Factory;
import ru.torbetra.feed.filters.transport.all.domain.interactor.TrainFiltersScreenInteractor;
import ru.torbetra.feed.filters.transport.all.domain.interactor.TrainFiltersScreenInteractorImpl;
import ru.torbetra.feed.filters.transport.all.domain.interactor.TrainFiltersScreenInteractorImpl_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.TransportFiltersApplyingButtonViewStateBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.TransportFiltersApplyingButtonViewStateBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.AviaFiltersScreenViewStateBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.AviaFiltersScreenViewStateBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.AviaAirportsFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.AviaAirportsFilterGroupItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.AviaCarriersFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.AviaCarriersFilterGroupItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.AviaTariffsFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.AviaTariffsFilterGroupItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.baggage.AviaBagggeFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.baggage.AviaBagggeFilterGroupItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.transfers.AviaTransferFilterOptionItemBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.transfers.AviaTransferFilterOptionItemBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.transfers.AviaTransfersFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.transfers.AviaTransfersFilterGroupItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.bus.BusFiltersScreenViewStateBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.bus.BusFiltersScreenViewStateBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.bus.group.BusCarrierFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.bus.group.BusCarrierFilterGroupItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.bus.group.BusServicesFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.bus.group.BusServicesFilterGroupItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.bus.group.BusStationsFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.bus.group.BusStationsFilterGroupItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportPointFilterGroupHeaderItemBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportPointFilterGroupHeaderItemBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportRoutePointFilterCheckBoxItemBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportRoutePointFilterCheckBoxItemBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportRouteTimeSliderItemBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportRouteTimeSliderItemBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group.TransportPriceFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group.TransportPriceFilterGroupItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group.TransportTripDurationFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group.TransportTripDurationFilterGroupItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group.TransportUserRatingFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group.TransportUserRatingFilterGroupItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.TrainFiltersApplyingButtonViewStateBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.TrainFiltersApplyingButtonViewStateBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.TrainFiltersScreenViewStateBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.TrainFiltersScreenViewStateBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainCarTypesFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainCarTypesFilterGroupItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainGenderCoupeFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainGenderCoupeFilterGroupItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainHasPlacesFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainHasPlacesFilterGroupItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainSeatsFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainSeatsFilterGroupItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainStationsFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainStationsFilterGroupItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainTrainTypesFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainTrainTypesFilterGroupItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainTransfersFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainTransfersFilterGroupItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.carrier.TrainCarrierFilterCheckBoxItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.carrier.TrainCarrierFilterCheckBoxItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.carrier.TrainCarriersFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.carrier.TrainCarriersFilterGroupItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.service.TrainServicesFilterCheckBoxItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.service.TrainServicesFilterCheckBoxItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.service.TrainServicesFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.service.TrainServicesFilterGroupItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.formatter.TrainFilterCarTypeFormatter;
import ru.torbetra.feed.filters.transport.all.presentation.model.formatter.TrainFilterCarTypeFormatter_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.reducer.TransportFilterRangeViewStateReducer;
import ru.torbetra.feed.filters.transport.all.presentation.model.reducer.TransportFilterRangeViewStateReducer_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.TransportFiltersScreenViewModel;
import ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.TransportFiltersScreenViewModelCoordinator;
import ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.TransportFiltersScreenViewModelCoordinator_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.TransportFiltersScreenViewModel_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.delegate.AviaFiltersScreenViewModelDelegate;
import ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.delegate.AviaFiltersScreenViewModelDelegate_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.delegate.BusFiltersScreenViewModelDelegate;
import ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.delegate.BusFiltersScreenViewModelDelegate_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.delegate.TrainFiltersScreenViewModelDelegate;
import ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.delegate.TrainFiltersScreenViewModelDelegate_Factory;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterHistogramBuilder;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterHistogramBuilder_Factory;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterOptionsGroupDataBuilder;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterOptionsGroupDataBuilder_Factory;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterSliderTypeMapper;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterSliderTypeMapper_Factory;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportRouteTimeFilterHistogramBuilder;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportRouteTimeFilterHistogramBuilder_Factory;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportTripDurationFilterHistogramBuilder;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportTripDurationFilterHistogramBuilder_Factory;
import ru.torbetra.feed.filters.transport.common.domain.builder.bus.BusStationFilterOptionsGroupBuilder;
import ru.torbetra.feed.filters.transport.common.domain.builder.bus.BusStationFilterOptionsGroupBuilder_Factory;
import ru.torbetra.feed.filters.transport.common.domain.builder.train.TrainServiceFiltersDataBuilder;
import ru.torbetra.feed.filters.transport.common.domain.builder.train.TrainServiceFiltersDataBuilder_Factory;
import ru.torbetra.feed.filters.transport.common.presentation.model.TransportFiltersScreenViewModelDelegateCoroutineScope;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.TransportCarrierFilterCheckBoxItemsBuilder;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.TransportCarrierFilterCheckBoxItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.avia.AviaCarrierFilterCheckBoxItemsBuilder;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.avia.AviaCarrierFilterCheckBoxItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.SelectableFilterItemBuilder;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.SelectableFilterItemBuilder_Factory;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterCheckBoxItemBuilder;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterCheckBoxItemBuilder_Factory;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterOptionItemBuilder;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterOptionItemBuilder_Factory;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterRadioItemBuilder;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterRadioItemBuilder_Factory;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterSwitchItemBuilder;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterSwitchItemBuilder_Factory;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.slider.TransportFilterRangeValuesAligner;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.slider.TransportFilterRangeValuesAligner_Factory;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.slider.TransportFilterSliderItemBuilder;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.slider.TransportFilterSliderItemBuilder_Factory;
import ru.torbetra.feed.filters.transport.common.presentation.model.formatter.TransportFilterDurationSliderValueFormatter;
import ru.torbetra.feed.filters.transport.common.presentation.model.formatter.TransportFilterDurationSliderValueFormatter_Factory;
import ru.torbetra.feed.filters.transport.common.presentation.model.formatter.TransportFilterPriceSliderValuesFormatter;
import ru.torbetra.feed.filters.transport.common.presentation.model.formatter.TransportFilterPriceSliderValuesFormatter_Factory;
import ru.torbetra.feed.filters.transport.common.presentation.model.formatter.TransportFilterSliderTimeFormatter;
import ru.torbetra.feed.filters.transport.common.presentation.model.formatter.TransportFilterSliderTimeFormatter_Factory;
import ru.torbetra.feed.filters.transport.common.presentation.model.formatter.TransportFilterTimeSliderValuesFormatter;
import ru.torbetra.feed.filters.transport.common.presentation.model.formatter.TransportFilterTimeSliderValuesFormatter_Factory;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.analytics.telemetry.FiltersRenderingTimeTelemetry_Factory;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider;
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.TimeFormatter;
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.TimeFormatter_Factory;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.feed.sortings.analytics.appmetrica.FeedOffersSortingAppMetricaAnalytics;
import ru.torbetra.feed.sortings.analytics.appmetrica.FeedOffersSortingAppMetricaAnalytics_Factory;
import ru.torbetra.feed.sortings.analytics.userway.FeedOffersSortingUserWayAnalytics;
import ru.torbetra.feed.sortings.analytics.userway.FeedOffersSortingUserWayAnalytics_Factory;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

/**
 * Public entry point: get a Builder from factory() and call build(). The private constructor below
 * means the class is never instantiated; all state lives in TransportFiltersScreenComponentImpl.
 */
public final class DaggerTransportFiltersScreenComponent {
  private DaggerTransportFiltersScreenComponent() {
  }

  /**
   * Returns a new stateless Builder on every call. Each build() on it makes an independent
   * component with its own caches, so two components built this way never share a cached view
   * model, coroutine scope or builder.
   */
  public static TransportFiltersScreenComponent.Builder factory() {
    return new Builder();
  }

  /**
   * Has no fields: build() takes both inputs at once, so nothing can be half-configured between
   * calls.
   */
  private static final class Builder implements TransportFiltersScreenComponent.Builder {
    @Override
    public TransportFiltersScreenComponent build(TransportFiltersScreenConfig config,
        TransportFiltersScreenDependencies dependencies) {
      // Both inputs are required. A null config or dependencies throws NullPointerException here,
      // before any provider is wired, instead of failing later inside a provider's get().
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(dependencies);
      // The argument order flips here: the implementation constructor takes dependencies first and
      // config second.
      return new TransportFiltersScreenComponentImpl(dependencies, config);
    }
  }

  /**
   * Holds one Provider field per binding. initialize and initialize2 each assign every field
   * exactly once, and nothing reassigns them afterwards, so the graph of providers stays fixed for
   * the life of the component. Fields wrapped in DoubleCheck hand out one instance per component;
   * the others build a new object or call the dependency getter again on every get().
   */
  private static final class TransportFiltersScreenComponentImpl implements TransportFiltersScreenComponent {
    private final TransportFiltersScreenComponentImpl transportFiltersScreenComponentImpl = this;

    /**
     * Calls the dependencies' getAnalytics() on each get(). Three consumers read it: user-way
     * screen analytics, user-way sorting analytics and AppMetrica sorting analytics.
     */
    private Provider<Analytics> getAnalyticsProvider;

    private Provider<SearchIdProvider> getSearchIdProvider;

    /**
     * Wraps the exact config object passed to build(). User-way analytics, screen analytics, all
     * three delegates and the coordinator receive that same instance, so every one of them sees
     * any state the config carries.
     */
    private Provider<TransportFiltersScreenConfig> providesTransportFiltersScreenConfigurationProvider;

    private Provider<TransportFiltersScreenUserWayAnalytics> transportFiltersScreenUserWayAnalyticsProvider;

    /**
     * This provider is not cached, so every get() builds a new FeedOffersSortingUserWayAnalytics.
     * In this component its only consumer is feedOffersSortingAnalyticsImplProvider, which is
     * reached only through the cached bindSortingAnalyticsProvider.
     */
    private Provider<FeedOffersSortingUserWayAnalytics> feedOffersSortingUserWayAnalyticsProvider;

    private Provider<FeedOffersSortingAppMetricaAnalytics> feedOffersSortingAppMetricaAnalyticsProvider;

    private Provider<FeedOffersSortingAnalyticsImpl> feedOffersSortingAnalyticsImplProvider;

    /**
     * Binds the sorting analytics interface to FeedOffersSortingAnalyticsImpl. The Impl provider
     * behind it is not cached, but DoubleCheck here is, so screen analytics sees one
     * sorting-analytics object per component.
     */
    private Provider<FeedOffersSortingAnalytics> bindSortingAnalyticsProvider;

    private Provider<TransportFiltersScreenAnalyticsImpl> transportFiltersScreenAnalyticsImplProvider;

    /**
     * Binds the screen analytics interface to its Impl the same way. Both the coordinator and the
     * view model read this binding, so they share one analytics object.
     */
    private Provider<TransportFiltersScreenAnalytics> bindTransportFiltersScreenAnalyticsProvider;

    private Provider<SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>> getSolutionScreenInputOutputProvider;

    private Provider<TransportFilterSliderTypeMapper> transportFilterSliderTypeMapperProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    /**
     * Cached coroutine scope built from the dispatchers provider. It is shared by sorting
     * analytics, screen analytics and the view model.
     */
    private Provider<AnalyticsCoroutineScope> provideAnalyticsCoroutineScopeProvider;

    /**
     * A second cached scope, separate from the analytics scope even though it is built from the
     * same dispatchers provider. The three delegates and the coordinator share it.
     */
    private Provider<TransportFiltersScreenViewModelDelegateCoroutineScope> provideViewModelDelegateCoroutineScopeProvider;

    private Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> getBusOffersRepoProvider;

    private Provider<TransportFilterRepo<BusFilters>> getBusFilterRepoProvider;

    private Provider<TransportOffersSortingRepo<BusOffersSorting>> getBusSortingRepoProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    /**
     * Not cached, so each get() builds a new AlphabetComparatorProvider from the locale provider.
     * The eight cached data builders wired to it therefore do not share one comparator object
     * through this field.
     */
    private Provider<AlphabetComparatorProvider> alphabetComparatorProvider;

    /**
     * Cached and built without inputs. Eight data builders share it: bus services, bus carriers,
     * bus stations, avia airports, avia carriers, train stations, train services and train
     * carriers.
     */
    private Provider<TransportFilterOptionsGroupDataBuilder> transportFilterOptionsGroupDataBuilderProvider;

    private Provider<BusServiceFiltersDataBuilder> busServiceFiltersDataBuilderProvider;

    private Provider<BusCarrierFiltersDataBuilder> busCarrierFiltersDataBuilderProvider;

    /**
     * Base histogram builder. Both the route-time and trip-duration histogram builders wrap this
     * one instance.
     */
    private Provider<TransportFilterHistogramBuilder> transportFilterHistogramBuilderProvider;

    private Provider<TransportRouteTimeFilterHistogramBuilder> transportRouteTimeFilterHistogramBuilderProvider;

    private Provider<BusStationFilterOptionsGroupBuilder> busStationFilterOptionsGroupBuilderProvider;

    private Provider<BusStationFiltersDataBuilder> busStationFiltersDataBuilderProvider;

    private Provider<TransportTripDurationFilterHistogramBuilder> transportTripDurationFilterHistogramBuilderProvider;

    /**
     * One trip-duration data builder serves the bus, avia and train screen data builders alike.
     */
    private Provider<TransportFiltersScreenTripDurationDataBuilder> transportFiltersScreenTripDurationDataBuilderProvider;

    private Provider<BusFiltersScreenDataBuilder> busFiltersScreenDataBuilderProvider;

    private Provider<BusFiltersScreenInteractorImpl> busFiltersScreenInteractorImplProvider;

    private Provider<BusFiltersScreenInteractor> bindBusFiltersScreenInteractorProvider;

    private Provider<ThreeLetterMonthDateFormatter> getThreeLetterMonthDateFormatterProvider;

    /**
     * Not cached. Each of its five consumers triggers a fresh getPriceFormatter() call on the
     * dependencies when that consumer is built. Whether they end up with the same formatter
     * depends on that getter.
     */
    private Provider<PriceFormatter> getPriceFormatterProvider;

    /**
     * Base for four item builders: checkbox, radio, switch and option. Because it is cached, all
     * four share this one instance.
     */
    private Provider<SelectableFilterItemBuilder> selectableFilterItemBuilderProvider;

    /**
     * Cached. Five builders share it: carrier checkboxes, route-point checkboxes, bus services,
     * train car types and train service checkboxes.
     */
    private Provider<TransportFilterCheckBoxItemBuilder> transportFilterCheckBoxItemBuilderProvider;

    private Provider<TransportCarrierFilterCheckBoxItemsBuilder> transportCarrierFilterCheckBoxItemsBuilderProvider;

    private Provider<BusCarrierFilterGroupItemsBuilder> busCarrierFilterGroupItemsBuilderProvider;

    private Provider<TransportPointFilterGroupHeaderItemBuilder> transportPointFilterGroupHeaderItemBuilderProvider;

    private Provider<TransportFilterDurationSliderValueFormatter> transportFilterDurationSliderValueFormatterProvider;

    private Provider<TransportFilterRangeValuesAligner> transportFilterRangeValuesAlignerProvider;

    private Provider<TransportFilterPriceSliderValuesFormatter> transportFilterPriceSliderValuesFormatterProvider;

    private Provider<TimeFormatter> timeFormatterProvider;

    private Provider<TodayDateProvider> getTodayDateProvider;

    private Provider<TransportFilterSliderTimeFormatter> transportFilterSliderTimeFormatterProvider;

    private Provider<TransportFilterTimeSliderValuesFormatter> transportFilterTimeSliderValuesFormatterProvider;

    /**
     * The most widely shared presentation builder. Route-time sliders, price, trip duration, the
     * range reducer, avia transfers and train transfers all use this one instance, so any change
     * to it affects all three transport types.
     */
    private Provider<TransportFilterSliderItemBuilder> transportFilterSliderItemBuilderProvider;

    private Provider<TransportRouteTimeSliderItemBuilder> transportRouteTimeSliderItemBuilderProvider;

    private Provider<TransportRoutePointFilterCheckBoxItemBuilder> transportRoutePointFilterCheckBoxItemBuilderProvider;

    private Provider<BusStationsFilterGroupItemsBuilder> busStationsFilterGroupItemsBuilderProvider;

    private Provider<TransportPriceFilterGroupItemsBuilder> transportPriceFilterGroupItemsBuilderProvider;

    private Provider<UserRatingFilterValueFormatter> userRatingFilterValueFormatterProvider;

    private Provider<TransportFilterRadioItemBuilder> transportFilterRadioItemBuilderProvider;

    private Provider<TransportUserRatingFilterGroupItemsBuilder> transportUserRatingFilterGroupItemsBuilderProvider;

    private Provider<BusServicesFilterGroupItemsBuilder> busServicesFilterGroupItemsBuilderProvider;

    private Provider<TransportFilterRangeViewStateReducer> transportFilterRangeViewStateReducerProvider;

    private Provider<TransportTripDurationFilterGroupItemsBuilder> transportTripDurationFilterGroupItemsBuilderProvider;

    private Provider<TransportFiltersApplyingButtonViewStateBuilder> transportFiltersApplyingButtonViewStateBuilderProvider;

    /**
     * Unlike its avia and train counterparts, this field is not cached. Its only consumer is the
     * cached bus delegate.
     */
    private Provider<BusFiltersScreenViewStateBuilder> busFiltersScreenViewStateBuilderProvider;

    private Provider<BusFiltersScreenViewModelDelegate> busFiltersScreenViewModelDelegateProvider;

    private Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> getAviaOffersRepoProvider;

    private Provider<TransportOffersSortingRepo<AviaOffersSorting>> getAviaSortingRepoProvider;

    private Provider<AviaAirportFiltersDataBuilder> aviaAirportFiltersDataBuilderProvider;

    private Provider<AviaCarrierFiltersDataBuilder> aviaCarrierFiltersDataBuilderProvider;

    private Provider<AviaFiltersScreenDataBuilder> aviaFiltersScreenDataBuilderProvider;

    private Provider<TransportFilterRepo<AviaFilters>> getAviaFilterRepoProvider;

    private Provider<AviaFiltersScreenInteractorImpl> aviaFiltersScreenInteractorImplProvider;

    private Provider<AviaFiltersScreenInteractor> bindAviaFiltersScreenInteractorProvider;

    private Provider<AviaAirportsFilterGroupItemsBuilder> aviaAirportsFilterGroupItemsBuilderProvider;

    private Provider<AviaCarrierFilterCheckBoxItemsBuilder> aviaCarrierFilterCheckBoxItemsBuilderProvider;

    private Provider<AviaCarriersFilterGroupItemsBuilder> aviaCarriersFilterGroupItemsBuilderProvider;

    private Provider<TransportFilterSwitchItemBuilder> transportFilterSwitchItemBuilderProvider;

    private Provider<TransportFilterOptionItemBuilder> transportFilterOptionItemBuilderProvider;

    private Provider<AviaTransferFilterOptionItemBuilder> aviaTransferFilterOptionItemBuilderProvider;

    private Provider<AviaTransfersFilterGroupItemsBuilder> aviaTransfersFilterGroupItemsBuilderProvider;

    private Provider<AviaBagggeFilterGroupItemsBuilder> aviaBagggeFilterGroupItemsBuilderProvider;

    private Provider<AviaTariffsFilterGroupItemsBuilder> aviaTariffsFilterGroupItemsBuilderProvider;

    private Provider<AviaFiltersScreenViewStateBuilder> aviaFiltersScreenViewStateBuilderProvider;

    private Provider<AviaFiltersScreenViewModelDelegate> aviaFiltersScreenViewModelDelegateProvider;

    private Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> getTrainOffersRepoProvider;

    private Provider<TransportFilterRepo<TrainFilters>> getTrainFilterRepoProvider;

    private Provider<TransportOffersSortingRepo<TrainOffersSorting>> getTrainSortingRepoProvider;

    private Provider<TrainStationFiltersDataBuilder> trainStationFiltersDataBuilderProvider;

    private Provider<TrainServiceFiltersDataBuilder> trainServiceFiltersDataBuilderProvider;

    private Provider<TrainTransferFiltersDataBuilder> trainTransferFiltersDataBuilderProvider;

    private Provider<TrainCarrierFiltersDataBuilder> trainCarrierFiltersDataBuilderProvider;

    private Provider<TrainFiltersScreenDataBuilder> trainFiltersScreenDataBuilderProvider;

    private Provider<TrainFiltersScreenInteractorImpl> trainFiltersScreenInteractorImplProvider;

    private Provider<TrainFiltersScreenInteractor> bindTrainFiltersScreenInteractorProvider;

    private Provider<TrainSeatsFilterGroupItemsBuilder> trainSeatsFilterGroupItemsBuilderProvider;

    private Provider<TrainFilterCarTypeFormatter> trainFilterCarTypeFormatterProvider;

    private Provider<TrainCarTypesFilterGroupItemsBuilder> trainCarTypesFilterGroupItemsBuilderProvider;

    private Provider<TrainStationsFilterGroupItemsBuilder> trainStationsFilterGroupItemsBuilderProvider;

    private Provider<TrainCarrierFilterCheckBoxItemsBuilder> trainCarrierFilterCheckBoxItemsBuilderProvider;

    private Provider<TrainCarriersFilterGroupItemsBuilder> trainCarriersFilterGroupItemsBuilderProvider;

    private Provider<TrainServicesFilterCheckBoxItemsBuilder> trainServicesFilterCheckBoxItemsBuilderProvider;

    private Provider<TrainServicesFilterGroupItemsBuilder> trainServicesFilterGroupItemsBuilderProvider;

    private Provider<TrainTrainTypesFilterGroupItemsBuilder> trainTrainTypesFilterGroupItemsBuilderProvider;

    private Provider<TrainGenderCoupeFilterGroupItemsBuilder> trainGenderCoupeFilterGroupItemsBuilderProvider;

    private Provider<TrainTransfersFilterGroupItemsBuilder> trainTransfersFilterGroupItemsBuilderProvider;

    private Provider<TrainFiltersApplyingButtonViewStateBuilder> trainFiltersApplyingButtonViewStateBuilderProvider;

    private Provider<TrainHasPlacesFilterGroupItemsBuilder> trainHasPlacesFilterGroupItemsBuilderProvider;

    private Provider<TrainFiltersScreenViewStateBuilder> trainFiltersScreenViewStateBuilderProvider;

    private Provider<TrainFiltersScreenViewModelDelegate> trainFiltersScreenViewModelDelegateProvider;

    /**
     * Joins the three delegates with the config, screen analytics, slider type mapper and delegate
     * scope.
     */
    private Provider<TransportFiltersScreenViewModelCoordinator> transportFiltersScreenViewModelCoordinatorProvider;

    /**
     * Top of the graph. getViewModel() reads only this field.
     */
    private Provider<TransportFiltersScreenViewModel> transportFiltersScreenViewModelProvider;

    /**
     * Order matters here: initialize must run before initialize2, because initialize2 reads
     * transportFiltersScreenViewModelCoordinatorProvider, which only initialize assigns.
     */
    private TransportFiltersScreenComponentImpl(
        TransportFiltersScreenDependencies transportFiltersScreenDependenciesParam,
        TransportFiltersScreenConfig transportFiltersScreenConfigParam) {
      // Reads no field that initialize2 sets, so it can safely run first.
      initialize(transportFiltersScreenDependenciesParam, transportFiltersScreenConfigParam);
      initialize2(transportFiltersScreenDependenciesParam, transportFiltersScreenConfigParam);
    }

    /**
     * Every field is assigned before any later line passes it to a factory. A Dagger factory keeps
     * the provider reference it receives, so moving a line above the assignment of a field it uses
     * would hand that factory null, and the failure would surface only when get() runs. Factory
     * arguments are positional and must follow each factory's create() order, which differs
     * between the parallel chains.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final TransportFiltersScreenDependencies transportFiltersScreenDependenciesParam,
        final TransportFiltersScreenConfig transportFiltersScreenConfigParam) {
      // Assigned first because both coroutine scopes, all three screen data builders and the view
      // model read it.
      this.getDispatchersProvider = new GetDispatchersProviderProvider(transportFiltersScreenDependenciesParam);
      // Cached, so the analytics scope is created at most once per component, even though three
      // consumers ask for it.
      this.provideAnalyticsCoroutineScopeProvider = DoubleCheck.provider(TransportFiltersScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory.create(getDispatchersProvider));
      this.getAnalyticsProvider = new GetAnalyticsProvider(transportFiltersScreenDependenciesParam);
      this.getSearchIdProvider = new GetSearchIdProviderProvider(transportFiltersScreenDependenciesParam);
      // InstanceFactory rejects null, but build() has already checked the config, so this cannot
      // throw.
      this.providesTransportFiltersScreenConfigurationProvider = InstanceFactory.create(transportFiltersScreenConfigParam);
      // Cached user-way screen analytics, built from the analytics, search id and config
      // providers.
      this.transportFiltersScreenUserWayAnalyticsProvider = DoubleCheck.provider(TransportFiltersScreenUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider, providesTransportFiltersScreenConfigurationProvider));
      // Left without DoubleCheck; see the field comment on why it still ends up created only when
      // the cached sorting binding below is first needed.
      this.feedOffersSortingUserWayAnalyticsProvider = FeedOffersSortingUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider);
      this.feedOffersSortingAppMetricaAnalyticsProvider = DoubleCheck.provider(FeedOffersSortingAppMetricaAnalytics_Factory.create(getAnalyticsProvider));
      // Combines the analytics scope with the user-way and AppMetrica sorting analytics. Only the
      // cached binding on the next line reads this provider.
      this.feedOffersSortingAnalyticsImplProvider = FeedOffersSortingAnalyticsImpl_Factory.create(provideAnalyticsCoroutineScopeProvider, feedOffersSortingUserWayAnalyticsProvider, feedOffersSortingAppMetricaAnalyticsProvider);
      // The raw cast lets the Impl provider stand in for the interface type. DoubleCheck then
      // keeps the first Impl built as the value of the interface binding.
      this.bindSortingAnalyticsProvider = DoubleCheck.provider((Provider) feedOffersSortingAnalyticsImplProvider);
      // FiltersRenderingTimeTelemetry_Factory.create() is called inline and not stored in a field,
      // so its telemetry is reached only through this screen analytics Impl and is shared with
      // nothing else here.
      this.transportFiltersScreenAnalyticsImplProvider = TransportFiltersScreenAnalyticsImpl_Factory.create(provideAnalyticsCoroutineScopeProvider, transportFiltersScreenUserWayAnalyticsProvider, providesTransportFiltersScreenConfigurationProvider, FiltersRenderingTimeTelemetry_Factory.create(), bindSortingAnalyticsProvider);
      this.bindTransportFiltersScreenAnalyticsProvider = DoubleCheck.provider((Provider) transportFiltersScreenAnalyticsImplProvider);
      // Its four readers are the three delegates and the view model, so the screen's input/output
      // object is fetched from the dependencies each time one of them is built.
      this.getSolutionScreenInputOutputProvider = new GetSolutionScreenInputOutputProvider(transportFiltersScreenDependenciesParam);
      // Built without inputs and cached. In this component only the coordinator uses it.
      this.transportFilterSliderTypeMapperProvider = DoubleCheck.provider(TransportFilterSliderTypeMapper_Factory.create());
      // Built from the same dispatchers provider as the analytics scope but kept as a separate
      // cached instance.
      this.provideViewModelDelegateCoroutineScopeProvider = DoubleCheck.provider(TransportFiltersScreenModule_Companion_ProvideViewModelDelegateCoroutineScopeFactory.create(getDispatchersProvider));
      // The three bus repositories are not cached. Each get() calls the matching getter on the
      // dependencies; only the bus interactor asks for them.
      this.getBusOffersRepoProvider = new GetBusOffersRepoProvider(transportFiltersScreenDependenciesParam);
      this.getBusFilterRepoProvider = new GetBusFilterRepoProvider(transportFiltersScreenDependenciesParam);
      this.getBusSortingRepoProvider = new GetBusSortingRepoProvider(transportFiltersScreenDependenciesParam);
      // Its readers are the alphabet comparator here and the time formatter further down.
      this.getLocaleProvider = new GetLocaleProviderProvider(transportFiltersScreenDependenciesParam);
      // Without DoubleCheck, every consumer that asks gets a new comparator object built from the
      // locale provider.
      this.alphabetComparatorProvider = AlphabetComparatorProvider_Factory.create(getLocaleProvider);
      // Assigned before the eight data builders that take it as an argument.
      this.transportFilterOptionsGroupDataBuilderProvider = DoubleCheck.provider(TransportFilterOptionsGroupDataBuilder_Factory.create());
      // Bus service and bus carrier data builders take the same two inputs: the comparator and the
      // shared options-group builder.
      this.busServiceFiltersDataBuilderProvider = DoubleCheck.provider(BusServiceFiltersDataBuilder_Factory.create(alphabetComparatorProvider, transportFilterOptionsGroupDataBuilderProvider));
      this.busCarrierFiltersDataBuilderProvider = DoubleCheck.provider(BusCarrierFiltersDataBuilder_Factory.create(alphabetComparatorProvider, transportFilterOptionsGroupDataBuilderProvider));
      this.transportFilterHistogramBuilderProvider = DoubleCheck.provider(TransportFilterHistogramBuilder_Factory.create());
      // Wraps the single base histogram builder. Bus stations, avia airports and train stations
      // reuse this route-time histogram builder.
      this.transportRouteTimeFilterHistogramBuilderProvider = DoubleCheck.provider(TransportRouteTimeFilterHistogramBuilder_Factory.create(transportFilterHistogramBuilderProvider));
      this.busStationFilterOptionsGroupBuilderProvider = DoubleCheck.provider(BusStationFilterOptionsGroupBuilder_Factory.create(alphabetComparatorProvider, transportFilterOptionsGroupDataBuilderProvider));
      // TransportCompositeFilterDataBuilder_Factory.create() is called inline here and again for
      // avia airports and train stations. Each of the three point builders therefore gets its own
      // uncached composite builder and not a shared one.
      this.busStationFiltersDataBuilderProvider = DoubleCheck.provider(BusStationFiltersDataBuilder_Factory.create(transportRouteTimeFilterHistogramBuilderProvider, TransportCompositeFilterDataBuilder_Factory.create(), busStationFilterOptionsGroupBuilderProvider));
      // The second wrapper over the same base histogram builder, this time for trip duration.
      this.transportTripDurationFilterHistogramBuilderProvider = DoubleCheck.provider(TransportTripDurationFilterHistogramBuilder_Factory.create(transportFilterHistogramBuilderProvider));
      this.transportFiltersScreenTripDurationDataBuilderProvider = DoubleCheck.provider(TransportFiltersScreenTripDurationDataBuilder_Factory.create(transportTripDurationFilterHistogramBuilderProvider));
      // The bus screen data is assembled from four parts (services, carriers, stations, trip
      // duration) plus the dispatchers provider.
      this.busFiltersScreenDataBuilderProvider = DoubleCheck.provider(BusFiltersScreenDataBuilder_Factory.create(getDispatchersProvider, busServiceFiltersDataBuilderProvider, busCarrierFiltersDataBuilderProvider, busStationFiltersDataBuilderProvider, transportFiltersScreenTripDurationDataBuilderProvider));
      // Argument order here is offers repo, filter repo, sorting repo, data builder. The avia
      // interactor takes a different order.
      this.busFiltersScreenInteractorImplProvider = BusFiltersScreenInteractorImpl_Factory.create(getBusOffersRepoProvider, getBusFilterRepoProvider, getBusSortingRepoProvider, busFiltersScreenDataBuilderProvider);
      // Caches the interactor under its interface. The bus delegate receives this binding, not the
      // Impl provider.
      this.bindBusFiltersScreenInteractorProvider = DoubleCheck.provider((Provider) busFiltersScreenInteractorImplProvider);
      // Its only reader is the slider time formatter.
      this.getThreeLetterMonthDateFormatterProvider = new GetThreeLetterMonthDateFormatterProvider(transportFiltersScreenDependenciesParam);
      this.getPriceFormatterProvider = new GetPriceFormatterProvider(transportFiltersScreenDependenciesParam);
      // No inputs; it must be assigned before the checkbox, radio, switch and option builders that
      // wrap it.
      this.selectableFilterItemBuilderProvider = DoubleCheck.provider(SelectableFilterItemBuilder_Factory.create());
      this.transportFilterCheckBoxItemBuilderProvider = DoubleCheck.provider(TransportFilterCheckBoxItemBuilder_Factory.create(selectableFilterItemBuilderProvider));
      // Combines the price formatter with the checkbox builder. Bus, avia and train carrier lists
      // all build on this one instance.
      this.transportCarrierFilterCheckBoxItemsBuilderProvider = DoubleCheck.provider(TransportCarrierFilterCheckBoxItemsBuilder_Factory.create(getPriceFormatterProvider, transportFilterCheckBoxItemBuilderProvider));
      // Unlike avia and train, the bus carrier group takes the shared carrier checkbox builder
      // directly, with no transport-specific checkbox layer in between.
      this.busCarrierFilterGroupItemsBuilderProvider = DoubleCheck.provider(BusCarrierFilterGroupItemsBuilder_Factory.create(transportCarrierFilterCheckBoxItemsBuilderProvider));
      // Station header builder, reused by bus stations, avia airports and train stations.
      this.transportPointFilterGroupHeaderItemBuilderProvider = DoubleCheck.provider(TransportPointFilterGroupHeaderItemBuilder_Factory.create());
      this.transportFilterDurationSliderValueFormatterProvider = DoubleCheck.provider(TransportFilterDurationSliderValueFormatter_Factory.create());
      this.transportFilterRangeValuesAlignerProvider = DoubleCheck.provider(TransportFilterRangeValuesAligner_Factory.create());
      this.transportFilterPriceSliderValuesFormatterProvider = DoubleCheck.provider(TransportFilterPriceSliderValuesFormatter_Factory.create(getPriceFormatterProvider));
      // Not cached, but its only consumer, the slider time formatter, is cached.
      this.timeFormatterProvider = TimeFormatter_Factory.create(getLocaleProvider);
      this.getTodayDateProvider = new GetTodayDateProviderProvider(transportFiltersScreenDependenciesParam);
      // Combines the time formatter, today's date provider and three-letter-month formatter. Both
      // dependency getters behind it are read here only.
      this.transportFilterSliderTimeFormatterProvider = DoubleCheck.provider(TransportFilterSliderTimeFormatter_Factory.create(timeFormatterProvider, getTodayDateProvider, getThreeLetterMonthDateFormatterProvider));
      this.transportFilterTimeSliderValuesFormatterProvider = DoubleCheck.provider(TransportFilterTimeSliderValuesFormatter_Factory.create(transportFilterSliderTimeFormatterProvider));
      // Its four inputs are the duration formatter, range aligner, price formatter and time
      // formatter. They must all be assigned before this line.
      this.transportFilterSliderItemBuilderProvider = DoubleCheck.provider(TransportFilterSliderItemBuilder_Factory.create(transportFilterDurationSliderValueFormatterProvider, transportFilterRangeValuesAlignerProvider, transportFilterPriceSliderValuesFormatterProvider, transportFilterTimeSliderValuesFormatterProvider));
      // Route-time sliders for bus stations, avia airports and train stations all go through this
      // builder.
      this.transportRouteTimeSliderItemBuilderProvider = DoubleCheck.provider(TransportRouteTimeSliderItemBuilder_Factory.create(transportFilterSliderItemBuilderProvider));
      // Checkbox builder for route points, layered over the shared checkbox builder.
      this.transportRoutePointFilterCheckBoxItemBuilderProvider = DoubleCheck.provider(TransportRoutePointFilterCheckBoxItemBuilder_Factory.create(transportFilterCheckBoxItemBuilderProvider));
      // Takes header, time slider and point checkbox builders in that order. The avia airport
      // builder takes the same three in a different order.
      this.busStationsFilterGroupItemsBuilderProvider = DoubleCheck.provider(BusStationsFilterGroupItemsBuilder_Factory.create(transportPointFilterGroupHeaderItemBuilderProvider, transportRouteTimeSliderItemBuilderProvider, transportRoutePointFilterCheckBoxItemBuilderProvider));
      // One price group builder serves all three view-state builders.
      this.transportPriceFilterGroupItemsBuilderProvider = DoubleCheck.provider(TransportPriceFilterGroupItemsBuilder_Factory.create(transportFilterSliderItemBuilderProvider));
      // Rating formatter and radio builder feed the user-rating group, which only the bus and
      // train view-state builders receive. The avia builder is never given it.
      this.userRatingFilterValueFormatterProvider = DoubleCheck.provider(UserRatingFilterValueFormatter_Factory.create());
      this.transportFilterRadioItemBuilderProvider = DoubleCheck.provider(TransportFilterRadioItemBuilder_Factory.create(selectableFilterItemBuilderProvider));
      this.transportUserRatingFilterGroupItemsBuilderProvider = DoubleCheck.provider(TransportUserRatingFilterGroupItemsBuilder_Factory.create(userRatingFilterValueFormatterProvider, transportFilterRadioItemBuilderProvider));
      this.busServicesFilterGroupItemsBuilderProvider = DoubleCheck.provider(BusServicesFilterGroupItemsBuilder_Factory.create(transportFilterCheckBoxItemBuilderProvider));
      // Range reducer over the shared slider builder; all three view-state builders use it.
      this.transportFilterRangeViewStateReducerProvider = DoubleCheck.provider(TransportFilterRangeViewStateReducer_Factory.create(transportFilterSliderItemBuilderProvider));
      this.transportTripDurationFilterGroupItemsBuilderProvider = DoubleCheck.provider(TransportTripDurationFilterGroupItemsBuilder_Factory.create(transportFilterSliderItemBuilderProvider));
      this.transportFiltersApplyingButtonViewStateBuilderProvider = DoubleCheck.provider(TransportFiltersApplyingButtonViewStateBuilder_Factory.create(getPriceFormatterProvider));
      // Eight builders, passed positionally. This view-state builder is not cached, unlike the
      // avia and train ones, so a new one is built each time this provider's get() runs.
      this.busFiltersScreenViewStateBuilderProvider = BusFiltersScreenViewStateBuilder_Factory.create(busCarrierFilterGroupItemsBuilderProvider, busStationsFilterGroupItemsBuilderProvider, transportPriceFilterGroupItemsBuilderProvider, transportUserRatingFilterGroupItemsBuilderProvider, busServicesFilterGroupItemsBuilderProvider, transportFilterRangeViewStateReducerProvider, transportTripDurationFilterGroupItemsBuilderProvider, transportFiltersApplyingButtonViewStateBuilderProvider);
      // Bus delegate order: delegate scope, interactor, view-state builder, input/output, config.
      // The train delegate uses a different order.
      this.busFiltersScreenViewModelDelegateProvider = DoubleCheck.provider(BusFiltersScreenViewModelDelegate_Factory.create(provideViewModelDelegateCoroutineScopeProvider, bindBusFiltersScreenInteractorProvider, busFiltersScreenViewStateBuilderProvider, getSolutionScreenInputOutputProvider, providesTransportFiltersScreenConfigurationProvider));
      // Avia repositories, fetched from the dependencies on every get() like the bus ones.
      this.getAviaOffersRepoProvider = new GetAviaOffersRepoProvider(transportFiltersScreenDependenciesParam);
      this.getAviaSortingRepoProvider = new GetAviaSortingRepoProvider(transportFiltersScreenDependenciesParam);
      // Its inputs match the train station builder's, but in a different order. It also gets its
      // own inline composite builder factory.
      this.aviaAirportFiltersDataBuilderProvider = DoubleCheck.provider(AviaAirportFiltersDataBuilder_Factory.create(alphabetComparatorProvider, transportFilterOptionsGroupDataBuilderProvider, TransportCompositeFilterDataBuilder_Factory.create(), transportRouteTimeFilterHistogramBuilderProvider));
      this.aviaCarrierFiltersDataBuilderProvider = DoubleCheck.provider(AviaCarrierFiltersDataBuilder_Factory.create(alphabetComparatorProvider, transportFilterOptionsGroupDataBuilderProvider));
      // Avia screen data uses airports, carriers and trip duration only; unlike bus, it has no
      // services builder and no separate station builder.
      this.aviaFiltersScreenDataBuilderProvider = DoubleCheck.provider(AviaFiltersScreenDataBuilder_Factory.create(getDispatchersProvider, aviaAirportFiltersDataBuilderProvider, aviaCarrierFiltersDataBuilderProvider, transportFiltersScreenTripDurationDataBuilderProvider));
      this.getAviaFilterRepoProvider = new GetAviaFilterRepoProvider(transportFiltersScreenDependenciesParam);
      // Argument order differs from bus and train: offers repo, sorting repo, data builder, then
      // filter repo.
      this.aviaFiltersScreenInteractorImplProvider = AviaFiltersScreenInteractorImpl_Factory.create(getAviaOffersRepoProvider, getAviaSortingRepoProvider, aviaFiltersScreenDataBuilderProvider, getAviaFilterRepoProvider);
      // Cached interface binding for the avia interactor, the same pattern as the bus one.
      this.bindAviaFiltersScreenInteractorProvider = DoubleCheck.provider((Provider) aviaFiltersScreenInteractorImplProvider);
      // Same three common builders as bus and train stations, passed as time slider, header, point
      // checkbox.
      this.aviaAirportsFilterGroupItemsBuilderProvider = DoubleCheck.provider(AviaAirportsFilterGroupItemsBuilder_Factory.create(transportRouteTimeSliderItemBuilderProvider, transportPointFilterGroupHeaderItemBuilderProvider, transportRoutePointFilterCheckBoxItemBuilderProvider));
      // Avia-specific checkbox layer over the shared carrier checkbox builder.
      this.aviaCarrierFilterCheckBoxItemsBuilderProvider = DoubleCheck.provider(AviaCarrierFilterCheckBoxItemsBuilder_Factory.create(transportCarrierFilterCheckBoxItemsBuilderProvider));
      this.aviaCarriersFilterGroupItemsBuilderProvider = DoubleCheck.provider(AviaCarriersFilterGroupItemsBuilder_Factory.create(aviaCarrierFilterCheckBoxItemsBuilderProvider));
      // Switch and option builders both wrap the shared selectable builder. Avia transfers,
      // baggage, tariffs and several train groups reuse them.
      this.transportFilterSwitchItemBuilderProvider = DoubleCheck.provider(TransportFilterSwitchItemBuilder_Factory.create(selectableFilterItemBuilderProvider));
      this.transportFilterOptionItemBuilderProvider = DoubleCheck.provider(TransportFilterOptionItemBuilder_Factory.create(selectableFilterItemBuilderProvider));
      // Each transfer option is built from a switch and an option item.
      this.aviaTransferFilterOptionItemBuilderProvider = DoubleCheck.provider(AviaTransferFilterOptionItemBuilder_Factory.create(transportFilterSwitchItemBuilderProvider, transportFilterOptionItemBuilderProvider));
      // The transfers group pairs the shared slider builder with the transfer option builder.
      this.aviaTransfersFilterGroupItemsBuilderProvider = DoubleCheck.provider(AviaTransfersFilterGroupItemsBuilder_Factory.create(transportFilterSliderItemBuilderProvider, aviaTransferFilterOptionItemBuilderProvider));
      // Baggage and tariff groups are both built from the shared option item builder alone.
      this.aviaBagggeFilterGroupItemsBuilderProvider = DoubleCheck.provider(AviaBagggeFilterGroupItemsBuilder_Factory.create(transportFilterOptionItemBuilderProvider));
      this.aviaTariffsFilterGroupItemsBuilderProvider = DoubleCheck.provider(AviaTariffsFilterGroupItemsBuilder_Factory.create(transportFilterOptionItemBuilderProvider));
      // Nine builders, passed positionally and cached. Its list includes avia transfers, baggage
      // and tariffs but no user-rating builder.
      this.aviaFiltersScreenViewStateBuilderProvider = DoubleCheck.provider(AviaFiltersScreenViewStateBuilder_Factory.create(aviaAirportsFilterGroupItemsBuilderProvider, aviaCarriersFilterGroupItemsBuilderProvider, aviaTransfersFilterGroupItemsBuilderProvider, transportPriceFilterGroupItemsBuilderProvider, aviaBagggeFilterGroupItemsBuilderProvider, aviaTariffsFilterGroupItemsBuilderProvider, transportFilterRangeViewStateReducerProvider, transportTripDurationFilterGroupItemsBuilderProvider, transportFiltersApplyingButtonViewStateBuilderProvider));
      // Uses the same argument order as the bus delegate.
      this.aviaFiltersScreenViewModelDelegateProvider = DoubleCheck.provider(AviaFiltersScreenViewModelDelegate_Factory.create(provideViewModelDelegateCoroutineScopeProvider, bindAviaFiltersScreenInteractorProvider, aviaFiltersScreenViewStateBuilderProvider, getSolutionScreenInputOutputProvider, providesTransportFiltersScreenConfigurationProvider));
      // Train repositories. The offers repo type holds TrainOffer<?> elements, so any train offer
      // variant fits through this one binding.
      this.getTrainOffersRepoProvider = new GetTrainOffersRepoProvider(transportFiltersScreenDependenciesParam);
      this.getTrainFilterRepoProvider = new GetTrainFilterRepoProvider(transportFiltersScreenDependenciesParam);
      this.getTrainSortingRepoProvider = new GetTrainSortingRepoProvider(transportFiltersScreenDependenciesParam);
      // Argument order: comparator, route-time histogram, inline composite builder, options-group
      // builder.
      this.trainStationFiltersDataBuilderProvider = DoubleCheck.provider(TrainStationFiltersDataBuilder_Factory.create(alphabetComparatorProvider, transportRouteTimeFilterHistogramBuilderProvider, TransportCompositeFilterDataBuilder_Factory.create(), transportFilterOptionsGroupDataBuilderProvider));
      // The train service data builder gets only the options-group builder, no comparator, unlike
      // the bus service builder.
      this.trainServiceFiltersDataBuilderProvider = DoubleCheck.provider(TrainServiceFiltersDataBuilder_Factory.create(transportFilterOptionsGroupDataBuilderProvider));
      // No inputs; cached as a single transfer data builder.
      this.trainTransferFiltersDataBuilderProvider = DoubleCheck.provider(TrainTransferFiltersDataBuilder_Factory.create());
      this.trainCarrierFiltersDataBuilderProvider = DoubleCheck.provider(TrainCarrierFiltersDataBuilder_Factory.create(alphabetComparatorProvider, transportFilterOptionsGroupDataBuilderProvider));
      // Besides four part builders and trip duration, the train screen data builder also takes the
      // comparator and dispatchers directly.
      this.trainFiltersScreenDataBuilderProvider = DoubleCheck.provider(TrainFiltersScreenDataBuilder_Factory.create(getDispatchersProvider, alphabetComparatorProvider, trainStationFiltersDataBuilderProvider, trainServiceFiltersDataBuilderProvider, trainTransferFiltersDataBuilderProvider, trainCarrierFiltersDataBuilderProvider, transportFiltersScreenTripDurationDataBuilderProvider));
      // Same argument order as the bus interactor: offers, filter, sorting, data builder.
      this.trainFiltersScreenInteractorImplProvider = TrainFiltersScreenInteractorImpl_Factory.create(getTrainOffersRepoProvider, getTrainFilterRepoProvider, getTrainSortingRepoProvider, trainFiltersScreenDataBuilderProvider);
      this.bindTrainFiltersScreenInteractorProvider = DoubleCheck.provider((Provider) trainFiltersScreenInteractorImplProvider);
      // Seats and train types are built from the shared option item builder.
      this.trainSeatsFilterGroupItemsBuilderProvider = DoubleCheck.provider(TrainSeatsFilterGroupItemsBuilder_Factory.create(transportFilterOptionItemBuilderProvider));
      this.trainFilterCarTypeFormatterProvider = DoubleCheck.provider(TrainFilterCarTypeFormatter_Factory.create());
      // Car types combine the price formatter, a car-type formatter and the shared checkbox
      // builder.
      this.trainCarTypesFilterGroupItemsBuilderProvider = DoubleCheck.provider(TrainCarTypesFilterGroupItemsBuilder_Factory.create(getPriceFormatterProvider, trainFilterCarTypeFormatterProvider, transportFilterCheckBoxItemBuilderProvider));
      this.trainStationsFilterGroupItemsBuilderProvider = DoubleCheck.provider(TrainStationsFilterGroupItemsBuilder_Factory.create(transportPointFilterGroupHeaderItemBuilderProvider, transportRouteTimeSliderItemBuilderProvider, transportRoutePointFilterCheckBoxItemBuilderProvider));
      // Train-specific checkbox layer over the shared carrier checkbox builder, matching the avia
      // arrangement.
      this.trainCarrierFilterCheckBoxItemsBuilderProvider = DoubleCheck.provider(TrainCarrierFilterCheckBoxItemsBuilder_Factory.create(transportCarrierFilterCheckBoxItemsBuilderProvider));
      this.trainCarriersFilterGroupItemsBuilderProvider = DoubleCheck.provider(TrainCarriersFilterGroupItemsBuilder_Factory.create(trainCarrierFilterCheckBoxItemsBuilderProvider));
      // Train services add a checkbox-items builder between the shared checkbox builder and the
      // group builder.
      this.trainServicesFilterCheckBoxItemsBuilderProvider = DoubleCheck.provider(TrainServicesFilterCheckBoxItemsBuilder_Factory.create(transportFilterCheckBoxItemBuilderProvider));
      this.trainServicesFilterGroupItemsBuilderProvider = DoubleCheck.provider(TrainServicesFilterGroupItemsBuilder_Factory.create(trainServicesFilterCheckBoxItemsBuilderProvider));
      this.trainTrainTypesFilterGroupItemsBuilderProvider = DoubleCheck.provider(TrainTrainTypesFilterGroupItemsBuilder_Factory.create(transportFilterOptionItemBuilderProvider));
      // Gender coupe, transfers and has-places groups all reuse the shared switch builder;
      // transfers also use the slider builder.
      this.trainGenderCoupeFilterGroupItemsBuilderProvider = DoubleCheck.provider(TrainGenderCoupeFilterGroupItemsBuilder_Factory.create(transportFilterSwitchItemBuilderProvider));
      this.trainTransfersFilterGroupItemsBuilderProvider = DoubleCheck.provider(TrainTransfersFilterGroupItemsBuilder_Factory.create(transportFilterSliderItemBuilderProvider, transportFilterSwitchItemBuilderProvider));
      // Train's own applying-button builder, also built from the price formatter.
      this.trainFiltersApplyingButtonViewStateBuilderProvider = DoubleCheck.provider(TrainFiltersApplyingButtonViewStateBuilder_Factory.create(getPriceFormatterProvider));
      this.trainHasPlacesFilterGroupItemsBuilderProvider = DoubleCheck.provider(TrainHasPlacesFilterGroupItemsBuilder_Factory.create(transportFilterSwitchItemBuilderProvider));
      // Fourteen builders, passed positionally; their order must match the factory's create()
      // exactly. Among them are the user-rating and train-only groups, plus the train
      // applying-button builder in place of the shared one.
      this.trainFiltersScreenViewStateBuilderProvider = DoubleCheck.provider(TrainFiltersScreenViewStateBuilder_Factory.create(trainSeatsFilterGroupItemsBuilderProvider, transportPriceFilterGroupItemsBuilderProvider, trainCarTypesFilterGroupItemsBuilderProvider, trainStationsFilterGroupItemsBuilderProvider, transportUserRatingFilterGroupItemsBuilderProvider, trainCarriersFilterGroupItemsBuilderProvider, trainServicesFilterGroupItemsBuilderProvider, trainTrainTypesFilterGroupItemsBuilderProvider, trainGenderCoupeFilterGroupItemsBuilderProvider, trainTransfersFilterGroupItemsBuilderProvider, transportTripDurationFilterGroupItemsBuilderProvider, transportFilterRangeViewStateReducerProvider, trainFiltersApplyingButtonViewStateBuilderProvider, trainHasPlacesFilterGroupItemsBuilderProvider));
      // The train delegate puts config first, then scope, input/output, interactor and view-state
      // builder. This differs from the bus and avia delegate order.
      this.trainFiltersScreenViewModelDelegateProvider = DoubleCheck.provider(TrainFiltersScreenViewModelDelegate_Factory.create(providesTransportFiltersScreenConfigurationProvider, provideViewModelDelegateCoroutineScopeProvider, getSolutionScreenInputOutputProvider, bindTrainFiltersScreenInteractorProvider, trainFiltersScreenViewStateBuilderProvider));
      // Last assignment in initialize. Every provider it takes is already set above, and
      // initialize2 depends on this field.
      this.transportFiltersScreenViewModelCoordinatorProvider = DoubleCheck.provider(TransportFiltersScreenViewModelCoordinator_Factory.create(providesTransportFiltersScreenConfigurationProvider, bindTransportFiltersScreenAnalyticsProvider, transportFilterSliderTypeMapperProvider, busFiltersScreenViewModelDelegateProvider, aviaFiltersScreenViewModelDelegateProvider, trainFiltersScreenViewModelDelegateProvider, provideViewModelDelegateCoroutineScopeProvider));
    }

    /**
     * Holds only the view-model binding. It must run after initialize, because it reads the
     * coordinator and scope fields assigned there.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(
        final TransportFiltersScreenDependencies transportFiltersScreenDependenciesParam,
        final TransportFiltersScreenConfig transportFiltersScreenConfigParam) {
      // The view model takes the dispatchers, analytics scope, screen analytics, input/output and
      // coordinator. It reaches the delegate scope only through the coordinator.
      this.transportFiltersScreenViewModelProvider = DoubleCheck.provider(TransportFiltersScreenViewModel_Factory.create(getDispatchersProvider, provideAnalyticsCoroutineScopeProvider, bindTransportFiltersScreenAnalyticsProvider, getSolutionScreenInputOutputProvider, transportFiltersScreenViewModelCoordinatorProvider));
    }

    /**
     * The component's only public accessor.
     */
    @Override
    public TransportFiltersScreenViewModel getViewModel() {
      // The first call builds the view model, and through it the coordinator, delegates and their
      // dependencies. Later calls on the same component return that same instance. Separate
      // components each build their own.
      return transportFiltersScreenViewModelProvider.get();
    }

    /**
     * Adapts one dependency getter to a Provider. Each get() calls getAnalytics() again and throws
     * NullPointerException if it returns null, so a null dependency surfaces at the first get()
     * that needs it, not at build().
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      /**
       * Held by reference for the component's lifetime; every Get*Provider below keeps the same
       * dependencies object.
       */
      private final TransportFiltersScreenDependencies transportFiltersScreenDependencies;

      GetAnalyticsProvider(TransportFiltersScreenDependencies transportFiltersScreenDependencies) {
        this.transportFiltersScreenDependencies = transportFiltersScreenDependencies;
      }

      @Override
      public Analytics get() {
        // No caching here; the three analytics consumers above each trigger a separate getter call
        // when they are built.
        return Preconditions.checkNotNullFromComponent(transportFiltersScreenDependencies.getAnalytics());
      }
    }

    /**
     * Feeds the search id to the user-way screen analytics and the user-way sorting analytics.
     */
    private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
      private final TransportFiltersScreenDependencies transportFiltersScreenDependencies;

      GetSearchIdProviderProvider(TransportFiltersScreenDependencies transportFiltersScreenDependencies) {
        this.transportFiltersScreenDependencies = transportFiltersScreenDependencies;
      }

      @Override
      public SearchIdProvider get() {
        // Null from getSearchIdProvider() throws NullPointerException when either user-way
        // analytics is built.
        return Preconditions.checkNotNullFromComponent(transportFiltersScreenDependencies.getSearchIdProvider());
      }
    }

    /**
     * Reads getInputOutput(). The three delegates and the view model each receive whatever that
     * getter returns when they are built.
     */
    private static final class GetSolutionScreenInputOutputProvider implements Provider<SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>> {
      private final TransportFiltersScreenDependencies transportFiltersScreenDependencies;

      GetSolutionScreenInputOutputProvider(TransportFiltersScreenDependencies transportFiltersScreenDependencies) {
        this.transportFiltersScreenDependencies = transportFiltersScreenDependencies;
      }

      @Override
      public SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput> get() {
        // Throws NullPointerException if getInputOutput() returns null.
        return Preconditions.checkNotNullFromComponent(transportFiltersScreenDependencies.getInputOutput());
      }
    }

    /**
     * Supplies dispatchers to both coroutine scopes, all three screen data builders and the view
     * model.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final TransportFiltersScreenDependencies transportFiltersScreenDependencies;

      GetDispatchersProviderProvider(TransportFiltersScreenDependencies transportFiltersScreenDependencies) {
        this.transportFiltersScreenDependencies = transportFiltersScreenDependencies;
      }

      @Override
      public DispatchersProvider get() {
        // Throws NullPointerException on null, which would first show up when either scope or a
        // data builder is created.
        return Preconditions.checkNotNullFromComponent(transportFiltersScreenDependencies.getDispatchersProvider());
      }
    }

    /**
     * Bus offers repository adapter. Only the bus interactor reads it, so its getter runs only
     * when that interactor is built.
     */
    private static final class GetBusOffersRepoProvider implements Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> {
      private final TransportFiltersScreenDependencies transportFiltersScreenDependencies;

      GetBusOffersRepoProvider(TransportFiltersScreenDependencies transportFiltersScreenDependencies) {
        this.transportFiltersScreenDependencies = transportFiltersScreenDependencies;
      }

      @Override
      public TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption> get() {
        // Whether repeated calls return one repository depends on getBusOffersRepo(); nothing here
        // caches it.
        return Preconditions.checkNotNullFromComponent(transportFiltersScreenDependencies.getBusOffersRepo());
      }
    }

    /**
     * Bus filter repository adapter, read only by the bus interactor.
     */
    private static final class GetBusFilterRepoProvider implements Provider<TransportFilterRepo<BusFilters>> {
      private final TransportFiltersScreenDependencies transportFiltersScreenDependencies;

      GetBusFilterRepoProvider(TransportFiltersScreenDependencies transportFiltersScreenDependencies) {
        this.transportFiltersScreenDependencies = transportFiltersScreenDependencies;
      }

      @Override
      public TransportFilterRepo<BusFilters> get() {
        return Preconditions.checkNotNullFromComponent(transportFiltersScreenDependencies.getBusFilterRepo());
      }
    }

    /**
     * Bus sorting repository adapter, read only by the bus interactor.
     */
    private static final class GetBusSortingRepoProvider implements Provider<TransportOffersSortingRepo<BusOffersSorting>> {
      private final TransportFiltersScreenDependencies transportFiltersScreenDependencies;

      GetBusSortingRepoProvider(TransportFiltersScreenDependencies transportFiltersScreenDependencies) {
        this.transportFiltersScreenDependencies = transportFiltersScreenDependencies;
      }

      @Override
      public TransportOffersSortingRepo<BusOffersSorting> get() {
        return Preconditions.checkNotNullFromComponent(transportFiltersScreenDependencies.getBusSortingRepo());
      }
    }

    /**
     * Locale source for the alphabet comparator and the time formatter. Because the comparator
     * provider is uncached, this getter can run once for each comparator built.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final TransportFiltersScreenDependencies transportFiltersScreenDependencies;

      GetLocaleProviderProvider(TransportFiltersScreenDependencies transportFiltersScreenDependencies) {
        this.transportFiltersScreenDependencies = transportFiltersScreenDependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(transportFiltersScreenDependencies.getLocaleProvider());
      }
    }

    /**
     * Month-name date formatter, read only by the slider time formatter.
     */
    private static final class GetThreeLetterMonthDateFormatterProvider implements Provider<ThreeLetterMonthDateFormatter> {
      private final TransportFiltersScreenDependencies transportFiltersScreenDependencies;

      GetThreeLetterMonthDateFormatterProvider(TransportFiltersScreenDependencies transportFiltersScreenDependencies) {
        this.transportFiltersScreenDependencies = transportFiltersScreenDependencies;
      }

      @Override
      public ThreeLetterMonthDateFormatter get() {
        return Preconditions.checkNotNullFromComponent(transportFiltersScreenDependencies.getThreeLetterMonthDateFormatter());
      }
    }

    /**
     * Price formatter adapter. Its five consumers each fetch it through this uncached get().
     */
    private static final class GetPriceFormatterProvider implements Provider<PriceFormatter> {
      private final TransportFiltersScreenDependencies transportFiltersScreenDependencies;

      GetPriceFormatterProvider(TransportFiltersScreenDependencies transportFiltersScreenDependencies) {
        this.transportFiltersScreenDependencies = transportFiltersScreenDependencies;
      }

      @Override
      public PriceFormatter get() {
        // Throws NullPointerException if getPriceFormatter() returns null.
        return Preconditions.checkNotNullFromComponent(transportFiltersScreenDependencies.getPriceFormatter());
      }
    }

    /**
     * Today's date source, read only by the slider time formatter.
     */
    private static final class GetTodayDateProviderProvider implements Provider<TodayDateProvider> {
      private final TransportFiltersScreenDependencies transportFiltersScreenDependencies;

      GetTodayDateProviderProvider(TransportFiltersScreenDependencies transportFiltersScreenDependencies) {
        this.transportFiltersScreenDependencies = transportFiltersScreenDependencies;
      }

      @Override
      public TodayDateProvider get() {
        // Throws NullPointerException if getTodayDateProvider() returns null.
        return Preconditions.checkNotNullFromComponent(transportFiltersScreenDependencies.getTodayDateProvider());
      }
    }

    /**
     * Avia offers repository adapter, read only by the avia interactor.
     */
    private static final class GetAviaOffersRepoProvider implements Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> {
      private final TransportFiltersScreenDependencies transportFiltersScreenDependencies;

      GetAviaOffersRepoProvider(TransportFiltersScreenDependencies transportFiltersScreenDependencies) {
        this.transportFiltersScreenDependencies = transportFiltersScreenDependencies;
      }

      @Override
      public TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption> get() {
        return Preconditions.checkNotNullFromComponent(transportFiltersScreenDependencies.getAviaOffersRepo());
      }
    }

    /**
     * Avia sorting repository adapter, read only by the avia interactor.
     */
    private static final class GetAviaSortingRepoProvider implements Provider<TransportOffersSortingRepo<AviaOffersSorting>> {
      private final TransportFiltersScreenDependencies transportFiltersScreenDependencies;

      GetAviaSortingRepoProvider(TransportFiltersScreenDependencies transportFiltersScreenDependencies) {
        this.transportFiltersScreenDependencies = transportFiltersScreenDependencies;
      }

      @Override
      public TransportOffersSortingRepo<AviaOffersSorting> get() {
        return Preconditions.checkNotNullFromComponent(transportFiltersScreenDependencies.getAviaSortingRepo());
      }
    }

    /**
     * Avia filter repository adapter, read only by the avia interactor, where it is the last
     * argument.
     */
    private static final class GetAviaFilterRepoProvider implements Provider<TransportFilterRepo<AviaFilters>> {
      private final TransportFiltersScreenDependencies transportFiltersScreenDependencies;

      GetAviaFilterRepoProvider(TransportFiltersScreenDependencies transportFiltersScreenDependencies) {
        this.transportFiltersScreenDependencies = transportFiltersScreenDependencies;
      }

      @Override
      public TransportFilterRepo<AviaFilters> get() {
        return Preconditions.checkNotNullFromComponent(transportFiltersScreenDependencies.getAviaFilterRepo());
      }
    }

    /**
     * Train offers repository adapter. Its type uses TrainOffer<?>, matching the field it fills.
     */
    private static final class GetTrainOffersRepoProvider implements Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> {
      private final TransportFiltersScreenDependencies transportFiltersScreenDependencies;

      GetTrainOffersRepoProvider(TransportFiltersScreenDependencies transportFiltersScreenDependencies) {
        this.transportFiltersScreenDependencies = transportFiltersScreenDependencies;
      }

      @Override
      public TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption> get() {
        return Preconditions.checkNotNullFromComponent(transportFiltersScreenDependencies.getTrainOffersRepo());
      }
    }

    /**
     * Train filter repository adapter, read only by the train interactor.
     */
    private static final class GetTrainFilterRepoProvider implements Provider<TransportFilterRepo<TrainFilters>> {
      private final TransportFiltersScreenDependencies transportFiltersScreenDependencies;

      GetTrainFilterRepoProvider(TransportFiltersScreenDependencies transportFiltersScreenDependencies) {
        this.transportFiltersScreenDependencies = transportFiltersScreenDependencies;
      }

      @Override
      public TransportFilterRepo<TrainFilters> get() {
        return Preconditions.checkNotNullFromComponent(transportFiltersScreenDependencies.getTrainFilterRepo());
      }
    }

    /**
     * Train sorting repository adapter, read only by the train interactor.
     */
    private static final class GetTrainSortingRepoProvider implements Provider<TransportOffersSortingRepo<TrainOffersSorting>> {
      private final TransportFiltersScreenDependencies transportFiltersScreenDependencies;

      GetTrainSortingRepoProvider(TransportFiltersScreenDependencies transportFiltersScreenDependencies) {
        this.transportFiltersScreenDependencies = transportFiltersScreenDependencies;
      }

      @Override
      public TransportOffersSortingRepo<TrainOffersSorting> get() {
        // Throws NullPointerException if getTrainSortingRepo() returns null.
        return Preconditions.checkNotNullFromComponent(transportFiltersScreenDependencies.getTrainSortingRepo());
      }
    }
  }
}
