/*
 * Builds the object graph for the bdui feature and exposes its view model, repository and feature
 * coroutine scope. A factory checks its three inputs for null and creates a component whose
 * constructor wires every binding once, in dependency order, inside initialize. Two parallel
 * mapper chains are built. Presentation mappers feed the view-state builder and reducer, while
 * data mappers feed the area mapper and the repository. Objects supplied by the host are read
 * through small adapter providers over BduiSolutionDependencies. Most bindings are wrapped in
 * DoubleCheck, so each is created lazily on first get and then shared for the life of one
 * component instance.
 */
package ru.torbetra.bdui.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import ru.torbetra.bdui.analytics.BduiUserWayAnalytics;
import ru.torbetra.bdui.analytics.BduiUserWayAnalytics_Factory;
import ru.torbetra.bdui.data.BduiLoadDataStrategy;
import ru.torbetra.bdui.data.BduiRepoImpl;
import ru.torbetra.bdui.data.BduiRepoImpl_Factory;
import ru.torbetra.bdui.data.api.BduiApi;
import ru.torbetra.bdui.data.mapper.AreaMapper;
import ru.torbetra.bdui.data.mapper.AreaMapper_Factory;
import ru.torbetra.bdui.data.mapper.BduiAreaPositionMapper;
import ru.torbetra.bdui.data.mapper.BduiAreaPositionMapper_Factory;
import ru.torbetra.bdui.data.mapper.IconButtonMapper;
import ru.torbetra.bdui.data.mapper.IconButtonMapper_Factory;
import ru.torbetra.bdui.data.mapper.TimestampMapper;
import ru.torbetra.bdui.data.mapper.TimestampMapper_Factory;
import ru.torbetra.bdui.data.mapper.action.ActionMapper;
import ru.torbetra.bdui.data.mapper.action.ActionMapper_Factory;
import ru.torbetra.bdui.data.mapper.action.CopyToBufferActionMapper;
import ru.torbetra.bdui.data.mapper.action.CopyToBufferActionMapper_Factory;
import ru.torbetra.bdui.data.mapper.action.ExternalLinkActionMapper;
import ru.torbetra.bdui.data.mapper.action.ExternalLinkActionMapper_Factory;
import ru.torbetra.bdui.data.mapper.action.InternalLinkActionMapper_Factory;
import ru.torbetra.bdui.data.mapper.action.OpenAreaActionMapper;
import ru.torbetra.bdui.data.mapper.action.OpenAreaActionMapper_Factory;
import ru.torbetra.bdui.data.mapper.action.ScrollToElementActionMapper;
import ru.torbetra.bdui.data.mapper.action.ScrollToElementActionMapper_Factory;
import ru.torbetra.bdui.data.mapper.action.SystemActionMapper;
import ru.torbetra.bdui.data.mapper.action.SystemActionMapper_Factory;
import ru.torbetra.bdui.data.mapper.action.UpdateSectionActionMapper;
import ru.torbetra.bdui.data.mapper.action.UpdateSectionActionMapper_Factory;
import ru.torbetra.bdui.data.mapper.block.BlockMapper;
import ru.torbetra.bdui.data.mapper.block.BlockMapper_Factory;
import ru.torbetra.bdui.data.mapper.block.ErrorSectionDataToDomainMapper;
import ru.torbetra.bdui.data.mapper.block.ErrorSectionDataToDomainMapper_Factory;
import ru.torbetra.bdui.data.mapper.block.JuicyOffersSuggestMapper;
import ru.torbetra.bdui.data.mapper.block.JuicyOffersSuggestMapper_Factory;
import ru.torbetra.bdui.data.persistence.AreaPersistentCache;
import ru.torbetra.bdui.data.persistence.BannersVisibilityCache;
import ru.torbetra.bdui.data.persistence.BannersVisibilityCache_Factory;
import ru.torbetra.bdui.data.persistence.SectionsPersistentCache;
import ru.torbetra.bdui.domain.BduiRepoInternal;
import ru.torbetra.bdui.presentation.BduiViewModel;
import ru.torbetra.bdui.presentation.BduiViewModel_Factory;
import ru.torbetra.bdui.presentation.builder.BduiViewStateBuilder;
import ru.torbetra.bdui.presentation.builder.BduiViewStateBuilder_Factory;
import ru.torbetra.bdui.presentation.mapper.BannerMapper;
import ru.torbetra.bdui.presentation.mapper.BannerMapper_Factory;
import ru.torbetra.bdui.presentation.mapper.ButtonMapper;
import ru.torbetra.bdui.presentation.mapper.ButtonMapper_Factory;
import ru.torbetra.bdui.presentation.mapper.CarouselMapper;
import ru.torbetra.bdui.presentation.mapper.CarouselMapper_Factory;
import ru.torbetra.bdui.presentation.mapper.ColoredTextMapper;
import ru.torbetra.bdui.presentation.mapper.ColoredTextMapper_Factory;
import ru.torbetra.bdui.presentation.mapper.ErrorBlockMapper;
import ru.torbetra.bdui.presentation.mapper.ErrorBlockMapper_Factory;
import ru.torbetra.bdui.presentation.mapper.FilterBarMapper;
import ru.torbetra.bdui.presentation.mapper.FilterBarMapper_Factory;
import ru.torbetra.bdui.presentation.mapper.GridMapper;
import ru.torbetra.bdui.presentation.mapper.GridMapper_Factory;
import ru.torbetra.bdui.presentation.mapper.InfoserviceMapper;
import ru.torbetra.bdui.presentation.mapper.InfoserviceMapper_Factory;
import ru.torbetra.bdui.presentation.mapper.NavBarItemMapper;
import ru.torbetra.bdui.presentation.mapper.NavBarItemMapper_Factory;
import ru.torbetra.bdui.presentation.mapper.NavBarMapper;
import ru.torbetra.bdui.presentation.mapper.NavBarMapper_Factory;
import ru.torbetra.bdui.presentation.mapper.SectionMapper;
import ru.torbetra.bdui.presentation.mapper.SectionMapper_Factory;
import ru.torbetra.bdui.presentation.mapper.StoriesMapper;
import ru.torbetra.bdui.presentation.mapper.StoriesMapper_Factory;
import ru.torbetra.bdui.presentation.mapper.SuggestFieldMapper;
import ru.torbetra.bdui.presentation.mapper.SuggestFieldMapper_Factory;
import ru.torbetra.bdui.presentation.mapper.card.CardMapper;
import ru.torbetra.bdui.presentation.mapper.card.CardMapper_Factory;
import ru.torbetra.bdui.presentation.mapper.card.MarketingCardMapper;
import ru.torbetra.bdui.presentation.mapper.card.MarketingCardMapper_Factory;
import ru.torbetra.bdui.presentation.mapper.card.OfferCardMapper;
import ru.torbetra.bdui.presentation.mapper.card.OfferCardMapper_Factory;
import ru.torbetra.bdui.presentation.reducer.BduiViewStateReducer;
import ru.torbetra.bdui.presentation.reducer.BduiViewStateReducer_Factory;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies;
import ru.torbetra.bdui.utils.FeatureCoroutineScope;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider;
import ru.torbetra.foundation.solution.provider.NetworkDataProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;

/**
 * The unchecked and rawtypes suppressions cover the raw Provider cast used to bind the repository
 * implementation to its internal interface; the Kotlin entries cover access to Kotlin-internal
 * types from Java.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBduiComponent {
  // Never instantiated; the only entry point is the static factory method.
  private DaggerBduiComponent() {
  }

  // Returns a new Factory on every call. Each create on it builds an independent graph, so two
  // components never share their scoped instances.
  public static BduiComponent.Factory factory() {
    return new Factory();
  }

  // Turns the three host inputs into a component; the work is done in BduiComponentImpl's
  // constructor.
  private static final class Factory implements BduiComponent.Factory {
    @Override
    public BduiComponent create(BduiSolutionConfig config, BduiSolutionDependencies dependencies,
        BduiComposableDependencies composableDependencies) {
      // All three inputs are checked before any wiring, so a null fails immediately with a
      // NullPointerException instead of on some later lazy get. The constructor below takes them
      // in a different order (dependencies, composable dependencies, config).
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(composableDependencies);
      return new BduiComponentImpl(dependencies, composableDependencies, config);
    }
  }

  // Holds one Provider field per binding. The fields are assigned only in initialize, which runs
  // from the constructor, so every field is set before any interface method can be called.
  private static final class BduiComponentImpl implements BduiComponent {
    /**
     * Wraps the config passed to the factory, so every get returns that same object; the stories,
     * infoservice, load-strategy, repository and view-model bindings all read it.
     */
    private Provider<BduiSolutionConfig> configProvider;

    /**
     * A single Json instance, shared by the API and both persistent caches.
     */
    private Provider<Json> provideJsonProvider;

    private Provider<BduiSolutionIO> getBduiSolutionIOProvider;

    private Provider<GlobalAuthStateFlowProvider> getGlobalAuthStateFlowProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<ServerTypeProvider> getServerTypeProvider;

    private Provider<Context> getContextProvider;

    /**
     * Scoped, so the API is built once from the host's OkHttpClient, Json, server type and Context
     * the first time the repository needs it.
     */
    private Provider<BduiApi> provideBduiApiProvider;

    private Provider<ExternalLinkActionMapper> externalLinkActionMapperProvider;

    private Provider<CopyToBufferActionMapper> copyToBufferActionMapperProvider;

    private Provider<ScrollToElementActionMapper> scrollToElementActionMapperProvider;

    private Provider<SystemActionMapper> systemActionMapperProvider;

    private Provider<OpenAreaActionMapper> openAreaActionMapperProvider;

    private Provider<UpdateSectionActionMapper> updateSectionActionMapperProvider;

    private Provider<ActionMapper> actionMapperProvider;

    private Provider<IconButtonMapper> iconButtonMapperProvider;

    /**
     * Data-layer ColoredTextMapper, named in full because the presentation mapper with the same
     * simple name is the one imported; this is the pattern for every fully qualified mapper type
     * here.
     */
    private Provider<ru.torbetra.bdui.data.mapper.ColoredTextMapper> coloredTextMapperProvider;

    private Provider<ru.torbetra.bdui.data.mapper.ButtonMapper> buttonMapperProvider;

    /**
     * One visibility cache backed by the banner SharedPreferences. The same instance goes to the
     * data BannerMapper and to the repository, so both see the same stored state.
     */
    private Provider<BannersVisibilityCache> bannersVisibilityCacheProvider;

    private Provider<SharedPreferences> provideBannersVisibilityPrefsProvider;

    private Provider<ru.torbetra.bdui.data.mapper.block.BannerMapper> bannerMapperProvider;

    private Provider<ru.torbetra.bdui.data.mapper.card.MarketingCardMapper> marketingCardMapperProvider;

    private Provider<ru.torbetra.bdui.data.mapper.card.OfferCardMapper> offerCardMapperProvider;

    private Provider<ru.torbetra.bdui.data.mapper.CardMapper> cardMapperProvider;

    private Provider<ru.torbetra.bdui.data.mapper.block.CarouselMapper> carouselMapperProvider;

    private Provider<ru.torbetra.bdui.data.mapper.block.GridMapper> gridMapperProvider;

    private Provider<ru.torbetra.bdui.data.mapper.block.InfoserviceMapper> infoserviceMapperProvider;

    private Provider<ru.torbetra.bdui.data.mapper.block.StoriesMapper> storiesMapperProvider;

    private Provider<ru.torbetra.bdui.data.mapper.block.NavBarMapper> navBarMapperProvider;

    private Provider<ErrorSectionDataToDomainMapper> errorSectionDataToDomainMapperProvider;

    private Provider<JuicyOffersSuggestMapper> juicyOffersSuggestMapperProvider;

    private Provider<ru.torbetra.bdui.data.mapper.block.FilterBarMapper> filterBarMapperProvider;

    private Provider<BlockMapper> blockMapperProvider;

    private Provider<TimestampMapper> timestampMapperProvider;

    private Provider<ru.torbetra.bdui.data.mapper.SectionMapper> sectionMapperProvider;

    private Provider<BduiAreaPositionMapper> bduiAreaPositionMapperProvider;

    private Provider<AreaMapper> areaMapperProvider;

    private Provider<PreferencesDataSource> provideAreaDataSourceProvider;

    /**
     * Area cache and sections cache each get their own PreferencesDataSource built from Context,
     * but both serialize through the shared Json.
     */
    private Provider<AreaPersistentCache> provideAreaPersistentCacheProvider;

    private Provider<PreferencesDataSource> provideSectionsDataSourceProvider;

    private Provider<SectionsPersistentCache> provideSectionsPersistentCacheProvider;

    private Provider<NetworkDataProvider> provideNetworkDataProvider;

    private Provider<BduiUserWayAnalytics> bduiUserWayAnalyticsProvider;

    private Provider<BduiLoadDataStrategy> provideBduiLoadStrategyProvider;

    /**
     * Left unscoped; every get would build a new repository. All consumers go through
     * bindMockRepoProvider instead, which caches one instance.
     */
    private Provider<BduiRepoImpl> bduiRepoImplProvider;

    /**
     * Scoped view of the repository implementation typed as BduiRepoInternal. getRepo and the view
     * model both receive this one instance.
     */
    private Provider<BduiRepoInternal> bindMockRepoProvider;

    private Provider<Analytics> getAnalyticsProvider;

    /**
     * Fields with a 2 suffix hold presentation-layer mappers whose simple names clash with
     * data-layer mappers declared above.
     */
    private Provider<CardMapper> cardMapperProvider2;

    private Provider<MarketingCardMapper> marketingCardMapperProvider2;

    private Provider<OfferCardMapper> offerCardMapperProvider2;

    private Provider<ButtonMapper> buttonMapperProvider2;

    private Provider<ColoredTextMapper> coloredTextMapperProvider2;

    private Provider<BannerMapper> bannerMapperProvider2;

    private Provider<CarouselMapper> carouselMapperProvider2;

    private Provider<NavBarItemMapper> navBarItemMapperProvider;

    private Provider<ErrorBlockMapper> errorBlockMapperProvider;

    private Provider<InfoserviceMapper> infoserviceMapperProvider2;

    private Provider<StoriesMapper> storiesMapperProvider2;

    private Provider<FilterBarMapper> filterBarMapperProvider2;

    private Provider<GridMapper> gridMapperProvider2;

    private Provider<NavBarMapper> navBarMapperProvider2;

    private Provider<SuggestFieldMapper> suggestFieldMapperProvider;

    private Provider<SectionMapper> sectionMapperProvider2;

    /**
     * Builder and reducer both take the same presentation SectionMapper instance.
     */
    private Provider<BduiViewStateBuilder> bduiViewStateBuilderProvider;

    private Provider<BduiViewStateReducer> bduiViewStateReducerProvider;

    private Provider<SystemSettingsManager> getSystemSettingsManagerProvider;

    private Provider<SystemTimeProvider> getSystemTimeProvider;

    private Provider<BduiViewModel> bduiViewModelProvider;

    /**
     * Scoped, so getFeatureCoroutineScope and the repository share one scope per component.
     */
    private Provider<FeatureCoroutineScope> provideFeatureCoroutineScopeProvider;

    private BduiComponentImpl(BduiSolutionDependencies bduiSolutionDependencies,
        BduiComposableDependencies bduiComposableDependenciesParam, BduiSolutionConfig configParam) {
      initialize(bduiSolutionDependencies, bduiComposableDependenciesParam, configParam);
    }

    /**
     * Order matters here. Each Factory.create stores the provider references it is given, so a
     * field must be assigned before it is passed on. A field that is still null at that point
     * would be stored as null and fail on first get. For example, coloredTextMapperProvider2 is
     * assigned first because the button, banner, card, nav bar item and filter bar mappers all
     * take it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BduiSolutionDependencies bduiSolutionDependencies,
        final BduiComposableDependencies bduiComposableDependenciesParam,
        final BduiSolutionConfig configParam) {
      // Presentation chain: colored text, then button, then banner and cards, then carousel and
      // grid, and these are finally gathered by the section mapper below.
      this.coloredTextMapperProvider2 = DoubleCheck.provider(ColoredTextMapper_Factory.create());
      this.buttonMapperProvider2 = DoubleCheck.provider(ButtonMapper_Factory.create(coloredTextMapperProvider2));
      this.bannerMapperProvider2 = DoubleCheck.provider(BannerMapper_Factory.create(buttonMapperProvider2, coloredTextMapperProvider2));
      this.marketingCardMapperProvider2 = DoubleCheck.provider(MarketingCardMapper_Factory.create(buttonMapperProvider2, coloredTextMapperProvider2));
      this.offerCardMapperProvider2 = DoubleCheck.provider(OfferCardMapper_Factory.create(coloredTextMapperProvider2));
      // CardMapper delegates to the marketing and offer card mappers. Carousel and grid both reuse
      // this one scoped CardMapper.
      this.cardMapperProvider2 = DoubleCheck.provider(CardMapper_Factory.create(marketingCardMapperProvider2, offerCardMapperProvider2));
      this.carouselMapperProvider2 = DoubleCheck.provider(CarouselMapper_Factory.create(cardMapperProvider2));
      this.gridMapperProvider2 = DoubleCheck.provider(GridMapper_Factory.create(cardMapperProvider2));
      this.navBarItemMapperProvider = DoubleCheck.provider(NavBarItemMapper_Factory.create(coloredTextMapperProvider2));
      this.navBarMapperProvider2 = DoubleCheck.provider(NavBarMapper_Factory.create(navBarItemMapperProvider));
      this.errorBlockMapperProvider = DoubleCheck.provider(ErrorBlockMapper_Factory.create(buttonMapperProvider2));
      // The config is wrapped here, before its first consumers, the infoservice and stories
      // mappers; later bindings reuse the same provider.
      this.configProvider = InstanceFactory.create(configParam);
      this.infoserviceMapperProvider2 = DoubleCheck.provider(InfoserviceMapper_Factory.create(configProvider));
      this.storiesMapperProvider2 = DoubleCheck.provider(StoriesMapper_Factory.create(configProvider));
      this.filterBarMapperProvider2 = DoubleCheck.provider(FilterBarMapper_Factory.create(coloredTextMapperProvider2));
      this.suggestFieldMapperProvider = DoubleCheck.provider(SuggestFieldMapper_Factory.create());
      // The presentation section mapper takes ten block mappers. Because each is scoped, the
      // builder and the reducer end up using identical mapper instances.
      this.sectionMapperProvider2 = DoubleCheck.provider(SectionMapper_Factory.create(bannerMapperProvider2, carouselMapperProvider2, coloredTextMapperProvider2, gridMapperProvider2, navBarMapperProvider2, errorBlockMapperProvider, infoserviceMapperProvider2, storiesMapperProvider2, filterBarMapperProvider2, suggestFieldMapperProvider));
      this.bduiViewStateBuilderProvider = DoubleCheck.provider(BduiViewStateBuilder_Factory.create(sectionMapperProvider2));
      this.bduiViewStateReducerProvider = DoubleCheck.provider(BduiViewStateReducer_Factory.create(sectionMapperProvider2));
      // Created through the module's companion factory and scoped; the repository and
      // getFeatureCoroutineScope receive the same object.
      this.provideFeatureCoroutineScopeProvider = DoubleCheck.provider(BduiModule_Companion_ProvideFeatureCoroutineScopeFactory.create());
      // Adapter providers are not wrapped in DoubleCheck: each get calls the host getter again.
      // Values are cached only where a scoped consumer stores them.
      this.getGlobalAuthStateFlowProvider = new GetGlobalAuthStateFlowProviderProvider(bduiSolutionDependencies);
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(bduiSolutionDependencies);
      // Json is scoped so the API and both caches serialize with one configured instance.
      this.provideJsonProvider = DoubleCheck.provider(BduiModule_Companion_ProvideJsonFactory.create());
      this.getServerTypeProvider = new GetServerTypeProviderProvider(bduiSolutionDependencies);
      this.getContextProvider = new GetContextProvider(bduiSolutionDependencies);
      // The API depends on four providers assigned just above. Because it is scoped, each host
      // value it reads is fetched once, when the API is first built.
      this.provideBduiApiProvider = DoubleCheck.provider(BduiModule_Companion_ProvideBduiApiFactory.create(getOkHttpClientProvider, provideJsonProvider, getServerTypeProvider, getContextProvider));
      this.externalLinkActionMapperProvider = DoubleCheck.provider(ExternalLinkActionMapper_Factory.create());
      this.copyToBufferActionMapperProvider = DoubleCheck.provider(CopyToBufferActionMapper_Factory.create());
      this.scrollToElementActionMapperProvider = DoubleCheck.provider(ScrollToElementActionMapper_Factory.create());
      this.systemActionMapperProvider = DoubleCheck.provider(SystemActionMapper_Factory.create());
      this.openAreaActionMapperProvider = DoubleCheck.provider(OpenAreaActionMapper_Factory.create());
      this.updateSectionActionMapperProvider = DoubleCheck.provider(UpdateSectionActionMapper_Factory.create());
      // InternalLinkActionMapper's factory is passed unwrapped, so it is unscoped and builds an
      // instance per request. Here only the single scoped ActionMapper creation asks for it. The
      // other six action mappers are scoped.
      this.actionMapperProvider = DoubleCheck.provider(ActionMapper_Factory.create(InternalLinkActionMapper_Factory.create(), externalLinkActionMapperProvider, copyToBufferActionMapperProvider, scrollToElementActionMapperProvider, systemActionMapperProvider, openAreaActionMapperProvider, updateSectionActionMapperProvider));
      // The shared ActionMapper feeds the icon button, button, banner, card, nav bar, filter bar
      // and data section mappers, so it has to be assigned before all of them.
      this.iconButtonMapperProvider = DoubleCheck.provider(IconButtonMapper_Factory.create(actionMapperProvider));
      this.coloredTextMapperProvider = DoubleCheck.provider(ru.torbetra.bdui.data.mapper.ColoredTextMapper_Factory.create());
      this.buttonMapperProvider = DoubleCheck.provider(ru.torbetra.bdui.data.mapper.ButtonMapper_Factory.create(actionMapperProvider, coloredTextMapperProvider));
      // SharedPreferences for banner visibility come from the host Context and are created once;
      // the visibility cache built on them is assigned next, before the banner mapper that needs
      // it.
      this.provideBannersVisibilityPrefsProvider = DoubleCheck.provider(BduiModule_Companion_ProvideBannersVisibilityPrefsFactory.create(getContextProvider));
      this.bannersVisibilityCacheProvider = DoubleCheck.provider(BannersVisibilityCache_Factory.create(provideBannersVisibilityPrefsProvider));
      // The data banner mapper is the only block mapper here that also reads the visibility cache,
      // besides action, button and colored text mappers.
      this.bannerMapperProvider = DoubleCheck.provider(ru.torbetra.bdui.data.mapper.block.BannerMapper_Factory.create(buttonMapperProvider, coloredTextMapperProvider, bannersVisibilityCacheProvider, actionMapperProvider));
      this.marketingCardMapperProvider = DoubleCheck.provider(ru.torbetra.bdui.data.mapper.card.MarketingCardMapper_Factory.create(actionMapperProvider, buttonMapperProvider, coloredTextMapperProvider));
      this.offerCardMapperProvider = DoubleCheck.provider(ru.torbetra.bdui.data.mapper.card.OfferCardMapper_Factory.create(actionMapperProvider, coloredTextMapperProvider));
      // Data CardMapper combines the marketing and offer card mappers; carousel and grid data
      // mappers share it.
      this.cardMapperProvider = DoubleCheck.provider(ru.torbetra.bdui.data.mapper.CardMapper_Factory.create(marketingCardMapperProvider, offerCardMapperProvider));
      this.carouselMapperProvider = DoubleCheck.provider(ru.torbetra.bdui.data.mapper.block.CarouselMapper_Factory.create(cardMapperProvider));
      this.gridMapperProvider = DoubleCheck.provider(ru.torbetra.bdui.data.mapper.block.GridMapper_Factory.create(cardMapperProvider));
      this.infoserviceMapperProvider = DoubleCheck.provider(ru.torbetra.bdui.data.mapper.block.InfoserviceMapper_Factory.create());
      this.storiesMapperProvider = DoubleCheck.provider(ru.torbetra.bdui.data.mapper.block.StoriesMapper_Factory.create());
      this.navBarMapperProvider = DoubleCheck.provider(ru.torbetra.bdui.data.mapper.block.NavBarMapper_Factory.create(actionMapperProvider, coloredTextMapperProvider));
      this.errorSectionDataToDomainMapperProvider = DoubleCheck.provider(ErrorSectionDataToDomainMapper_Factory.create(coloredTextMapperProvider, buttonMapperProvider));
      this.juicyOffersSuggestMapperProvider = DoubleCheck.provider(JuicyOffersSuggestMapper_Factory.create());
      this.filterBarMapperProvider = DoubleCheck.provider(ru.torbetra.bdui.data.mapper.block.FilterBarMapper_Factory.create(coloredTextMapperProvider, actionMapperProvider));
      // BlockMapper gathers nine block mappers. All of them must already be assigned, which is why
      // it comes after the last one, the filter bar mapper.
      this.blockMapperProvider = DoubleCheck.provider(BlockMapper_Factory.create(bannerMapperProvider, carouselMapperProvider, gridMapperProvider, infoserviceMapperProvider, storiesMapperProvider, navBarMapperProvider, errorSectionDataToDomainMapperProvider, juicyOffersSuggestMapperProvider, filterBarMapperProvider));
      this.timestampMapperProvider = DoubleCheck.provider(TimestampMapper_Factory.create());
      // The data SectionMapper combines icon buttons, blocks, actions, colored text and
      // timestamps. It is passed both to AreaMapper and directly to the repository.
      this.sectionMapperProvider = DoubleCheck.provider(ru.torbetra.bdui.data.mapper.SectionMapper_Factory.create(iconButtonMapperProvider, blockMapperProvider, actionMapperProvider, coloredTextMapperProvider, timestampMapperProvider));
      this.bduiAreaPositionMapperProvider = DoubleCheck.provider(BduiAreaPositionMapper_Factory.create());
      // AreaMapper builds areas from the data SectionMapper plus BduiAreaPositionMapper.
      this.areaMapperProvider = DoubleCheck.provider(AreaMapper_Factory.create(sectionMapperProvider, bduiAreaPositionMapperProvider));
      // Area storage is created from Context and then wrapped by a persistent cache that
      // serializes with the shared Json.
      this.provideAreaDataSourceProvider = DoubleCheck.provider(BduiModule_Companion_ProvideAreaDataSourceFactory.create(getContextProvider));
      this.provideAreaPersistentCacheProvider = DoubleCheck.provider(BduiModule_Companion_ProvideAreaPersistentCacheFactory.create(provideJsonProvider, provideAreaDataSourceProvider));
      // Sections storage mirrors the area storage but uses its own data source instance.
      this.provideSectionsDataSourceProvider = DoubleCheck.provider(BduiModule_Companion_ProvideSectionsDataSourceFactory.create(getContextProvider));
      this.provideSectionsPersistentCacheProvider = DoubleCheck.provider(BduiModule_Companion_ProvideSectionsPersistentCacheFactory.create(provideJsonProvider, provideSectionsDataSourceProvider));
      // The network data provider is built from Context and scoped, so the repository sees one
      // instance.
      this.provideNetworkDataProvider = DoubleCheck.provider(BduiModule_Companion_ProvideNetworkDataProviderFactory.create(getContextProvider));
      // Host analytics are read through an adapter. The scoped BduiUserWayAnalytics built on it is
      // shared by the repository and the view model.
      this.getAnalyticsProvider = new GetAnalyticsProvider(bduiSolutionDependencies);
      this.bduiUserWayAnalyticsProvider = DoubleCheck.provider(BduiUserWayAnalytics_Factory.create(getAnalyticsProvider));
      // The load strategy is derived from the config alone and created once.
      this.provideBduiLoadStrategyProvider = DoubleCheck.provider(BduiModule_Companion_ProvideBduiLoadStrategyFactory.create(configProvider));
      // The repository receives twelve providers, not instances. It pulls each value when it is
      // built, so every field listed must already be assigned here.
      this.bduiRepoImplProvider = BduiRepoImpl_Factory.create(configProvider, provideFeatureCoroutineScopeProvider, getGlobalAuthStateFlowProvider, provideBduiApiProvider, areaMapperProvider, sectionMapperProvider, provideAreaPersistentCacheProvider, provideSectionsPersistentCacheProvider, provideNetworkDataProvider, bduiUserWayAnalyticsProvider, bannersVisibilityCacheProvider, provideBduiLoadStrategyProvider);
      // The raw cast widens the implementation provider to BduiRepoInternal. DoubleCheck makes it
      // one repository per component no matter how many consumers call get.
      this.bindMockRepoProvider = DoubleCheck.provider((Provider) bduiRepoImplProvider);
      // Host IO, settings and time adapters are needed only by the view model, so they are
      // assigned just before it.
      this.getBduiSolutionIOProvider = new GetBduiSolutionIOProvider(bduiSolutionDependencies);
      this.getSystemSettingsManagerProvider = new GetSystemSettingsManagerProvider(bduiSolutionDependencies);
      this.getSystemTimeProvider = new GetSystemTimeProviderProvider(bduiSolutionDependencies);
      // Scoped view model: every getViewModel call on one component returns the same instance,
      // holding the same repository that getRepo returns.
      this.bduiViewModelProvider = DoubleCheck.provider(BduiViewModel_Factory.create(bduiViewStateBuilderProvider, bduiViewStateReducerProvider, bindMockRepoProvider, bduiUserWayAnalyticsProvider, getBduiSolutionIOProvider, configProvider, getSystemSettingsManagerProvider, getSystemTimeProvider));
    }

    @Override
    public BduiViewModel getViewModel() {
      // The first call builds the view model and, through it, the builder, reducer, presentation
      // mappers, repository, API and caches. Later calls return the cached instance.
      return bduiViewModelProvider.get();
    }

    @Override
    public BduiRepoInternal getRepo() {
      // Returns the scoped repository; this is the same object the view model received.
      return bindMockRepoProvider.get();
    }

    @Override
    public FeatureCoroutineScope getFeatureCoroutineScope() {
      // Returns the scoped coroutine scope, which is also the one handed to the repository.
      return provideFeatureCoroutineScopeProvider.get();
    }

    /**
     * Each adapter keeps the host dependencies and forwards one getter. checkNotNullFromComponent
     * throws NullPointerException if the host returns null, so a missing host object fails at the
     * first get rather than later inside a consumer.
     */
    private static final class GetBduiSolutionIOProvider implements Provider<BduiSolutionIO> {
      private final BduiSolutionDependencies bduiSolutionDependencies;

      GetBduiSolutionIOProvider(BduiSolutionDependencies bduiSolutionDependencies) {
        this.bduiSolutionDependencies = bduiSolutionDependencies;
      }

      @Override
      public BduiSolutionIO get() {
        // Read once, when the scoped view model is built.
        return Preconditions.checkNotNullFromComponent(bduiSolutionDependencies.getBduiSolutionIO());
      }
    }

    /**
     * Adapter for the host's global auth state; its only consumer is the repository.
     */
    private static final class GetGlobalAuthStateFlowProviderProvider implements Provider<GlobalAuthStateFlowProvider> {
      private final BduiSolutionDependencies bduiSolutionDependencies;

      GetGlobalAuthStateFlowProviderProvider(BduiSolutionDependencies bduiSolutionDependencies) {
        this.bduiSolutionDependencies = bduiSolutionDependencies;
      }

      @Override
      public GlobalAuthStateFlowProvider get() {
        // Called when the scoped repository is built, so in practice it is read once per
        // component.
        return Preconditions.checkNotNullFromComponent(bduiSolutionDependencies.getGlobalAuthStateFlowProvider());
      }
    }

    /**
     * Adapter for the host HTTP client; read only when the scoped API is built.
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final BduiSolutionDependencies bduiSolutionDependencies;

      GetOkHttpClientProvider(BduiSolutionDependencies bduiSolutionDependencies) {
        this.bduiSolutionDependencies = bduiSolutionDependencies;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(bduiSolutionDependencies.getOkHttpClient());
      }
    }

    /**
     * Adapter for the host server type; like the client, read once, when the API is first created.
     */
    private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
      private final BduiSolutionDependencies bduiSolutionDependencies;

      GetServerTypeProviderProvider(BduiSolutionDependencies bduiSolutionDependencies) {
        this.bduiSolutionDependencies = bduiSolutionDependencies;
      }

      @Override
      public ServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(bduiSolutionDependencies.getServerTypeProvider());
      }
    }

    /**
     * Adapter for the host Context. The API, banner preferences, both data sources and the network
     * data provider each read it once, when they are first built.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final BduiSolutionDependencies bduiSolutionDependencies;

      GetContextProvider(BduiSolutionDependencies bduiSolutionDependencies) {
        this.bduiSolutionDependencies = bduiSolutionDependencies;
      }

      @Override
      public Context get() {
        // A null Context fails here, at the first of those scoped creations.
        return Preconditions.checkNotNullFromComponent(bduiSolutionDependencies.getContext());
      }
    }

    /**
     * Adapter for host analytics; read when BduiUserWayAnalytics is first built.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final BduiSolutionDependencies bduiSolutionDependencies;

      GetAnalyticsProvider(BduiSolutionDependencies bduiSolutionDependencies) {
        this.bduiSolutionDependencies = bduiSolutionDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(bduiSolutionDependencies.getAnalytics());
      }
    }

    /**
     * Adapter for the host system settings manager; its only consumer is the view model.
     */
    private static final class GetSystemSettingsManagerProvider implements Provider<SystemSettingsManager> {
      private final BduiSolutionDependencies bduiSolutionDependencies;

      GetSystemSettingsManagerProvider(BduiSolutionDependencies bduiSolutionDependencies) {
        this.bduiSolutionDependencies = bduiSolutionDependencies;
      }

      @Override
      public SystemSettingsManager get() {
        return Preconditions.checkNotNullFromComponent(bduiSolutionDependencies.getSystemSettingsManager());
      }
    }

    /**
     * Adapter for the host time provider; read once, when the scoped view model is built.
     */
    private static final class GetSystemTimeProviderProvider implements Provider<SystemTimeProvider> {
      private final BduiSolutionDependencies bduiSolutionDependencies;

      GetSystemTimeProviderProvider(BduiSolutionDependencies bduiSolutionDependencies) {
        this.bduiSolutionDependencies = bduiSolutionDependencies;
      }

      @Override
      public SystemTimeProvider get() {
        return Preconditions.checkNotNullFromComponent(bduiSolutionDependencies.getSystemTimeProvider());
      }
    }
  }
}
