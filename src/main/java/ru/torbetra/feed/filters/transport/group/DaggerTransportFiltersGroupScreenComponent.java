/*
 * Builds the object graph for the transport filters group screen from a screen config and an
 * external dependencies object, with TransportFiltersGroupViewModel as its only exposed root.
 * Factory.build checks both inputs for null and creates the component, whose initialize method
 * creates every Provider in dependency order without building any object yet. Outside values such
 * as repositories, price formatter, locale, dispatchers, analytics and screen input/output are
 * read lazily from the dependencies object through small adapter providers. Avia, train and bus
 * each get their own repositories, config slice, screen data builder, interactor and view-model
 * delegate, and a coordinator joins the three delegates with the config and screen analytics. Most
 * internal objects are wrapped in DoubleCheck, so each is created at most once per component.
 */
package ru.torbetra.feed.filters.transport.group;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.core.domain.models.AlphabetComparatorProvider;
import ru.torbetra.feed.core.domain.models.AlphabetComparatorProvider_Factory;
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
import ru.torbetra.feed.filters.transport.all.domain.builder.bus.BusCarrierFiltersDataBuilder;
import ru.torbetra.feed.filters.transport.all.domain.builder.bus.BusCarrierFiltersDataBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportRoutePointFilterCheckBoxItemBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportRoutePointFilterCheckBoxItemBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.carrier.TrainCarrierFilterCheckBoxItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.carrier.TrainCarrierFilterCheckBoxItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.service.TrainServicesFilterCheckBoxItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.service.TrainServicesFilterCheckBoxItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterOptionsGroupDataBuilder;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterOptionsGroupDataBuilder_Factory;
import ru.torbetra.feed.filters.transport.common.domain.builder.bus.BusStationFilterOptionsGroupBuilder;
import ru.torbetra.feed.filters.transport.common.domain.builder.bus.BusStationFilterOptionsGroupBuilder_Factory;
import ru.torbetra.feed.filters.transport.common.domain.builder.train.TrainServiceFiltersDataBuilder;
import ru.torbetra.feed.filters.transport.common.domain.builder.train.TrainServiceFiltersDataBuilder_Factory;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.TransportCarrierFilterCheckBoxItemsBuilder;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.TransportCarrierFilterCheckBoxItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.avia.AviaCarrierFilterCheckBoxItemsBuilder;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.avia.AviaCarrierFilterCheckBoxItemsBuilder_Factory;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.SelectableFilterItemBuilder;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.SelectableFilterItemBuilder_Factory;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterCheckBoxItemBuilder;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterCheckBoxItemBuilder_Factory;
import ru.torbetra.feed.filters.transport.group.analytics.TransportFiltersGroupScreenAnalytics;
import ru.torbetra.feed.filters.transport.group.analytics.TransportFiltersGroupScreenAnalyticsImpl;
import ru.torbetra.feed.filters.transport.group.analytics.TransportFiltersGroupScreenAnalyticsImpl_Factory;
import ru.torbetra.feed.filters.transport.group.analytics.userway.TransportFiltersGroupScreenUserWayAnalytics;
import ru.torbetra.feed.filters.transport.group.analytics.userway.TransportFiltersGroupScreenUserWayAnalytics_Factory;
import ru.torbetra.feed.filters.transport.group.domain.builder.AviaFiltersGroupScreenDataBuilder;
import ru.torbetra.feed.filters.transport.group.domain.builder.AviaFiltersGroupScreenDataBuilder_Factory;
import ru.torbetra.feed.filters.transport.group.domain.builder.BusFiltersGroupScreenDataBuilder;
import ru.torbetra.feed.filters.transport.group.domain.builder.BusFiltersGroupScreenDataBuilder_Factory;
import ru.torbetra.feed.filters.transport.group.domain.builder.TrainFiltersGroupScreenDataBuilder;
import ru.torbetra.feed.filters.transport.group.domain.builder.TrainFiltersGroupScreenDataBuilder_Factory;
import ru.torbetra.feed.filters.transport.group.domain.interactor.AviaFiltersGroupInteractor;
import ru.torbetra.feed.filters.transport.group.domain.interactor.AviaFiltersGroupInteractorImpl;
import ru.torbetra.feed.filters.transport.group.domain.interactor.AviaFiltersGroupInteractorImpl_Factory;
import ru.torbetra.feed.filters.transport.group.domain.interactor.BusFiltersGroupInteractorImpl;
import ru.torbetra.feed.filters.transport.group.domain.interactor.BusFiltersGroupInteractorImpl_Factory;
import ru.torbetra.feed.filters.transport.group.domain.interactor.TrainFiltersGroupInteractor;
import ru.torbetra.feed.filters.transport.group.domain.interactor.TrainFiltersGroupInteractorImpl;
import ru.torbetra.feed.filters.transport.group.domain.interactor.TrainFiltersGroupInteractorImpl_Factory;
import ru.torbetra.feed.filters.transport.group.presentation.model.TransportFiltersGroupViewModelCoordinator;
import ru.torbetra.feed.filters.transport.group.presentation.model.TransportFiltersGroupViewModelCoordinator_Factory;
import ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel.TransportFiltersGroupViewModel;
import ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel.TransportFiltersGroupViewModel_Factory;
import ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel.delegate.AviaFiltersGroupViewModelDelegate;
import ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel.delegate.AviaFiltersGroupViewModelDelegate_Factory;
import ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel.delegate.BusFiltersGroupViewModelDelegate;
import ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel.delegate.BusFiltersGroupViewModelDelegate_Factory;
import ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel.delegate.TrainFiltersGroupViewModelDelegate;
import ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel.delegate.TrainFiltersGroupViewModelDelegate_Factory;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

/**
 * Holds only the static entry point and the nested classes, so the sole way to obtain a component
 * is factory().build(config, dependencies).
 */
public final class DaggerTransportFiltersGroupScreenComponent {
  /**
   * Private because nothing ever instantiates the outer class; it only groups the factory and the
   * component implementation.
   */
  private DaggerTransportFiltersGroupScreenComponent() {
  }

  /**
   * Each call returns a new stateless Factory; no graph exists until build is called on it, and
   * every build call yields an independent component with its own cached instances.
   */
  public static TransportFiltersGroupScreenComponent.Builder factory() {
    return new Factory();
  }

  /**
   * Takes both required inputs in one build call, so there is no partially configured builder
   * state to track or validate later.
   */
  private static final class Factory implements TransportFiltersGroupScreenComponent.Builder {
    @Override
    public TransportFiltersGroupScreenComponent build(TransportFiltersGroupScreenConfig config,
        TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies) {
      // Fails fast with NullPointerException before any provider exists; without this a null
      // dependencies object would only fail later, on the first get() of one of the adapter
      // providers below.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(transportFiltersGroupScreenDependencies);
      // The constructor takes dependencies first and config second, the reverse of build's
      // parameter order.
      return new TransportFiltersGroupScreenComponentImpl(transportFiltersGroupScreenDependencies, config);
    }
  }

  /**
   * Keeps one Provider field per binding; all of them are assigned once in initialize and never
   * reassigned, so cached objects live exactly as long as this component instance.
   */
  private static final class TransportFiltersGroupScreenComponentImpl implements TransportFiltersGroupScreenComponent {
    private final TransportFiltersGroupScreenComponentImpl transportFiltersGroupScreenComponentImpl = this;

    /**
     * Adapter over dependencies.getAnalytics(); its only consumer is the user-way analytics
     * factory.
     */
    private Provider<Analytics> getAnalyticsProvider;

    private Provider<SearchIdProvider> getSearchIdProvider;

    /**
     * Wraps the config given to build; the avia, train and bus config slices are all derived from
     * it, and it also goes to user-way analytics and to the coordinator.
     */
    private Provider<TransportFiltersGroupScreenConfig> configProvider;

    private Provider<TransportFiltersGroupScreenUserWayAnalytics> transportFiltersGroupScreenUserWayAnalyticsProvider;

    /**
     * Cached scope shared by the screen analytics implementation and the view model, so both
     * receive the very same instance.
     */
    private Provider<AnalyticsCoroutineScope> provideAnalyticsCoroutineScopeProvider;

    /**
     * Not wrapped in DoubleCheck, so every direct get() would construct a new implementation;
     * caching happens only through bindAnalyticsProvider.
     */
    private Provider<TransportFiltersGroupScreenAnalyticsImpl> transportFiltersGroupScreenAnalyticsImplProvider;

    /**
     * Interface binding over the implementation provider; the DoubleCheck wrapper means every
     * consumer of the interface shares one analytics object.
     */
    private Provider<TransportFiltersGroupScreenAnalytics> bindAnalyticsProvider;

    private Provider<TransportFiltersGroupScreenConfig.Train> provideTrainConfigProvider;

    private Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> getTrainOffersRepoProvider;

    private Provider<TransportFilterRepo<TrainFilters>> getTrainFilterRepoProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    /**
     * Not wrapped in DoubleCheck, so it caches nothing; the train screen data builder and both bus
     * builders are handed this same uncached provider.
     */
    private Provider<AlphabetComparatorProvider> alphabetComparatorProvider;

    /**
     * One cached instance reused by the avia screen data builder, the train service data builder
     * and both bus builders.
     */
    private Provider<TransportFilterOptionsGroupDataBuilder> transportFilterOptionsGroupDataBuilderProvider;

    private Provider<TrainServiceFiltersDataBuilder> trainServiceFiltersDataBuilderProvider;

    private Provider<TrainFiltersGroupScreenDataBuilder> trainFiltersGroupScreenDataBuilderProvider;

    /**
     * Uncached implementation provider; only bindTrainInteractorProvider caches the interactor the
     * train delegate receives.
     */
    private Provider<TrainFiltersGroupInteractorImpl> trainFiltersGroupInteractorImplProvider;

    private Provider<TrainFiltersGroupInteractor> bindTrainInteractorProvider;

    private Provider<PriceFormatter> getPriceFormatterProvider;

    private Provider<SelectableFilterItemBuilder> selectableFilterItemBuilderProvider;

    private Provider<TransportFilterCheckBoxItemBuilder> transportFilterCheckBoxItemBuilderProvider;

    private Provider<TransportRoutePointFilterCheckBoxItemBuilder> transportRoutePointFilterCheckBoxItemBuilderProvider;

    /**
     * Unlike avia and train, the bus interactor has no interface binding field: the implementation
     * provider itself is cached and handed to the bus delegate.
     */
    private Provider<BusFiltersGroupInteractorImpl> busFiltersGroupInteractorImplProvider;

    private Provider<TransportCarrierFilterCheckBoxItemsBuilder> transportCarrierFilterCheckBoxItemsBuilderProvider;

    private Provider<AviaCarrierFilterCheckBoxItemsBuilder> aviaCarrierFilterCheckBoxItemsBuilderProvider;

    private Provider<TrainCarrierFilterCheckBoxItemsBuilder> trainCarrierFilterCheckBoxItemsBuilderProvider;

    private Provider<BusStationFilterOptionsGroupBuilder> busStationFilterOptionsGroupBuilderProvider;

    private Provider<TrainServicesFilterCheckBoxItemsBuilder> trainServicesFilterCheckBoxItemsBuilderProvider;

    private Provider<TrainFiltersGroupViewModelDelegate> trainFiltersGroupViewModelDelegateProvider;

    private Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> getBusOffersRepoProvider;

    private Provider<TransportFilterRepo<BusFilters>> getBusFilterRepoProvider;

    private Provider<TransportFiltersGroupScreenConfig.Bus> provideBusConfigProvider;

    private Provider<BusCarrierFiltersDataBuilder> busCarrierFiltersDataBuilderProvider;

    private Provider<BusFiltersGroupScreenDataBuilder> busFiltersGroupScreenDataBuilderProvider;

    private Provider<BusFiltersGroupViewModelDelegate> busFiltersGroupViewModelDelegateProvider;

    private Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> getAviaOffersRepoProvider;

    private Provider<TransportFilterRepo<AviaFilters>> getAviaFilterRepoProvider;

    private Provider<TransportFiltersGroupScreenConfig.Avia> provideAviaConfigProvider;

    private Provider<AviaFiltersGroupScreenDataBuilder> aviaFiltersGroupScreenDataBuilderProvider;

    private Provider<AviaFiltersGroupInteractorImpl> aviaFiltersGroupInteractorImplProvider;

    private Provider<AviaFiltersGroupInteractor> bindAviaInteractorProvider;

    private Provider<AviaFiltersGroupViewModelDelegate> aviaFiltersGroupViewModelDelegateProvider;

    /**
     * Cached coordinator that receives the providers of all three transport delegates.
     */
    private Provider<TransportFiltersGroupViewModelCoordinator> transportFiltersGroupViewModelCoordinatorProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<SolutionScreenInputOutput<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput>> getInputOutputProvider;

    /**
     * Root of the graph; getViewModel reads from this provider only.
     */
    private Provider<TransportFiltersGroupViewModel> transportFiltersGroupViewModelProvider;

    private TransportFiltersGroupScreenComponentImpl(
        TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependenciesParam,
        TransportFiltersGroupScreenConfig configParam) {
      initialize(transportFiltersGroupScreenDependenciesParam, configParam);
    }

    /**
     * Suppresses the unchecked warnings from the raw Provider casts that let implementation
     * providers fill interface-typed fields. Assignment order matters here: each create call
     * captures the provider objects it receives, so a field must be assigned before the line that
     * passes it on, or that factory would hold null and fail on first use. Nothing in the graph is
     * instantiated here; objects appear on the first get() that needs them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependenciesParam,
        final TransportFiltersGroupScreenConfig configParam) {
      // Assigned first because both the analytics scope and the view model take it; every get()
      // asks the dependencies object again.
      this.getDispatchersProvider = new GetDispatchersProviderProvider(transportFiltersGroupScreenDependenciesParam);
      // DoubleCheck makes the scope a per-component singleton: the first get() runs the module
      // factory with the dispatchers, and later calls return that same scope.
      this.provideAnalyticsCoroutineScopeProvider = DoubleCheck.provider(TransportFiltersGroupScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory.create(getDispatchersProvider));
      // Adapter for the screen input/output; used only by the view model.
      this.getInputOutputProvider = new GetInputOutputProvider(transportFiltersGroupScreenDependenciesParam);
      // Turns the already null-checked config into a provider that always returns that same
      // instance.
      this.configProvider = InstanceFactory.create(configParam);
      this.getAnalyticsProvider = new GetAnalyticsProvider(transportFiltersGroupScreenDependenciesParam);
      this.getSearchIdProvider = new GetSearchIdProviderProvider(transportFiltersGroupScreenDependenciesParam);
      // Cached, so the analytics object, search id provider and config are read once, at the first
      // request for user-way analytics.
      this.transportFiltersGroupScreenUserWayAnalyticsProvider = DoubleCheck.provider(TransportFiltersGroupScreenUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider, configProvider));
      this.transportFiltersGroupScreenAnalyticsImplProvider = TransportFiltersGroupScreenAnalyticsImpl_Factory.create(provideAnalyticsCoroutineScopeProvider, transportFiltersGroupScreenUserWayAnalyticsProvider);
      // The raw cast lets a Provider of the implementation fill the interface-typed field; because
      // of DoubleCheck the implementation factory runs once, through this binding.
      this.bindAnalyticsProvider = DoubleCheck.provider((Provider) transportFiltersGroupScreenAnalyticsImplProvider);
      // Avia repositories are fetched from the dependencies object on every get(); only the cached
      // interactor limits how often that happens for this screen.
      this.getAviaOffersRepoProvider = new GetAviaOffersRepoProvider(transportFiltersGroupScreenDependenciesParam);
      this.getAviaFilterRepoProvider = new GetAviaFilterRepoProvider(transportFiltersGroupScreenDependenciesParam);
      // Avia slice of the config, cached so the module method runs once however many consumers ask
      // for it.
      this.provideAviaConfigProvider = DoubleCheck.provider(TransportFiltersGroupScreenModule_Companion_ProvideAviaConfigFactory.create(configProvider));
      // Takes no inputs; assigned before the avia, train and bus builders because all of them
      // capture it.
      this.transportFilterOptionsGroupDataBuilderProvider = DoubleCheck.provider(TransportFilterOptionsGroupDataBuilder_Factory.create());
      // Cached builder combining the avia config slice with the shared options-group builder.
      this.aviaFiltersGroupScreenDataBuilderProvider = DoubleCheck.provider(AviaFiltersGroupScreenDataBuilder_Factory.create(provideAviaConfigProvider, transportFilterOptionsGroupDataBuilderProvider));
      // Left uncached; the next line binds it to the interface and caches it there.
      this.aviaFiltersGroupInteractorImplProvider = AviaFiltersGroupInteractorImpl_Factory.create(getAviaOffersRepoProvider, getAviaFilterRepoProvider, aviaFiltersGroupScreenDataBuilderProvider);
      // Same raw-cast binding pattern as the analytics one: the avia delegate sees the interface,
      // backed by a single implementation instance.
      this.bindAviaInteractorProvider = DoubleCheck.provider((Provider) aviaFiltersGroupInteractorImplProvider);
      this.getPriceFormatterProvider = new GetPriceFormatterProvider(transportFiltersGroupScreenDependenciesParam);
      // Head of a shared chain: selectable item builder, checkbox item builder, then the carrier
      // checkbox builder, each cached and each needing the previous one.
      this.selectableFilterItemBuilderProvider = DoubleCheck.provider(SelectableFilterItemBuilder_Factory.create());
      // Reused later by the train services builder and the route point builder, so it must be
      // assigned before the avia and train sections.
      this.transportFilterCheckBoxItemBuilderProvider = DoubleCheck.provider(TransportFilterCheckBoxItemBuilder_Factory.create(selectableFilterItemBuilderProvider));
      // Combines the price formatter with the checkbox item builder; the avia, train and bus
      // carrier paths all reuse this one instance.
      this.transportCarrierFilterCheckBoxItemsBuilderProvider = DoubleCheck.provider(TransportCarrierFilterCheckBoxItemsBuilder_Factory.create(getPriceFormatterProvider, transportFilterCheckBoxItemBuilderProvider));
      this.aviaCarrierFilterCheckBoxItemsBuilderProvider = DoubleCheck.provider(AviaCarrierFilterCheckBoxItemsBuilder_Factory.create(transportCarrierFilterCheckBoxItemsBuilderProvider));
      // Cached avia delegate built from the bound avia interactor and the avia carrier checkbox
      // builder.
      this.aviaFiltersGroupViewModelDelegateProvider = DoubleCheck.provider(AviaFiltersGroupViewModelDelegate_Factory.create(bindAviaInteractorProvider, aviaCarrierFilterCheckBoxItemsBuilderProvider));
      this.getTrainOffersRepoProvider = new GetTrainOffersRepoProvider(transportFiltersGroupScreenDependenciesParam);
      this.getTrainFilterRepoProvider = new GetTrainFilterRepoProvider(transportFiltersGroupScreenDependenciesParam);
      // Train slice of the config, derived from the same config provider as the avia and bus
      // slices.
      this.provideTrainConfigProvider = DoubleCheck.provider(TransportFiltersGroupScreenModule_Companion_ProvideTrainConfigFactory.create(configProvider));
      this.getLocaleProvider = new GetLocaleProviderProvider(transportFiltersGroupScreenDependenciesParam);
      // Wraps the locale adapter without caching, so each get() produces a new comparator provider
      // from whatever getLocaleProvider() returns at that moment.
      this.alphabetComparatorProvider = AlphabetComparatorProvider_Factory.create(getLocaleProvider);
      // Builds train service filter data on top of the shared options-group builder.
      this.trainServiceFiltersDataBuilderProvider = DoubleCheck.provider(TrainServiceFiltersDataBuilder_Factory.create(transportFilterOptionsGroupDataBuilderProvider));
      // Cached train screen data builder; needs the train config slice, the comparator provider
      // and the service data builder, all assigned just above.
      this.trainFiltersGroupScreenDataBuilderProvider = DoubleCheck.provider(TrainFiltersGroupScreenDataBuilder_Factory.create(provideTrainConfigProvider, alphabetComparatorProvider, trainServiceFiltersDataBuilderProvider));
      this.trainFiltersGroupInteractorImplProvider = TrainFiltersGroupInteractorImpl_Factory.create(getTrainOffersRepoProvider, getTrainFilterRepoProvider, trainFiltersGroupScreenDataBuilderProvider);
      // Binds the uncached train interactor implementation to its interface and caches it, as is
      // done for avia.
      this.bindTrainInteractorProvider = DoubleCheck.provider((Provider) trainFiltersGroupInteractorImplProvider);
      // Train services checkboxes reuse the same checkbox item builder as the carrier builders.
      this.trainServicesFilterCheckBoxItemsBuilderProvider = DoubleCheck.provider(TrainServicesFilterCheckBoxItemsBuilder_Factory.create(transportFilterCheckBoxItemBuilderProvider));
      // Train carrier checkboxes wrap the shared carrier builder created in the avia section,
      // which is why that section must run first.
      this.trainCarrierFilterCheckBoxItemsBuilderProvider = DoubleCheck.provider(TrainCarrierFilterCheckBoxItemsBuilder_Factory.create(transportCarrierFilterCheckBoxItemsBuilderProvider));
      // Cached train delegate combining the bound train interactor with the services and carrier
      // checkbox builders.
      this.trainFiltersGroupViewModelDelegateProvider = DoubleCheck.provider(TrainFiltersGroupViewModelDelegate_Factory.create(bindTrainInteractorProvider, trainServicesFilterCheckBoxItemsBuilderProvider, trainCarrierFilterCheckBoxItemsBuilderProvider));
      this.getBusOffersRepoProvider = new GetBusOffersRepoProvider(transportFiltersGroupScreenDependenciesParam);
      this.getBusFilterRepoProvider = new GetBusFilterRepoProvider(transportFiltersGroupScreenDependenciesParam);
      // Bus slice of the config, again derived from configProvider.
      this.provideBusConfigProvider = DoubleCheck.provider(TransportFiltersGroupScreenModule_Companion_ProvideBusConfigFactory.create(configProvider));
      // Bus station and bus carrier builders both take the uncached comparator provider and the
      // shared options-group builder.
      this.busStationFilterOptionsGroupBuilderProvider = DoubleCheck.provider(BusStationFilterOptionsGroupBuilder_Factory.create(alphabetComparatorProvider, transportFilterOptionsGroupDataBuilderProvider));
      this.busCarrierFiltersDataBuilderProvider = DoubleCheck.provider(BusCarrierFiltersDataBuilder_Factory.create(alphabetComparatorProvider, transportFilterOptionsGroupDataBuilderProvider));
      // Cached bus screen data builder built from the bus config slice, the station builder and
      // the carrier data builder.
      this.busFiltersGroupScreenDataBuilderProvider = DoubleCheck.provider(BusFiltersGroupScreenDataBuilder_Factory.create(provideBusConfigProvider, busStationFilterOptionsGroupBuilderProvider, busCarrierFiltersDataBuilderProvider));
      // Cached directly, not through an interface binding as for avia and train.
      this.busFiltersGroupInteractorImplProvider = DoubleCheck.provider(BusFiltersGroupInteractorImpl_Factory.create(getBusOffersRepoProvider, getBusFilterRepoProvider, busFiltersGroupScreenDataBuilderProvider));
      // Route point checkboxes reuse the shared checkbox item builder.
      this.transportRoutePointFilterCheckBoxItemBuilderProvider = DoubleCheck.provider(TransportRoutePointFilterCheckBoxItemBuilder_Factory.create(transportFilterCheckBoxItemBuilderProvider));
      // The cached bus interactor provider is passed as a javax.inject.Provider, together with the
      // route point builder and the shared carrier builder.
      this.busFiltersGroupViewModelDelegateProvider = DoubleCheck.provider(BusFiltersGroupViewModelDelegate_Factory.create((javax.inject.Provider) busFiltersGroupInteractorImplProvider, transportRoutePointFilterCheckBoxItemBuilderProvider, transportCarrierFilterCheckBoxItemsBuilderProvider));
      // Providers for all three delegates are passed whatever transport the config describes;
      // which one is used is decided inside the coordinator, together with the config and the
      // cached screen analytics.
      this.transportFiltersGroupViewModelCoordinatorProvider = DoubleCheck.provider(TransportFiltersGroupViewModelCoordinator_Factory.create(configProvider, bindAnalyticsProvider, aviaFiltersGroupViewModelDelegateProvider, trainFiltersGroupViewModelDelegateProvider, busFiltersGroupViewModelDelegateProvider));
      // The view model receives the same cached analytics scope as the screen analytics, plus
      // dispatchers, screen input/output and the coordinator.
      this.transportFiltersGroupViewModelProvider = DoubleCheck.provider(TransportFiltersGroupViewModel_Factory.create(getDispatchersProvider, provideAnalyticsCoroutineScopeProvider, getInputOutputProvider, transportFiltersGroupViewModelCoordinatorProvider));
    }

    /**
     * Returns the cached view model: repeated calls on one component give the same instance, while
     * a new component from factory().build gives a new one. The first call triggers construction
     * of everything the view model needs.
     */
    @Override
    public TransportFiltersGroupViewModel getViewModel() {
      return transportFiltersGroupViewModelProvider.get();
    }

    /**
     * Adapter that calls dependencies.getSearchIdProvider() on every get() and keeps nothing; any
     * caching comes from the DoubleCheck providers that depend on it.
     */
    private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
      private final TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies;

      GetSearchIdProviderProvider(
          TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies) {
        this.transportFiltersGroupScreenDependencies = transportFiltersGroupScreenDependencies;
      }

      @Override
      public SearchIdProvider get() {
        // checkNotNullFromComponent throws NullPointerException if the dependencies method returns
        // null, instead of passing null into the user-way analytics.
        return Preconditions.checkNotNullFromComponent(transportFiltersGroupScreenDependencies.getSearchIdProvider());
      }
    }

    /**
     * Adapter for the train filter repository; it is read from the dependencies object anew on
     * each get().
     */
    private static final class GetTrainFilterRepoProvider implements Provider<TransportFilterRepo<TrainFilters>> {
      private final TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies;

      GetTrainFilterRepoProvider(
          TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies) {
        this.transportFiltersGroupScreenDependencies = transportFiltersGroupScreenDependencies;
      }

      @Override
      public TransportFilterRepo<TrainFilters> get() {
        // A null repository from the dependencies object fails here, at the first get(), not
        // inside the train interactor.
        return Preconditions.checkNotNullFromComponent(transportFiltersGroupScreenDependencies.getTrainFilterRepo());
      }
    }

    /**
     * Adapter for the train offers repository, whose offer type is the wildcard TrainOffer<?>,
     * unlike the bus and avia offer types.
     */
    private static final class GetTrainOffersRepoProvider implements Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> {
      private final TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies;

      GetTrainOffersRepoProvider(
          TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies) {
        this.transportFiltersGroupScreenDependencies = transportFiltersGroupScreenDependencies;
      }

      @Override
      public TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption> get() {
        return Preconditions.checkNotNullFromComponent(transportFiltersGroupScreenDependencies.getTrainOffersRepo());
      }
    }

    /**
     * Adapter over dependencies.getLocaleProvider(); its only consumer is the uncached comparator
     * provider, so each comparator built reads it again.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies;

      GetLocaleProviderProvider(
          TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies) {
        this.transportFiltersGroupScreenDependencies = transportFiltersGroupScreenDependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(transportFiltersGroupScreenDependencies.getLocaleProvider());
      }
    }

    /**
     * Adapter for the bus offers repository, consumed by the cached bus interactor.
     */
    private static final class GetBusOffersRepoProvider implements Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> {
      private final TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies;

      GetBusOffersRepoProvider(
          TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies) {
        this.transportFiltersGroupScreenDependencies = transportFiltersGroupScreenDependencies;
      }

      @Override
      public TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption> get() {
        return Preconditions.checkNotNullFromComponent(transportFiltersGroupScreenDependencies.getBusOffersRepo());
      }
    }

    /**
     * Adapter over dependencies.getPriceFormatter(); the cached carrier checkbox builder reads it
     * once, on its own first creation.
     */
    private static final class GetPriceFormatterProvider implements Provider<PriceFormatter> {
      private final TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies;

      GetPriceFormatterProvider(
          TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies) {
        this.transportFiltersGroupScreenDependencies = transportFiltersGroupScreenDependencies;
      }

      @Override
      public PriceFormatter get() {
        return Preconditions.checkNotNullFromComponent(transportFiltersGroupScreenDependencies.getPriceFormatter());
      }
    }

    /**
     * Adapter for the bus filter repository; null from the dependencies object fails on the get()
     * made while building the bus interactor.
     */
    private static final class GetBusFilterRepoProvider implements Provider<TransportFilterRepo<BusFilters>> {
      private final TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies;

      GetBusFilterRepoProvider(
          TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies) {
        this.transportFiltersGroupScreenDependencies = transportFiltersGroupScreenDependencies;
      }

      @Override
      public TransportFilterRepo<BusFilters> get() {
        return Preconditions.checkNotNullFromComponent(transportFiltersGroupScreenDependencies.getBusFilterRepo());
      }
    }

    /**
     * Adapter for the avia offers repository, consumed by the avia interactor implementation.
     */
    private static final class GetAviaOffersRepoProvider implements Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> {
      private final TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies;

      GetAviaOffersRepoProvider(
          TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies) {
        this.transportFiltersGroupScreenDependencies = transportFiltersGroupScreenDependencies;
      }

      @Override
      public TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption> get() {
        return Preconditions.checkNotNullFromComponent(transportFiltersGroupScreenDependencies.getAviaOffersRepo());
      }
    }

    /**
     * Adapter for the avia filter repository, read anew on every get().
     */
    private static final class GetAviaFilterRepoProvider implements Provider<TransportFilterRepo<AviaFilters>> {
      private final TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies;

      GetAviaFilterRepoProvider(
          TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies) {
        this.transportFiltersGroupScreenDependencies = transportFiltersGroupScreenDependencies;
      }

      @Override
      public TransportFilterRepo<AviaFilters> get() {
        return Preconditions.checkNotNullFromComponent(transportFiltersGroupScreenDependencies.getAviaFilterRepo());
      }
    }

    /**
     * Adapter over dependencies.getDispatchersProvider(); it is read both by the cached analytics
     * scope and by the view model, so those two reads may call the dependencies method separately.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies;

      GetDispatchersProviderProvider(
          TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies) {
        this.transportFiltersGroupScreenDependencies = transportFiltersGroupScreenDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(transportFiltersGroupScreenDependencies.getDispatchersProvider());
      }
    }

    /**
     * Adapter for the screen input/output pair typed with this screen's input and output classes;
     * only the view model consumes it.
     */
    private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput>> {
      private final TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies;

      GetInputOutputProvider(
          TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies) {
        this.transportFiltersGroupScreenDependencies = transportFiltersGroupScreenDependencies;
      }

      @Override
      public SolutionScreenInputOutput<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput> get() {
        return Preconditions.checkNotNullFromComponent(transportFiltersGroupScreenDependencies.getInputOutput());
      }
    }

    /**
     * Adapter over dependencies.getAnalytics(); its result goes only into the cached user-way
     * analytics, so in practice it is read once per component.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies;

      GetAnalyticsProvider(
          TransportFiltersGroupScreenDependencies transportFiltersGroupScreenDependencies) {
        this.transportFiltersGroupScreenDependencies = transportFiltersGroupScreenDependencies;
      }

      @Override
      public Analytics get() {
        // Fails with NullPointerException if the dependencies object returns null analytics,
        // rather than passing null into user-way analytics.
        return Preconditions.checkNotNullFromComponent(transportFiltersGroupScreenDependencies.getAnalytics());
      }
    }
  }
}
