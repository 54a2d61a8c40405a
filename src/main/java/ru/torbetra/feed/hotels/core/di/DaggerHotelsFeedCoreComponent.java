/*
 * Assembles the hotels feed core object graph and exposes it as one aggregate API. A builder
 * collects five optional module instances and one required dependencies object. The component then
 * wires providers in initialize so that services from the dependencies object flow through request
 * mappers, fetchers and response mappers into one state repository and one interactor. Every
 * feature-area API (sorting, filters, map, offers, summary, informers, BDUI and UX feedback) is
 * fed from that shared interactor or its own small chain. DoubleCheck-wrapped providers hold one
 * instance per component, while bare factories build a fresh object on every get. getCoreApi is
 * the only way out of the graph.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import okhttp3.OkHttpClient;

import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreApi;
import ru.torbetra.feed.hotels.core.contract.HotelsFeedFeatureConfig;
import ru.torbetra.feed.hotels.core.data.api.SearchApi;
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsOnMapRequestApiModel;
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsOnMapResponseApiModel;
import ru.torbetra.feed.hotels.core.data.fetcher.HotelsFeedErrorParser_Factory;
import ru.torbetra.feed.hotels.core.data.fetcher.HotelsFeedFetcher;
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsOnMapFetcher;
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsOnMapFetcher_Factory;
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsWithSummaryResponseApiModelFetcher;
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsWithSummaryResponseApiModelFetcherOld;
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsWithSummaryResponseApiModelFetcherOld_Factory;
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsWithSummaryResponseApiModelFetcher_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.GeoCenterMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelElementMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelElementMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelHeaderMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelNearestPlaceMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelOfferMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelOfferMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelOfferPartnerMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelOffersPageKeyMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelOffersSortOrderMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelOffersSortOrderMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelOffersSortOrderTypeMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelRoomOfferMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelRoomOfferMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelSelectionInfoMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelSelectionInfoMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelTextWithImageMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelTypeMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelTypeSummaryMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelTypeSummaryMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedFiltersSummaryMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedFiltersSummaryMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedSearchSummaryMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedSearchSummaryMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedStateMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedStateMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.ImageMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.PriceMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.SortOrderStringApiModelMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.StarRatingMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelButtonFiltersMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelFiltersMapper;
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelFiltersMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelOptionFiltersMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelRangeFilterMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelRawFiltersMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.request.HotelFiltersToRequestApiModelMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsOnMapRequestApiModelMapper;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsOnMapRequestApiModelMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsRequestApiModelMapper;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsRequestApiModelMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchOptionsRequestApiModelMapper_Factory;
import ru.torbetra.feed.hotels.core.data.repo.HotelFeedIxreNiaRepositoryImpl;
import ru.torbetra.feed.hotels.core.data.repo.HotelFeedIxreNiaRepositoryImpl_Factory;
import ru.torbetra.feed.hotels.core.data.repo.HotelsFeedMapRepoImpl;
import ru.torbetra.feed.hotels.core.data.repo.HotelsFeedMapRepoImpl_Factory;
import ru.torbetra.feed.hotels.core.data.repo.InformersRepoImpl;
import ru.torbetra.feed.hotels.core.data.repo.InformersRepoImpl_Factory;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelIxreNiaInteractor;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelIxreNiaInteractor_Factory;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsBduiInteractor;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsBduiInteractor_Factory;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor_Factory;
import ru.torbetra.feed.hotels.core.domain.model.GeoCenter;
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer;
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError;
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters;
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder;
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting;
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedFiltersSummary;
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedSearchSummary;
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedStateRepo;
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ApplyHotelFiltersUc;
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ResetHotelsFiltersUc;
import ru.torbetra.feed.hotels.core.domain.usecase.filter.RetryHotelsFilteringUc;
import ru.torbetra.feed.hotels.core.domain.usecase.map.GetPolygonHotelOffersUc;
import ru.torbetra.feed.hotels.core.domain.usecase.offers.GetPagingHotelOffersUc;
import ru.torbetra.feed.hotels.core.domain.usecase.shortcut.ApplyHotelFilterShortcutsUc;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ApplyHotelOffersSortOrderUc;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.GetCurrentHotelOffersSortOrderTypeUc;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ResetHotelsFeedSortingUc;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.RetryHotelsFeedSortingUc;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider;
import ru.torbetra.foundation.feature.informers.InformersFeature;
import ru.torbetra.foundation.mappers.GeoTypeMapper;
import ru.torbetra.foundation.models.collections.set.NonEmptySet;
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.foundation.utils.Either;

/**
 * Holds only static entry points; the private constructor means it is never instantiated, so
 * builder() is the sole way to obtain a component.
 */
public final class DaggerHotelsFeedCoreComponent {
  private DaggerHotelsFeedCoreComponent() {
  }

  /**
   * Each call returns a fresh Builder, so separate callers never share half-configured state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null through Preconditions.checkNotNull, which throws NullPointerException
   * at once rather than at build time. Calling a setter twice keeps the last value, and every
   * setter returns the same builder for chaining.
   */
  public static final class Builder {
    /**
     * Stays null until a setter runs or build substitutes a default instance.
     */
    private FiltersModule filtersModule;

    private MapModule mapModule;

    private OffersModule offersModule;

    private SortingModule sortingModule;

    private SummaryModule summaryModule;

    /**
     * The one input without a default; build refuses to proceed while it is null.
     */
    private HotelsFeedCoreDependencies hotelsFeedCoreDependencies;

    private Builder() {
    }

    public Builder filtersModule(FiltersModule filtersModule) {
      this.filtersModule = Preconditions.checkNotNull(filtersModule);
      return this;
    }

    public Builder mapModule(MapModule mapModule) {
      this.mapModule = Preconditions.checkNotNull(mapModule);
      return this;
    }

    public Builder offersModule(OffersModule offersModule) {
      this.offersModule = Preconditions.checkNotNull(offersModule);
      return this;
    }

    public Builder sortingModule(SortingModule sortingModule) {
      this.sortingModule = Preconditions.checkNotNull(sortingModule);
      return this;
    }

    public Builder summaryModule(SummaryModule summaryModule) {
      this.summaryModule = Preconditions.checkNotNull(summaryModule);
      return this;
    }

    public Builder hotelsFeedCoreDependencies(HotelsFeedCoreDependencies hotelsFeedCoreDependencies) {
      this.hotelsFeedCoreDependencies = Preconditions.checkNotNull(hotelsFeedCoreDependencies);
      return this;
    }

    /**
     * Any module left unset is replaced by a no-argument instance and stored back into the builder
     * field. A second build on the same builder therefore reuses those same module objects. Every
     * build still creates a new component with its own scoped instances, so two builds never share
     * a repository or interactor.
     */
    public HotelsFeedCoreComponent build() {
      if (filtersModule == null) {
        this.filtersModule = new FiltersModule();
      }
      if (mapModule == null) {
        this.mapModule = new MapModule();
      }
      if (offersModule == null) {
        this.offersModule = new OffersModule();
      }
      if (sortingModule == null) {
        this.sortingModule = new SortingModule();
      }
      if (summaryModule == null) {
        this.summaryModule = new SummaryModule();
      }
      // Throws IllegalStateException naming HotelsFeedCoreDependencies when no dependencies were
      // given. The module defaults above are filled first, so a missing dependencies object is the
      // only way build can fail.
      Preconditions.checkBuilderRequirement(hotelsFeedCoreDependencies, HotelsFeedCoreDependencies.class);
      return new HotelsFeedCoreComponentImpl(filtersModule, mapModule, offersModule, sortingModule, summaryModule, hotelsFeedCoreDependencies);
    }
  }

  /**
   * Every provider field is assigned exactly once inside initialize. The fields cannot be final
   * because that assignment happens in a helper method instead of the constructor.
   */
  private static final class HotelsFeedCoreComponentImpl implements HotelsFeedCoreComponent {
    private final HotelsFeedCoreComponentImpl hotelsFeedCoreComponentImpl = this;

    /**
     * Adapter over the dependencies object. It is handed to both the scoped informers repository
     * and the scoped interactor, so each of those captures the scope once when it is first built.
     */
    private Provider<CoroutineScope> getCoroutineScopeProvider;

    private Provider<InformersFeature.CoreApi> getInformersCoreApiProvider;

    private Provider<SearchIdProvider> getSearchIdProvider;

    /**
     * Scoped: the whole component shares one InformersRepoImpl, and the interactor consumes it.
     */
    private Provider<InformersRepoImpl> informersRepoImplProvider;

    /**
     * Scoped; the list request mapper and the map request mapper both read this one GeoTypeMapper
     * instance.
     */
    private Provider<GeoTypeMapper> provideGeoTypeMapperProvider;

    /**
     * Unscoped: each get builds a new mapper. It is only read by the scoped state repository, so
     * in practice one instance is created.
     */
    private Provider<SearchHotelsRequestApiModelMapper> searchHotelsRequestApiModelMapperProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<ServerTypeProvider> getServerTypeProvider;

    /**
     * Scoped; one SearchApi serves both list fetcher variants and the map fetcher.
     */
    private Provider<SearchApi> provideSearchApiProvider;

    /**
     * Both this fetcher and the Old variant below are handed to the state repository together with
     * the feature config. Removing either one changes the repository factory's signature.
     */
    private Provider<SearchHotelsWithSummaryResponseApiModelFetcher> searchHotelsWithSummaryResponseApiModelFetcherProvider;

    private Provider<SearchHotelsWithSummaryResponseApiModelFetcherOld> searchHotelsWithSummaryResponseApiModelFetcherOldProvider;

    /**
     * Unscoped chain of response mappers; they are built once because the scoped state repository
     * pulls them only when it is created.
     */
    private Provider<HotelFiltersMapper> hotelFiltersMapperProvider;

    private Provider<HotelOffersSortOrderMapper> hotelOffersSortOrderMapperProvider;

    private Provider<HotelTypeSummaryMapper> hotelTypeSummaryMapperProvider;

    private Provider<HotelSelectionInfoMapper> hotelSelectionInfoMapperProvider;

    private Provider<HotelsFeedSearchSummaryMapper> hotelsFeedSearchSummaryMapperProvider;

    private Provider<HotelsFeedFiltersSummaryMapper> hotelsFeedFiltersSummaryMapperProvider;

    private Provider<HotelRoomOfferMapper> hotelRoomOfferMapperProvider;

    /**
     * Shared by the list path, through the element mapper, and by the map repository, so offers
     * from both paths go through the same offer mapping.
     */
    private Provider<HotelOfferMapper> hotelOfferMapperProvider;

    private Provider<HotelElementMapper> hotelElementMapperProvider;

    private Provider<HotelsFeedStateMapper> hotelsFeedStateMapperProvider;

    private Provider<HotelsFeedFeatureConfig> getHotelsFeedFeatureConfigProvider;

    /**
     * Central scoped state repository, bound behind the HotelsFeedStateRepo type. Everything the
     * feature APIs observe ultimately comes from it through the interactor.
     */
    private Provider<HotelsFeedStateRepo> providesHotelsFeedStateRepoProvider;

    /**
     * The single interactor that every feature module provider below receives. Because it is
     * scoped, sorting, filters, map, offers, summary and informers all observe one shared state.
     */
    private Provider<HotelsFeedInteractor> hotelsFeedInteractorProvider;

    /**
     * Outer Either holds either an inner Either of the current sorting or a feed error, or Unit.
     * The filters and summary state flows below use the same nested shape.
     */
    private Provider<StateFlow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>>> provideSortingStateFlowProvider;

    /**
     * Built from the sorting module alone, without the interactor, so it does not depend on feed
     * state.
     */
    private Provider<NonEmptySet<HotelOffersSortOrder.Type>> provideAvailableSortOrdersProvider;

    private Provider<GetCurrentHotelOffersSortOrderTypeUc> provideGetCurrentHotelOffersSortOrderTypeUcProvider;

    private Provider<ApplyHotelOffersSortOrderUc> provideApplyHotelOffersSortOrderUcProvider;

    private Provider<ResetHotelsFeedSortingUc> provideResetHotelsFeedSortingUcProvider;

    private Provider<RetryHotelsFeedSortingUc> provideRetryHotelsFeedSortingUcProvider;

    /**
     * Unscoped, but it is only reached through the scoped aggregate API provider, so one instance
     * is built per component.
     */
    private Provider<HotelsFeedCoreSortingApiImpl> hotelsFeedCoreSortingApiImplProvider;

    private Provider<StateFlow<Either<Either<HotelFilters, HotelsFeedError>, Unit>>> provideFiltersStateFlowProvider;

    private Provider<ApplyHotelFiltersUc> provideApplyHotelFiltersUcProvider;

    private Provider<ResetHotelsFiltersUc> provideResetHotelFiltersUcProvider;

    private Provider<RetryHotelsFilteringUc> provideRetryHotelsFilteringUcProvider;

    private Provider<ApplyHotelFilterShortcutsUc> provideApplyHotelFilterShortcutsUcProvider;

    private Provider<HotelsFeedCoreFiltersApiImpl> hotelsFeedCoreFiltersApiImplProvider;

    private Provider<StateFlow<GeoCenter>> provideGeoCenterStateFlowProvider;

    private Provider<SearchHotelsOnMapRequestApiModelMapper> searchHotelsOnMapRequestApiModelMapperProvider;

    private Provider<SearchHotelsOnMapFetcher> searchHotelsOnMapFetcherProvider;

    /**
     * Wraps the unscoped SearchHotelsOnMapFetcher factory in DoubleCheck. Consumers of the generic
     * HotelsFeedFetcher type get one shared fetcher, while the raw
     * searchHotelsOnMapFetcherProvider would still build a new one on each get.
     */
    private Provider<HotelsFeedFetcher<SearchHotelsOnMapRequestApiModel, SearchHotelsOnMapResponseApiModel>> bindOnMapFetcherProvider;

    private Provider<HotelsFeedMapRepoImpl> hotelsFeedMapRepoImplProvider;

    private Provider<GetPolygonHotelOffersUc> provideGetPolygonHotelOffersUcProvider;

    private Provider<HotelsFeedCoreMapApiImpl> hotelsFeedCoreMapApiImplProvider;

    /**
     * A SharedFlow, unlike the StateFlow fields, so it carries no current value; each emission is
     * either a list of offers or a feed error.
     */
    private Provider<SharedFlow<Either<List<HotelOffer>, HotelsFeedError>>> provideLoadedOffersSharedFlowProvider;

    private Provider<GetPagingHotelOffersUc> provideGetPagingHotelOffersUcProvider;

    private Provider<HotelsFeedCoreOffersApiImpl> hotelsFeedCoreOffersApiImplProvider;

    private Provider<StateFlow<Either<Either<HotelsFeedFiltersSummary, HotelsFeedError>, Unit>>> provideFilteringSummaryStateFlowProvider;

    private Provider<StateFlow<Either<Either<HotelsFeedSearchSummary, HotelsFeedError>, Unit>>> provideSearchSummaryStateFlowProvider;

    private Provider<HotelsFeedCoreSummaryApiImpl> hotelsFeedCoreSummaryApiImplProvider;

    private Provider<HotelsFeedCoreInformersApiImpl> hotelsFeedCoreInformersApiImplProvider;

    /**
     * UX feedback storage comes straight from the dependencies object and feeds its own repository
     * and interactor chain, separate from the feed interactor.
     */
    private Provider<PreferencesDataSource> getIxreNiaDataStoreProvider;

    private Provider<HotelFeedIxreNiaRepositoryImpl> hotelFeedIxreNiaRepositoryImplProvider;

    private Provider<HotelIxreNiaInteractor> hotelIxreNiaInteractorProvider;

    private Provider<FeedBduiProvider> getBduiProvider;

    private Provider<HotelsBduiInteractor> hotelsBduiInteractorProvider;

    private Provider<HotelFeedCoreBduiApiImpl> hotelFeedCoreBduiApiImplProvider;

    /**
     * Unscoped factory for the aggregate; bindHotelsFeedCoreApiProvider wraps it so that only one
     * aggregate ever exists.
     */
    private Provider<HotelsFeedCoreApiImpl> hotelsFeedCoreApiImplProvider;

    private Provider<HotelsFeedCoreApi> bindHotelsFeedCoreApiProvider;

    /**
     * The constructor only forwards to initialize. No object is created here beyond provider
     * wrappers; real instances appear lazily on the first getCoreApi call.
     */
    private HotelsFeedCoreComponentImpl(FiltersModule filtersModuleParam,
        MapModule mapModuleParam, OffersModule offersModuleParam, SortingModule sortingModuleParam,
        SummaryModule summaryModuleParam,
        HotelsFeedCoreDependencies hotelsFeedCoreDependenciesParam) {

      initialize(filtersModuleParam, mapModuleParam, offersModuleParam, sortingModuleParam, summaryModuleParam, hotelsFeedCoreDependenciesParam);

    }

    /**
     * Statement order matters: each factory captures the provider fields already assigned, so
     * moving a line above the field it reads would pass null into that factory. The module
     * parameters are captured by the module-backed factories, so their provide methods run on the
     * instances given to build.
     */
    private void initialize(final FiltersModule filtersModuleParam,
        final MapModule mapModuleParam, final OffersModule offersModuleParam,
        final SortingModule sortingModuleParam, final SummaryModule summaryModuleParam,
        final HotelsFeedCoreDependencies hotelsFeedCoreDependenciesParam) {
      // These adapters call the dependencies object on every get and cache nothing themselves;
      // caching comes only from the DoubleCheck wrappers further down the chain.
      this.getCoroutineScopeProvider = new GetCoroutineScopeProvider(hotelsFeedCoreDependenciesParam);
      this.getInformersCoreApiProvider = new GetInformersCoreApiProvider(hotelsFeedCoreDependenciesParam);
      this.getSearchIdProvider = new GetSearchIdProviderProvider(hotelsFeedCoreDependenciesParam);
      // The informers repository combines the coroutine scope, the informers core API and the
      // search id source. It is built once, on first use.
      this.informersRepoImplProvider = DoubleCheck.provider(InformersRepoImpl_Factory.create(getCoroutineScopeProvider, getInformersCoreApiProvider, getSearchIdProvider));
      this.provideGeoTypeMapperProvider = DoubleCheck.provider(RepoModule_Companion_ProvideGeoTypeMapperFactory.create());
      // The sort, filter and search-option sub-mappers come from fresh stateless factories, while
      // the search id source and geo type mapper are shared with the map request mapper.
      this.searchHotelsRequestApiModelMapperProvider = SearchHotelsRequestApiModelMapper_Factory.create(getSearchIdProvider, provideGeoTypeMapperProvider, SortOrderStringApiModelMapper_Factory.create(), HotelFiltersToRequestApiModelMapper_Factory.create(), SearchOptionsRequestApiModelMapper_Factory.create());
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(hotelsFeedCoreDependenciesParam);
      this.getServerTypeProvider = new GetServerTypeProviderProvider(hotelsFeedCoreDependenciesParam);
      // The scoped SearchApi reads the OkHttp client and the server type only once, when it is
      // first requested. A server type that changes later is therefore not picked up by this
      // component.
      this.provideSearchApiProvider = DoubleCheck.provider(RepoModule_Companion_ProvideSearchApiFactory.create(getOkHttpClientProvider, getServerTypeProvider));
      // Both list fetchers share the single SearchApi, and each receives its own error parser
      // instance from a fresh factory.
      this.searchHotelsWithSummaryResponseApiModelFetcherProvider = SearchHotelsWithSummaryResponseApiModelFetcher_Factory.create(provideSearchApiProvider, HotelsFeedErrorParser_Factory.create());
      this.searchHotelsWithSummaryResponseApiModelFetcherOldProvider = SearchHotelsWithSummaryResponseApiModelFetcherOld_Factory.create(provideSearchApiProvider, HotelsFeedErrorParser_Factory.create());
      // Range, button and option filter mappers are combined into one filters mapper used while
      // mapping state responses.
      this.hotelFiltersMapperProvider = HotelFiltersMapper_Factory.create(HotelRangeFilterMapper_Factory.create(), HotelButtonFiltersMapper_Factory.create(), HotelOptionFiltersMapper_Factory.create());
      this.hotelOffersSortOrderMapperProvider = HotelOffersSortOrderMapper_Factory.create(HotelOffersSortOrderTypeMapper_Factory.create());
      this.hotelTypeSummaryMapperProvider = HotelTypeSummaryMapper_Factory.create(HotelTypeMapper_Factory.create(), PriceMapper_Factory.create());
      // PriceMapper_Factory.create() is called afresh for each consumer, so every mapper that
      // needs prices gets its own price mapper instance.
      this.hotelSelectionInfoMapperProvider = HotelSelectionInfoMapper_Factory.create(PriceMapper_Factory.create());
      this.hotelsFeedSearchSummaryMapperProvider = HotelsFeedSearchSummaryMapper_Factory.create(hotelTypeSummaryMapperProvider, PriceMapper_Factory.create(), hotelSelectionInfoMapperProvider);
      this.hotelsFeedFiltersSummaryMapperProvider = HotelsFeedFiltersSummaryMapper_Factory.create(PriceMapper_Factory.create());
      this.hotelRoomOfferMapperProvider = HotelRoomOfferMapper_Factory.create(HotelOfferPartnerMapper_Factory.create(), PriceMapper_Factory.create());
      // The offer mapper nests the room-offer mapper, which in turn nests the partner and price
      // mappers, so mapping one offer goes through three mapper levels.
      this.hotelOfferMapperProvider = HotelOfferMapper_Factory.create(ImageMapper_Factory.create(), StarRatingMapper_Factory.create(), HotelTypeMapper_Factory.create(), hotelRoomOfferMapperProvider, HotelNearestPlaceMapper_Factory.create());
      this.hotelElementMapperProvider = HotelElementMapper_Factory.create(hotelOfferMapperProvider, HotelTextWithImageMapper_Factory.create(), HotelHeaderMapper_Factory.create());
      // Aggregates filters, sort order, both summaries, geo center, elements and page key mapping
      // into the one mapper the state repository uses to turn a response into feed state.
      this.hotelsFeedStateMapperProvider = HotelsFeedStateMapper_Factory.create(hotelFiltersMapperProvider, hotelOffersSortOrderMapperProvider, hotelsFeedSearchSummaryMapperProvider, hotelsFeedFiltersSummaryMapperProvider, GeoCenterMapper_Factory.create(), hotelElementMapperProvider, HotelOffersPageKeyMapper_Factory.create());
      this.getHotelsFeedFeatureConfigProvider = new GetHotelsFeedFeatureConfigProvider(hotelsFeedCoreDependenciesParam);
      // Receives the list request mapper, both fetcher variants, the state mapper and the feature
      // config. Being scoped, the repository and everything it pulls are built only once.
      this.providesHotelsFeedStateRepoProvider = DoubleCheck.provider(RepoModule_Companion_ProvidesHotelsFeedStateRepoFactory.create(searchHotelsRequestApiModelMapperProvider, searchHotelsWithSummaryResponseApiModelFetcherProvider, searchHotelsWithSummaryResponseApiModelFetcherOldProvider, hotelsFeedStateMapperProvider, getHotelsFeedFeatureConfigProvider));
      // Combines the shared coroutine scope, the informers repository and the state repository.
      // Every module provider below is given this same scoped provider.
      this.hotelsFeedInteractorProvider = DoubleCheck.provider(HotelsFeedInteractor_Factory.create(getCoroutineScopeProvider, (Provider) informersRepoImplProvider, providesHotelsFeedStateRepoProvider));
      // Each SortingModule provide method runs on the module instance passed to build and takes
      // the shared interactor, so the exposed sorting flow comes from that interactor.
      this.provideSortingStateFlowProvider = DoubleCheck.provider(SortingModule_ProvideSortingStateFlowFactory.create(sortingModuleParam, hotelsFeedInteractorProvider));
      this.provideAvailableSortOrdersProvider = DoubleCheck.provider(SortingModule_ProvideAvailableSortOrdersFactory.create(sortingModuleParam));
      // The current-sort-order use case is scoped and passed to both the apply and the reset use
      // cases, so all three work with the same instance.
      this.provideGetCurrentHotelOffersSortOrderTypeUcProvider = DoubleCheck.provider(SortingModule_ProvideGetCurrentHotelOffersSortOrderTypeUcFactory.create(sortingModuleParam, hotelsFeedInteractorProvider));
      this.provideApplyHotelOffersSortOrderUcProvider = DoubleCheck.provider(SortingModule_ProvideApplyHotelOffersSortOrderUcFactory.create(sortingModuleParam, hotelsFeedInteractorProvider, provideGetCurrentHotelOffersSortOrderTypeUcProvider));
      this.provideResetHotelsFeedSortingUcProvider = DoubleCheck.provider(SortingModule_ProvideResetHotelsFeedSortingUcFactory.create(sortingModuleParam, hotelsFeedInteractorProvider, provideGetCurrentHotelOffersSortOrderTypeUcProvider));
      this.provideRetryHotelsFeedSortingUcProvider = DoubleCheck.provider(SortingModule_ProvideRetryHotelsFeedSortingUcFactory.create(sortingModuleParam, hotelsFeedInteractorProvider));
      // Bundles the sorting flow, the available orders and the four sorting use cases into the
      // sorting API, which the aggregate API exposes.
      this.hotelsFeedCoreSortingApiImplProvider = HotelsFeedCoreSortingApiImpl_Factory.create(provideSortingStateFlowProvider, provideAvailableSortOrdersProvider, provideApplyHotelOffersSortOrderUcProvider, provideResetHotelsFeedSortingUcProvider, provideRetryHotelsFeedSortingUcProvider, provideGetCurrentHotelOffersSortOrderTypeUcProvider);
      this.provideFiltersStateFlowProvider = DoubleCheck.provider(FiltersModule_ProvideFiltersStateFlowFactory.create(filtersModuleParam, hotelsFeedInteractorProvider));
      // The apply-filters and filter-shortcut use cases each get a fresh raw-filters mapper
      // alongside the shared interactor.
      this.provideApplyHotelFiltersUcProvider = DoubleCheck.provider(FiltersModule_ProvideApplyHotelFiltersUcFactory.create(filtersModuleParam, hotelsFeedInteractorProvider, HotelRawFiltersMapper_Factory.create()));
      this.provideResetHotelFiltersUcProvider = DoubleCheck.provider(FiltersModule_ProvideResetHotelFiltersUcFactory.create(filtersModuleParam, hotelsFeedInteractorProvider));
      this.provideRetryHotelsFilteringUcProvider = DoubleCheck.provider(FiltersModule_ProvideRetryHotelsFilteringUcFactory.create(filtersModuleParam, hotelsFeedInteractorProvider));
      this.provideApplyHotelFilterShortcutsUcProvider = DoubleCheck.provider(FiltersModule_ProvideApplyHotelFilterShortcutsUcFactory.create(filtersModuleParam, hotelsFeedInteractorProvider, HotelRawFiltersMapper_Factory.create()));
      // Bundles the filters state flow with the apply, reset, retry and shortcut use cases into
      // the filters API.
      this.hotelsFeedCoreFiltersApiImplProvider = HotelsFeedCoreFiltersApiImpl_Factory.create(provideFiltersStateFlowProvider, provideApplyHotelFiltersUcProvider, provideResetHotelFiltersUcProvider, provideRetryHotelsFilteringUcProvider, provideApplyHotelFilterShortcutsUcProvider);
      // The geo center flow is taken from the shared interactor through the map module, like the
      // other feature flows.
      this.provideGeoCenterStateFlowProvider = DoubleCheck.provider(MapModule_ProvideGeoCenterStateFlowFactory.create(mapModuleParam, hotelsFeedInteractorProvider));
      // The map request mapper takes the geo type mapper first and the search id second, the
      // reverse of the list request mapper's order. Both orders follow their factory signatures
      // and must not be swapped.
      this.searchHotelsOnMapRequestApiModelMapperProvider = SearchHotelsOnMapRequestApiModelMapper_Factory.create(provideGeoTypeMapperProvider, getSearchIdProvider, SortOrderStringApiModelMapper_Factory.create(), HotelFiltersToRequestApiModelMapper_Factory.create(), SearchOptionsRequestApiModelMapper_Factory.create());
      this.searchHotelsOnMapFetcherProvider = SearchHotelsOnMapFetcher_Factory.create(provideSearchApiProvider, HotelsFeedErrorParser_Factory.create());
      this.bindOnMapFetcherProvider = DoubleCheck.provider((Provider) searchHotelsOnMapFetcherProvider);
      // The map repository uses its own request mapper and the shared on-map fetcher, and reuses
      // the list path's offer mapper for the results.
      this.hotelsFeedMapRepoImplProvider = DoubleCheck.provider(HotelsFeedMapRepoImpl_Factory.create(searchHotelsOnMapRequestApiModelMapperProvider, bindOnMapFetcherProvider, hotelOfferMapperProvider));
      // The polygon use case needs both the shared interactor and the map repository, so map
      // queries can use current feed state while fetching through their own endpoint.
      this.provideGetPolygonHotelOffersUcProvider = DoubleCheck.provider(MapModule_ProvideGetPolygonHotelOffersUcFactory.create(mapModuleParam, hotelsFeedInteractorProvider, hotelsFeedMapRepoImplProvider));
      this.hotelsFeedCoreMapApiImplProvider = HotelsFeedCoreMapApiImpl_Factory.create(provideGeoCenterStateFlowProvider, provideGetPolygonHotelOffersUcProvider);
      // The offers flow and the paging use case both come from the same interactor through the
      // offers module.
      this.provideLoadedOffersSharedFlowProvider = DoubleCheck.provider(OffersModule_ProvideLoadedOffersSharedFlowFactory.create(offersModuleParam, hotelsFeedInteractorProvider));
      this.provideGetPagingHotelOffersUcProvider = DoubleCheck.provider(OffersModule_ProvideGetPagingHotelOffersUcFactory.create(offersModuleParam, hotelsFeedInteractorProvider));
      this.hotelsFeedCoreOffersApiImplProvider = HotelsFeedCoreOffersApiImpl_Factory.create(provideLoadedOffersSharedFlowProvider, provideGetPagingHotelOffersUcProvider);
      // Filtering summary and search summary are two separate scoped flows, and both are derived
      // from the shared interactor.
      this.provideFilteringSummaryStateFlowProvider = DoubleCheck.provider(SummaryModule_ProvideFilteringSummaryStateFlowFactory.create(summaryModuleParam, hotelsFeedInteractorProvider));
      this.provideSearchSummaryStateFlowProvider = DoubleCheck.provider(SummaryModule_ProvideSearchSummaryStateFlowFactory.create(summaryModuleParam, hotelsFeedInteractorProvider));
      this.hotelsFeedCoreSummaryApiImplProvider = HotelsFeedCoreSummaryApiImpl_Factory.create(provideFilteringSummaryStateFlowProvider, provideSearchSummaryStateFlowProvider);
      // The informers API reads the interactor directly, with no module step in between.
      this.hotelsFeedCoreInformersApiImplProvider = HotelsFeedCoreInformersApiImpl_Factory.create(hotelsFeedInteractorProvider);
      this.getIxreNiaDataStoreProvider = new GetIxreNiaDataStoreProvider(hotelsFeedCoreDependenciesParam);
      // Scoped repository over the preference data source; its interactor, also scoped, is passed
      // unwrapped into the aggregate API.
      this.hotelFeedIxreNiaRepositoryImplProvider = DoubleCheck.provider(HotelFeedIxreNiaRepositoryImpl_Factory.create(getIxreNiaDataStoreProvider));
      this.hotelIxreNiaInteractorProvider = DoubleCheck.provider(HotelIxreNiaInteractor_Factory.create((Provider) hotelFeedIxreNiaRepositoryImplProvider));
      this.getBduiProvider = new GetBduiProviderProvider(hotelsFeedCoreDependenciesParam);
      // The BDUI interactor depends only on the external BDUI provider, not on feed state.
      this.hotelsBduiInteractorProvider = DoubleCheck.provider(HotelsBduiInteractor_Factory.create(getBduiProvider));
      this.hotelFeedCoreBduiApiImplProvider = HotelFeedCoreBduiApiImpl_Factory.create(hotelsBduiInteractorProvider);
      // Argument order matches the aggregate factory: sorting, filters, map, offers, summary,
      // informers, UX feedback interactor, then BDUI. Reordering it would assign the wrong
      // provider to a slot or fail to compile.
      this.hotelsFeedCoreApiImplProvider = HotelsFeedCoreApiImpl_Factory.create(hotelsFeedCoreSortingApiImplProvider, hotelsFeedCoreFiltersApiImplProvider, hotelsFeedCoreMapApiImplProvider, hotelsFeedCoreOffersApiImplProvider, hotelsFeedCoreSummaryApiImplProvider, hotelsFeedCoreInformersApiImplProvider, hotelIxreNiaInteractorProvider, hotelFeedCoreBduiApiImplProvider);
      // Memoizes the aggregate, so every getCoreApi call returns the same instance and the feature
      // API implementations are built only once.
      this.bindHotelsFeedCoreApiProvider = DoubleCheck.provider((Provider) hotelsFeedCoreApiImplProvider);
    }

    @Override
    public HotelsFeedCoreApi getCoreApi() {
      return bindHotelsFeedCoreApiProvider.get();
    }

    /**
     * Adapts the dependencies object's coroutine scope getter to a Provider.
     */
    private static final class GetCoroutineScopeProvider implements Provider<CoroutineScope> {
      private final HotelsFeedCoreDependencies hotelsFeedCoreDependencies;

      GetCoroutineScopeProvider(HotelsFeedCoreDependencies hotelsFeedCoreDependencies) {
        this.hotelsFeedCoreDependencies = hotelsFeedCoreDependencies;
      }

      @Override
      public CoroutineScope get() {
        // checkNotNullFromComponent throws NullPointerException when the dependencies object
        // returns null, so a missing scope surfaces as soon as something first asks for it.
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreDependencies.getCoroutineScope());
      }
    }

    /**
     * Adapts the informers core API getter; only the scoped informers repository consumes it.
     */
    private static final class GetInformersCoreApiProvider implements Provider<InformersFeature.CoreApi> {
      private final HotelsFeedCoreDependencies hotelsFeedCoreDependencies;

      GetInformersCoreApiProvider(HotelsFeedCoreDependencies hotelsFeedCoreDependencies) {
        this.hotelsFeedCoreDependencies = hotelsFeedCoreDependencies;
      }

      @Override
      public InformersFeature.CoreApi get() {
        // Called again on every get; the scoped repository keeps whatever instance it saw first.
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreDependencies.getInformersCoreApi());
      }
    }

    /**
     * Adapts the search id source, which feeds the informers repository and both request mappers.
     */
    private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
      private final HotelsFeedCoreDependencies hotelsFeedCoreDependencies;

      GetSearchIdProviderProvider(HotelsFeedCoreDependencies hotelsFeedCoreDependencies) {
        this.hotelsFeedCoreDependencies = hotelsFeedCoreDependencies;
      }

      @Override
      public SearchIdProvider get() {
        // The list request mapper is unscoped, so this getter can be called each time that mapper
        // factory builds a new instance.
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreDependencies.getSearchIdProvider());
      }
    }

    /**
     * Adapts the HTTP client, which is read only while the scoped SearchApi is built.
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final HotelsFeedCoreDependencies hotelsFeedCoreDependencies;

      GetOkHttpClientProvider(HotelsFeedCoreDependencies hotelsFeedCoreDependencies) {
        this.hotelsFeedCoreDependencies = hotelsFeedCoreDependencies;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreDependencies.getOkHttpClient());
      }
    }

    /**
     * Adapts the server type source, read alongside the HTTP client when the SearchApi is built.
     */
    private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
      private final HotelsFeedCoreDependencies hotelsFeedCoreDependencies;

      GetServerTypeProviderProvider(HotelsFeedCoreDependencies hotelsFeedCoreDependencies) {
        this.hotelsFeedCoreDependencies = hotelsFeedCoreDependencies;
      }

      @Override
      public ServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreDependencies.getServerTypeProvider());
      }
    }

    /**
     * Adapts the feature config, which only the state repository receives.
     */
    private static final class GetHotelsFeedFeatureConfigProvider implements Provider<HotelsFeedFeatureConfig> {
      private final HotelsFeedCoreDependencies hotelsFeedCoreDependencies;

      GetHotelsFeedFeatureConfigProvider(HotelsFeedCoreDependencies hotelsFeedCoreDependencies) {
        this.hotelsFeedCoreDependencies = hotelsFeedCoreDependencies;
      }

      @Override
      public HotelsFeedFeatureConfig get() {
        // The repository is scoped, so the config is fetched once per component; later changes to
        // what the getter returns do not reach the repository.
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreDependencies.getHotelsFeedFeatureConfig());
      }
    }

    /**
     * Adapts the preference data source that backs UX feedback storage.
     */
    private static final class GetIxreNiaDataStoreProvider implements Provider<PreferencesDataSource> {
      private final HotelsFeedCoreDependencies hotelsFeedCoreDependencies;

      GetIxreNiaDataStoreProvider(HotelsFeedCoreDependencies hotelsFeedCoreDependencies) {
        this.hotelsFeedCoreDependencies = hotelsFeedCoreDependencies;
      }

      @Override
      public PreferencesDataSource get() {
        // A null data source fails here with NullPointerException, when the UX feedback repository
        // is first built.
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreDependencies.getIxreNiaDataStore());
      }
    }

    /**
     * Adapts the BDUI provider, which only the BDUI interactor consumes.
     */
    private static final class GetBduiProviderProvider implements Provider<FeedBduiProvider> {
      private final HotelsFeedCoreDependencies hotelsFeedCoreDependencies;

      GetBduiProviderProvider(HotelsFeedCoreDependencies hotelsFeedCoreDependencies) {
        this.hotelsFeedCoreDependencies = hotelsFeedCoreDependencies;
      }

      @Override
      public FeedBduiProvider get() {
        // Evaluated once in practice, because its only consumer, the BDUI interactor, is scoped.
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreDependencies.getBduiProvider());
      }
    }
  }
}
