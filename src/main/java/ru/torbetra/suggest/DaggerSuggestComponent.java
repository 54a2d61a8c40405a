/*
 * Builds and hands out the object graph for the route-suggest screen from four caller-supplied
 * inputs: SuggestDependencies, CommonAppStoresMapsApi, SuggestConfig and Context. factory()
 * returns a Factory whose create rejects null inputs and builds a SuggestComponentImpl. Its
 * initialize wires Provider objects in one pass: HTTP and token sources feed a shared network data
 * source, and four per-transport repos (Ptt, Train, Avia, Bus) are merged into one repo with the
 * config. That repo is then wrapped by a decorator, which feeds the middleware, the store and the
 * view-model factory. Nothing is built until getVmFactory, getAnalytics or inject first calls
 * get(), and DoubleCheck-wrapped links are then kept for the component's lifetime. Values read
 * from SuggestDependencies and CommonAppStoresMapsApi go through small adapter providers that call
 * the getter on every get() and throw on null.
 */
package ru.torbetra.suggest;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import ru.torbetra.app_store_maps_api.domain.ShouldReturnStubGeoDataUseCase;
import ru.torbetra.common_app_stores_maps.CommonAppStoresMapsApi;
import ru.torbetra.core.presentation.Mvi;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.token.InstallationTokenProxy;
import ru.torbetra.network.api.token.InstallationTokenProxyFactory;
import ru.torbetra.suggest.data.SuggestDataModule;
import ru.torbetra.suggest.data.SuggestDataModule_ProvideInstallationTokenProxyFactory;
import ru.torbetra.suggest.data.SuggestRepo;
import ru.torbetra.suggest.data.SuggestRepoDecorator;
import ru.torbetra.suggest.data.api.RouteSuggestApi;
import ru.torbetra.suggest.data.api.RouteSuggestNetworkDataSource;
import ru.torbetra.suggest.data.avia.AviaSuggestDataModule;
import ru.torbetra.suggest.data.avia.AviaSuggestDataModule_ProvideMapperFactory;
import ru.torbetra.suggest.data.avia.AviaSuggestDataModule_ProvideRepoFactory;
import ru.torbetra.suggest.data.avia.AviaSuggestMapper;
import ru.torbetra.suggest.data.bus.BusSuggestDataModule;
import ru.torbetra.suggest.data.bus.BusSuggestDataModule_ProvideMapperFactory;
import ru.torbetra.suggest.data.bus.BusSuggestDataModule_ProvideRepoFactory;
import ru.torbetra.suggest.data.bus.BusSuggestMapper;
import ru.torbetra.suggest.data.ptt.PttSuggestDataModule;
import ru.torbetra.suggest.data.ptt.PttSuggestDataModule_ProvideMapperFactory;
import ru.torbetra.suggest.data.ptt.PttSuggestDataModule_ProvideNetworkDataSourceFactory;
import ru.torbetra.suggest.data.ptt.PttSuggestDataModule_ProvideRepoFactory;
import ru.torbetra.suggest.data.ptt.PttSuggestDataModule_ProvideRouteSuggestApiFactory;
import ru.torbetra.suggest.data.ptt.PttSuggestMapper;
import ru.torbetra.suggest.data.train.TrainSuggestDataModule;
import ru.torbetra.suggest.data.train.TrainSuggestDataModule_ProvideMapperFactory;
import ru.torbetra.suggest.data.train.TrainSuggestDataModule_ProvideRepoFactory;
import ru.torbetra.suggest.data.train.TrainSuggestMapper;
import ru.torbetra.suggest.domain.SuggestedRoute;
import ru.torbetra.suggest.presentation.SuggestAnalytics;
import ru.torbetra.suggest.presentation.SuggestItemMapper;
import ru.torbetra.suggest.presentation.SuggestViewModel;
import ru.torbetra.suggest.ui.SuggestAction;
import ru.torbetra.suggest.ui.SuggestContainerFragment;
import ru.torbetra.suggest.ui.SuggestContainerFragment_MembersInjector;
import ru.torbetra.suggest.ui.SuggestViewState;

/**
 * Holds no state of its own; factory() is the only public entry point.
 */
public final class DaggerSuggestComponent {
    private DaggerSuggestComponent() {
    }

    /**
     * Returns a new Factory on each call; every create on it builds a separate graph with its own
     * cached objects.
     */
    public static SuggestComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements SuggestComponent.Factory {
        /**
         * Throws on any null argument before anything is built; the module objects are created
         * here, so callers never supply them.
         */
        @Override
        public SuggestComponent create(SuggestDependencies suggestDependencies, CommonAppStoresMapsApi commonAppStoresMapsApi, SuggestConfig suggestConfig, Context context) {
            Preconditions.checkNotNull(suggestDependencies);
            Preconditions.checkNotNull(commonAppStoresMapsApi);
            Preconditions.checkNotNull(suggestConfig);
            Preconditions.checkNotNull(context);
            // Argument order differs from create's (modules first, then the maps api ahead of the
            // dependencies), and it must match the constructor's parameter order.
            return new SuggestComponentImpl(new SuggestDataModule(), new PttSuggestDataModule(), new TrainSuggestDataModule(), new AviaSuggestDataModule(), new BusSuggestDataModule(), commonAppStoresMapsApi, suggestDependencies, suggestConfig, context);
        }
    }

    /**
     * One instance owns one graph: DoubleCheck-wrapped providers keep a single object per
     * instance, so two components never share a store or repo.
     */
    private static final class SuggestComponentImpl implements SuggestComponent {
        private Provider<Context> contextProvider;

        private Provider<InstallationTokenProxyFactory> getInstallationTokenProxyFactoryProvider;

        private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

        private Provider<OkHttpClient> getOkHttpClientProvider;

        /**
         * Callback taking SuggestOutput, handed to the middleware so results leave the screen
         * through the caller's function.
         */
        private Provider<Function1<SuggestOutput, Unit>> getOutputProvider;

        private Provider<ServerConfig> getServerConfigProvider;

        private Provider<Analytics> getAnalyticsProvider;

        /**
         * The same SuggestConfig instance feeds the route api, the merged repo, the decorator and
         * the store factories.
         */
        private Provider<SuggestConfig> configProvider;

        private Provider<Mvi.Reducer<SuggestViewState, SuggestAction>> provideReducerProvider;

        /**
         * Stored without DoubleCheck wrapping, so each get() goes straight to the module factory
         * rather than returning a kept instance.
         */
        private Provider<InstallationTokenProxy> provideInstallationTokenProxyProvider;

        private Provider<RouteSuggestApi> provideRouteSuggestApiProvider;

        private Provider<RouteSuggestNetworkDataSource> provideNetworkDataSourceProvider;

        /**
         * Numeric suffixes separate same-named module methods: 1 is Ptt, 2 Train, 3 Avia, 4 Bus,
         * and 5 the merged repo or the item mapper.
         */
        private Provider<PttSuggestMapper> provideMapperProvider;

        private Provider<SuggestRepo<SuggestedRoute.Ptt>> provideRepoProvider;

        private Provider<TrainSuggestMapper> provideMapperProvider2;

        private Provider<SuggestRepo<SuggestedRoute.Train>> provideRepoProvider2;

        private Provider<AviaSuggestMapper> provideMapperProvider3;

        private Provider<SuggestRepo<SuggestedRoute.Avia>> provideRepoProvider3;

        private Provider<BusSuggestMapper> provideMapperProvider4;

        private Provider<SuggestRepo<SuggestedRoute.Bus>> provideRepoProvider4;

        /**
         * Built from the config and all four transport repos; the wildcard type lets it stand for
         * a repo of any one SuggestedRoute subtype.
         */
        private Provider<SuggestRepo<? extends SuggestedRoute>> provideRepoProvider5;

        private Provider<SuggestItemMapper> provideMapperProvider5;

        private Provider<ShouldReturnStubGeoDataUseCase> provideShouldReturnStubGeoDataUseCaseProvider;

        private Provider<SuggestRepoDecorator> provideRepoDecoratorProvider;

        private Provider<Mvi.Store<SuggestAction, SuggestViewState>> provideStoreProvider;

        private Provider<Mvi.Middleware<SuggestAction, SuggestViewState>> provideMiddlewareProvider;

        private Provider<SuggestViewModel.Factory> provideViewModelFactoryProvider;

        private Provider<SuggestAnalytics> provideAnalyticsProvider;

        /**
         * Kept after initialize because injection and getSuggestSolutionIO read these directly
         * rather than through a provider.
         */
        private final CommonAppStoresMapsApi commonAppStoresMapsApi;

        private final SuggestComponentImpl suggestComponentImpl = this;

        private final SuggestDependencies suggestDependencies;

        /**
         * Stores the two inputs needed outside initialize, then wires every provider; no graph
         * object is created here, since providers only build on get().
         */
        private SuggestComponentImpl(SuggestDataModule suggestDataModule, PttSuggestDataModule pttSuggestDataModule, TrainSuggestDataModule trainSuggestDataModule, AviaSuggestDataModule aviaSuggestDataModule, BusSuggestDataModule busSuggestDataModule, CommonAppStoresMapsApi commonAppStoresMapsApi, SuggestDependencies suggestDependencies, SuggestConfig suggestConfig, Context context) {
            this.suggestDependencies = suggestDependencies;
            this.commonAppStoresMapsApi = commonAppStoresMapsApi;
            initialize(suggestDataModule, pttSuggestDataModule, trainSuggestDataModule, aviaSuggestDataModule, busSuggestDataModule, commonAppStoresMapsApi, suggestDependencies, suggestConfig, context);
        }

        /**
         * Order matters: each provider must be assigned before it is passed to a later factory,
         * because factories capture the reference at create time. For example,
         * provideRepoProvider5 needs the four transport repo providers already set, and the store
         * needs the reducer and the middleware.
         */
        private void initialize(SuggestDataModule suggestDataModule, PttSuggestDataModule pttSuggestDataModule, TrainSuggestDataModule trainSuggestDataModule, AviaSuggestDataModule aviaSuggestDataModule, BusSuggestDataModule busSuggestDataModule, CommonAppStoresMapsApi commonAppStoresMapsApi, SuggestDependencies suggestDependencies, SuggestConfig suggestConfig, Context context) {
            this.configProvider = InstanceFactory.create(suggestConfig);
            // The reducer factory is one shared stateless instance; DoubleCheck still gives this
            // component exactly one reducer.
            this.provideReducerProvider = DoubleCheck.provider(SuggestModule_ProvideReducerFactory.create());
            // InstanceFactory returns the given object as-is, so no extra caching is needed.
            this.contextProvider = InstanceFactory.create(context);
            // These HTTP inputs are re-read from SuggestDependencies on every get(), with a null
            // check each time.
            this.getOkHttpClientProvider = new GetOkHttpClientProvider(suggestDependencies);
            this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(suggestDependencies);
            GetServerConfigProvider getServerConfigProvider = new GetServerConfigProvider(suggestDependencies);
            this.getServerConfigProvider = getServerConfigProvider;
            // The route api is cached once and combines the shared client, the client factory, the
            // server config and SuggestConfig.
            this.provideRouteSuggestApiProvider = DoubleCheck.provider(PttSuggestDataModule_ProvideRouteSuggestApiFactory.create(pttSuggestDataModule, this.getOkHttpClientProvider, this.getOkHttpClientFactoryProvider, getServerConfigProvider, this.configProvider));
            GetInstallationTokenProxyFactoryProvider getInstallationTokenProxyFactoryProvider = new GetInstallationTokenProxyFactoryProvider(suggestDependencies);
            this.getInstallationTokenProxyFactoryProvider = getInstallationTokenProxyFactoryProvider;
            // This uncached token-proxy factory is the same object handed to the network data
            // source just below.
            SuggestDataModule_ProvideInstallationTokenProxyFactory suggestDataModule_ProvideInstallationTokenProxyFactory = SuggestDataModule_ProvideInstallationTokenProxyFactory.create(suggestDataModule, this.getOkHttpClientProvider, getInstallationTokenProxyFactoryProvider);
            this.provideInstallationTokenProxyProvider = suggestDataModule_ProvideInstallationTokenProxyFactory;
            // One cached network data source serves all four transport repos below, so they share
            // one api and its token-proxy source.
            this.provideNetworkDataSourceProvider = DoubleCheck.provider(PttSuggestDataModule_ProvideNetworkDataSourceFactory.create(pttSuggestDataModule, this.provideRouteSuggestApiProvider, suggestDataModule_ProvideInstallationTokenProxyFactory));
            // The Ptt, Train, Avia and Bus blocks repeat one pattern: a cached mapper, then a
            // cached repo built from context, the shared network data source and that mapper.
            Provider<PttSuggestMapper> provider = DoubleCheck.provider(PttSuggestDataModule_ProvideMapperFactory.create(pttSuggestDataModule));
            this.provideMapperProvider = provider;
            this.provideRepoProvider = DoubleCheck.provider(PttSuggestDataModule_ProvideRepoFactory.create(pttSuggestDataModule, this.contextProvider, this.provideNetworkDataSourceProvider, provider));
            Provider<TrainSuggestMapper> trainMapperProvider = DoubleCheck.provider(TrainSuggestDataModule_ProvideMapperFactory.create(trainSuggestDataModule));
            this.provideMapperProvider2 = trainMapperProvider;
            this.provideRepoProvider2 = DoubleCheck.provider(TrainSuggestDataModule_ProvideRepoFactory.create(trainSuggestDataModule, this.contextProvider, this.provideNetworkDataSourceProvider, trainMapperProvider));
            Provider<AviaSuggestMapper> aviaMapperProvider = DoubleCheck.provider(AviaSuggestDataModule_ProvideMapperFactory.create(aviaSuggestDataModule));
            this.provideMapperProvider3 = aviaMapperProvider;
            this.provideRepoProvider3 = DoubleCheck.provider(AviaSuggestDataModule_ProvideRepoFactory.create(aviaSuggestDataModule, this.contextProvider, this.provideNetworkDataSourceProvider, aviaMapperProvider));
            Provider<BusSuggestMapper> busMapperProvider = DoubleCheck.provider(BusSuggestDataModule_ProvideMapperFactory.create(busSuggestDataModule));
            this.provideMapperProvider4 = busMapperProvider;
            Provider<SuggestRepo<SuggestedRoute.Bus>> busRepoProvider = DoubleCheck.provider(BusSuggestDataModule_ProvideRepoFactory.create(busSuggestDataModule, this.contextProvider, this.provideNetworkDataSourceProvider, busMapperProvider));
            this.provideRepoProvider4 = busRepoProvider;
            // The merged repo receives the config and all four transport repo providers, each of
            // which builds its repo only if pulled.
            this.provideRepoProvider5 = DoubleCheck.provider(SuggestModule_ProvideRepoFactory.create(this.configProvider, this.provideRepoProvider, this.provideRepoProvider2, this.provideRepoProvider3, busRepoProvider));
            this.provideMapperProvider5 = DoubleCheck.provider(SuggestModule_ProvideMapperFactory.create());
            // The stub-geo use case is fetched from the maps api on every get(), not kept.
            ProvideShouldReturnStubGeoDataUseCaseProvider provideShouldReturnStubGeoDataUseCaseProvider = new ProvideShouldReturnStubGeoDataUseCaseProvider(commonAppStoresMapsApi);
            this.provideShouldReturnStubGeoDataUseCaseProvider = provideShouldReturnStubGeoDataUseCaseProvider;
            // The decorator wraps the merged repo with the item mapper, the stub-geo use case and
            // the config.
            this.provideRepoDecoratorProvider = DoubleCheck.provider(SuggestModule_ProvideRepoDecoratorFactory.create(this.configProvider, this.provideRepoProvider5, this.provideMapperProvider5, provideShouldReturnStubGeoDataUseCaseProvider));
            GetOutputProvider getOutputProvider = new GetOutputProvider(suggestDependencies);
            this.getOutputProvider = getOutputProvider;
            Provider<SuggestRepoDecorator> provider1 = this.provideRepoDecoratorProvider;
            // The middleware is the only consumer of the decorator and the output callback; being
            // cached, it reads each of them once.
            Provider<Mvi.Middleware<SuggestAction, SuggestViewState>> middlewareProvider = DoubleCheck.provider(SuggestModule_ProvideMiddlewareFactory.create(provider1, getOutputProvider));
            this.provideMiddlewareProvider = middlewareProvider;
            // The store combines the config, the reducer and the middleware; caching it means one
            // store per component.
            Provider<Mvi.Store<SuggestAction, SuggestViewState>> provider2 = DoubleCheck.provider(SuggestModule_ProvideStoreFactory.create(this.configProvider, this.provideReducerProvider, middlewareProvider));
            this.provideStoreProvider = provider2;
            // Depends only on the store, so the single cached view-model factory always holds this
            // component's one store.
            this.provideViewModelFactoryProvider = DoubleCheck.provider(SuggestModule_ProvideViewModelFactoryFactory.create(provider2));
            GetAnalyticsProvider getAnalyticsProvider = new GetAnalyticsProvider(suggestDependencies);
            this.getAnalyticsProvider = getAnalyticsProvider;
            // Wraps the caller's Analytics into SuggestAnalytics once, on first use.
            this.provideAnalyticsProvider = DoubleCheck.provider(SuggestModule_ProvideAnalyticsFactory.create(getAnalyticsProvider));
        }

        @Override
        public SuggestViewModel.Factory getVmFactory() {
            return this.provideViewModelFactoryProvider.get();
        }

        @Override
        public SuggestAnalytics getAnalytics() {
            // The first call reads Analytics from the dependencies and throws if it is null; the
            // result is then reused.
            return this.provideAnalyticsProvider.get();
        }

        @Override
        public SuggestSolutionIO getSuggestSolutionIO() {
            // Not cached: it forwards to the dependencies on every call and throws if they return
            // null.
            return Preconditions.<SuggestSolutionIO>checkNotNullFromComponent(this.suggestDependencies.getSuggestSolutionIO());
        }

        @Override
        public void inject(SuggestContainerFragment fragment) {
            injectSuggestContainerFragment(fragment);
        }

        /**
         * The view-model factory and analytics are the same cached objects the getters return,
         * while the coarse-location use case is fetched anew from the maps api on each injection.
         * The returned fragment is ignored by inject.
         */
        private SuggestContainerFragment injectSuggestContainerFragment(SuggestContainerFragment fragment) {
            SuggestContainerFragment_MembersInjector.injectVmFactory(fragment, this.provideViewModelFactoryProvider.get());
            SuggestContainerFragment_MembersInjector.injectAnalytics(fragment, this.provideAnalyticsProvider.get());
            SuggestContainerFragment_MembersInjector.injectShouldCheckCoarseLocation(fragment, Preconditions.checkNotNullFromComponent(this.commonAppStoresMapsApi.provideShouldCheckCoarseLocationUseCase()));
            return fragment;
        }

        /**
         * Adapter provider: it keeps the dependencies object and calls its getter on each get(),
         * throwing if the result is null. The classes below follow the same pattern for their own
         * getters.
         */
        private static final class GetAnalyticsProvider implements Provider<Analytics> {
            private final SuggestDependencies suggestDependencies;

            GetAnalyticsProvider(SuggestDependencies suggestDependencies) {
                this.suggestDependencies = suggestDependencies;
            }

            @Override
            public Analytics get() {
                return Preconditions.<Analytics>checkNotNullFromComponent(this.suggestDependencies.getAnalytics());
            }
        }

        private static final class GetInstallationTokenProxyFactoryProvider implements Provider<InstallationTokenProxyFactory> {
            private final SuggestDependencies suggestDependencies;

            GetInstallationTokenProxyFactoryProvider(SuggestDependencies suggestDependencies) {
                this.suggestDependencies = suggestDependencies;
            }

            @Override
            public InstallationTokenProxyFactory get() {
                return Preconditions.<InstallationTokenProxyFactory>checkNotNullFromComponent(this.suggestDependencies.getInstallationTokenProxyFactory());
            }
        }

        private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
            private final SuggestDependencies suggestDependencies;

            GetOkHttpClientFactoryProvider(SuggestDependencies suggestDependencies) {
                this.suggestDependencies = suggestDependencies;
            }

            @Override
            public OkHttpClientFactory get() {
                return Preconditions.<OkHttpClientFactory>checkNotNullFromComponent(this.suggestDependencies.getOkHttpClientFactory());
            }
        }

        private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
            private final SuggestDependencies suggestDependencies;

            GetOkHttpClientProvider(SuggestDependencies suggestDependencies) {
                this.suggestDependencies = suggestDependencies;
            }

            @Override
            public OkHttpClient get() {
                return Preconditions.<OkHttpClient>checkNotNullFromComponent(this.suggestDependencies.getOkHttpClient());
            }
        }

        private static final class GetServerConfigProvider implements Provider<ServerConfig> {
            private final SuggestDependencies suggestDependencies;

            GetServerConfigProvider(SuggestDependencies suggestDependencies) {
                this.suggestDependencies = suggestDependencies;
            }

            @Override
            public ServerConfig get() {
                return Preconditions.<ServerConfig>checkNotNullFromComponent(this.suggestDependencies.getServerConfig());
            }
        }

        /**
         * Returns the caller's callback unchanged; since the middleware is cached, it is normally
         * read once per component.
         */
        private static final class GetOutputProvider implements Provider<Function1<SuggestOutput, Unit>> {
            private final SuggestDependencies suggestDependencies;

            GetOutputProvider(SuggestDependencies suggestDependencies) {
                this.suggestDependencies = suggestDependencies;
            }

            @Override
            public Function1<SuggestOutput, Unit> get() {
                return Preconditions.<Function1<SuggestOutput, Unit>>checkNotNullFromComponent(this.suggestDependencies.getOutput());
            }
        }

        /**
         * The only adapter drawing on CommonAppStoresMapsApi; its use case goes into the repo
         * decorator.
         */
        private static final class ProvideShouldReturnStubGeoDataUseCaseProvider implements Provider<ShouldReturnStubGeoDataUseCase> {
            private final CommonAppStoresMapsApi commonAppStoresMapsApi;

            ProvideShouldReturnStubGeoDataUseCaseProvider(CommonAppStoresMapsApi commonAppStoresMapsApi) {
                this.commonAppStoresMapsApi = commonAppStoresMapsApi;
            }

            @Override
            public ShouldReturnStubGeoDataUseCase get() {
                return Preconditions.<ShouldReturnStubGeoDataUseCase>checkNotNullFromComponent(this.commonAppStoresMapsApi.provideShouldReturnStubGeoDataUseCase());
            }
        }
    }
}
