/*
 * Builds the object graph for one checkout session from the host's dependencies, the Android
 * context, the offer parameters and an optional MtpConfig. The factory checks the required inputs
 * and creates a component, whose initialize method chains providers together in a fixed order.
 * Nothing is built until a getter or inject asks for it. Scoped providers keep their first result,
 * so the input stream, view model, router and solution factory are shared by everything in one
 * component. Host objects are fetched again from the dependencies interface on every request, and
 * each is checked for null.
 */
package ru.torbetra.checkout.integration.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import okhttp3.OkHttpClient;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.checkout.core.CheckoutCoreDependencies;
import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams;
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider;
import ru.torbetra.checkout.core.domain.provider.CustomerProvider;
import ru.torbetra.checkout.core.domain.provider.SavedVoyagersProvider;
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider;
import ru.torbetra.checkout.integration.domain.CustomerProviderImpl;
import ru.torbetra.checkout.integration.domain.CustomerProviderImpl_Factory;
import ru.torbetra.checkout.integration.domain.builder.CheckoutBduiComponentIdBuilder;
import ru.torbetra.checkout.integration.domain.builder.CheckoutBduiComponentIdBuilder_Factory;
import ru.torbetra.checkout.integration.domain.mappers.CheckoutBduiComponentPositionMapper;
import ru.torbetra.checkout.integration.domain.mappers.CheckoutBduiComponentPositionMapper_Factory;
import ru.torbetra.checkout.integration.domain.mappers.CheckoutProductMapper;
import ru.torbetra.checkout.integration.domain.mappers.CheckoutProductMapper_Factory;
import ru.torbetra.checkout.integration.domain.mappers.CheckoutIxreNiaCampaignMapper;
import ru.torbetra.checkout.integration.domain.mappers.CheckoutIxreNiaCampaignMapper_Factory;
import ru.torbetra.checkout.integration.domain.mappers.CheckoutVoyagersMapper;
import ru.torbetra.checkout.integration.domain.mappers.CheckoutVoyagersMapper_Factory;
import ru.torbetra.checkout.integration.domain.mappers.CustomerMapper;
import ru.torbetra.checkout.integration.domain.mappers.CustomerMapper_Factory;
import ru.torbetra.checkout.integration.domain.mappers.DocumentInfoMapper;
import ru.torbetra.checkout.integration.domain.mappers.DocumentInfoMapper_Factory;
import ru.torbetra.checkout.integration.domain.mappers.DocumentTypeMapper;
import ru.torbetra.checkout.integration.domain.mappers.DocumentTypeMapper_Factory;
import ru.torbetra.checkout.integration.domain.mappers.LocalDateMapper;
import ru.torbetra.checkout.integration.domain.mappers.LocalDateMapper_Factory;
import ru.torbetra.checkout.integration.domain.mappers.MilitaryInfoMapper;
import ru.torbetra.checkout.integration.domain.mappers.MilitaryInfoMapper_Factory;
import ru.torbetra.checkout.integration.domain.mappers.PromoCodeScreenConfigMapper_Factory;
import ru.torbetra.checkout.integration.domain.mappers.VoyagerMapper;
import ru.torbetra.checkout.integration.domain.mappers.VoyagerMapper_Factory;
import ru.torbetra.checkout.integration.presentation.bdui.CheckoutBduiProviderImpl;
import ru.torbetra.checkout.integration.presentation.bdui.CheckoutBduiProviderImpl_Factory;
import ru.torbetra.checkout.integration.presentation.checkout.CheckoutFragmentFactory;
import ru.torbetra.checkout.integration.presentation.checkout.CheckoutSolutionActivity;
import ru.torbetra.checkout.integration.presentation.checkout.CheckoutSolutionActivity_MembersInjector;
import ru.torbetra.checkout.integration.presentation.checkout.CheckoutSolutionRouter;
import ru.torbetra.checkout.integration.presentation.checkout.CheckoutSolutionRouterImpl;
import ru.torbetra.checkout.integration.presentation.checkout.CheckoutSolutionRouterImpl_Factory;
import ru.torbetra.checkout.integration.presentation.checkout.CheckoutSolutionViewModel;
import ru.torbetra.checkout.integration.presentation.checkout.CheckoutSolutionViewModel_Factory;
import ru.torbetra.checkout.integration.presentation.wallet.TutuWalletComposableProviderImpl;
import ru.torbetra.checkout.integration.presentation.wallet.TutuWalletComposableProviderImpl_Factory;
import ru.torbetra.checkout.solution.CheckoutSolutionConfig;
import ru.torbetra.checkout.solution.CheckoutSolutionDependencies;
import ru.torbetra.checkout.solution.CheckoutSolutionFactory;
import ru.torbetra.checkout.solution.CheckoutSolutionInput;
import ru.torbetra.checkout.solution.CheckoutSolutionOutput;
import ru.torbetra.checkout.solution.MtpConfig;
import ru.torbetra.checkout.wallet.TutuWalletComposableProvider;
import ru.torbetra.core.data.api.user.UserAPI;
import ru.torbetra.customer_info.data.AuthApi;
import ru.torbetra.customer_info.data.CustomerApi;
import ru.torbetra.customer_info.data.CustomerRepository;
import ru.torbetra.customer_info.data.CustomerStorage;
import ru.torbetra.customer_info.di.CustomerInfoDataModule;
import ru.torbetra.customer_info.di.CustomerInfoDataModule_ProvideAuthApiFactory;
import ru.torbetra.customer_info.di.CustomerInfoDataModule_ProvideCustomerApiFactory;
import ru.torbetra.customer_info.di.CustomerInfoDataModule_ProvideCustomerRepositoryFactory;
import ru.torbetra.customer_info.di.CustomerInfoDataModule_ProvideCustomerStorageFactory;
import ru.torbetra.customer_info.di.CustomerInfoDataModule_ProvideGsonFactory;
import ru.torbetra.customer_info.di.CustomerInfoDataModule_ProvideOkHttpClientFactory;
import ru.torbetra.customer_info.di.CustomerInfoDataModule_ProvideUserApiFactory;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.BuildTypeProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics;
import ru.torbetra.wallet.solution.WalletSolutionFactory;
import ru.torbetra.wallet.solution.WalletSolutionIO;

/**
 * Only an entry point: the private constructor stops instantiation, so components are obtained
 * only through factory().
 */
public final class DaggerCheckoutSolutionComponent {
    private DaggerCheckoutSolutionComponent() {
    }

    /**
     * Returns a new stateless Factory on each call. Every create on it yields an independent
     * component with its own caches, so two checkout sessions never share a view model or input
     * stream.
     */
    public static CheckoutSolutionComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements CheckoutSolutionComponent.Factory {
        private Factory() {
        }

        /**
         * Rejects a null context, offer parameters or dependencies with NullPointerException
         * before any wiring happens. mtpConfig is deliberately not checked, because it is bound as
         * nullable below. A new CustomerInfoDataModule is made for each component, so two
         * components never share a module instance.
         */
        @Override // ru.torbetra.checkout.integration.di.CheckoutSolutionComponent.Factory
        public CheckoutSolutionComponent create(Context context, OfferPackParams offerPackParams, MtpConfig mtpConfig, CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies) {
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(offerPackParams);
            Preconditions.checkNotNull(checkoutSolutionComponentDependencies);
            return new CheckoutSolutionComponentImpl(new CustomerInfoDataModule(), checkoutSolutionComponentDependencies, context, offerPackParams, mtpConfig);
        }
    }

    /**
     * Holds one provider per binding. The fields are assigned only in initialize, and each later
     * assignment passes earlier fields into a factory, so a field read before its own assignment
     * would be handed on as null.
     */
    private static final class CheckoutSolutionComponentImpl implements CheckoutSolutionComponent {
        private final CheckoutSolutionComponentImpl checkoutSolutionComponentImpl;
        private Provider<CheckoutBduiComponentIdBuilder> checkoutBduiComponentIdBuilderProvider;
        private Provider<CheckoutBduiComponentPositionMapper> checkoutBduiComponentPositionMapperProvider;
        private Provider<CheckoutBduiProviderImpl> checkoutBduiProviderImplProvider;
        private Provider<CheckoutProductMapper> checkoutProductMapperProvider;
        private Provider<CheckoutSolutionRouterImpl> checkoutSolutionRouterImplProvider;
        private Provider<CheckoutSolutionViewModel> checkoutSolutionViewModelProvider;
        private Provider<CheckoutIxreNiaCampaignMapper> checkoutIxreNiaCampaignMapperProvider;
        private Provider<CheckoutVoyagersMapper> checkoutVoyagersMapperProvider;
        private Provider<Context> contextProvider;
        private Provider<CustomerMapper> customerMapperProvider;
        private Provider<CustomerProviderImpl> customerProviderImplProvider;
        private Provider<DocumentInfoMapper> documentInfoMapperProvider;
        private Provider<DocumentTypeMapper> documentTypeMapperProvider;
        private Provider<LocalDateMapper> localDateMapperProvider;
        private Provider<MilitaryInfoMapper> militaryInfoMapperProvider;
        private Provider<AuthApi> provideAuthApiProvider;
        private Provider<BduiRepo> provideBduiRepoProvider;
        private Provider<BduiSolutionConfig> provideBduiSolutionConfigProvider;
        private Provider<BduiSolutionDependencies> provideBduiSolutionDependenciesProvider;
        private Provider<BduiSolutionIO> provideBduiSolutionIOProvider;
        private Provider<CustomerApi> provideCustomerApiProvider;
        /**
         * Callback that the solution hands its outputs to. Its factory receives the view model
         * provider, so it works against the single cached view model of this component.
         */
        private Provider<Function1<CheckoutSolutionOutput, Unit>> provideCheckoutSolutionOutputHandlerProvider;
        private Provider<CustomerRepository> provideCustomerRepositoryProvider;
        private Provider<CustomerStorage> provideCustomerStorageProvider;
        private Provider<Gson> provideGsonProvider;
        /**
         * One flow per component. The host reaches it through getInputStream(), and the same
         * object is passed to the view model and to the solution dependencies, so anything emitted
         * there is seen by both.
         */
        private Provider<MutableSharedFlow<CheckoutSolutionInput>> provideInputStreamProvider;
        private Provider<CheckoutSolutionConfig> provideSolutionConfigProvider;
        private Provider<CheckoutSolutionDependencies> provideSolutionDependenciesProvider;
        private Provider<CheckoutCoreDependencies> provideSolutionCoreDependenciesProvider;
        private Provider<CheckoutSolutionFactory> provideSolutionFactoryProvider;
        /**
         * Client built by CustomerInfoDataModule from the host's OkHttpClientFactory and used only
         * for the user and auth APIs. It is distinct from getOkHttpClientProvider, which hands the
         * host's own client to the BDUI and core dependencies.
         */
        private Provider<OkHttpClient> provideOkHttpClientProvider;
        private Provider<UserAPI> provideUserApiProvider;
        private Provider<TutuWalletComposableProviderImpl> tutuWalletComposableProviderImplProvider;
        private Provider<VoyagerMapper> voyagerMapperProvider;
        /**
         * Interface-typed views of implementation providers. Each is wrapped in DoubleCheck so the
         * interface resolves to one implementation per component, even though the implementation
         * factories themselves build a new object on every get().
         */
        private Provider<CustomerProvider> bindCustomerProvider;
        private Provider<CheckoutSolutionRouter> bindCheckoutSolutionRouterProvider;
        private Provider<TutuWalletComposableProvider> bindTutuWalletComposableProvider;
        /**
         * May yield null, since mtpConfig is bound with createNullable; consumers of this provider
         * must accept a missing value.
         */
        private Provider<MtpConfig> mtpConfigProvider;
        private Provider<OfferPackParams> offerPackParamsProvider;
        private Provider<Analytics> getAnalyticsProvider;
        private Provider<SearchIdProvider> getSearchIdProvider;
        private Provider<AuthDataProvider> getAuthDataProvider;
        private Provider<LocaleProvider> getLocaleProvider;
        private Provider<BuildTypeProvider> getBuildTypeProvider;
        private Provider<ServerConfig> getServerConfigProvider;
        private Provider<AuthService> getAuthServiceProvider;
        private Provider<SavedVoyagersProvider> getSavedVoyagersProvider;
        private Provider<OkHttpClient> getOkHttpClientProvider;
        private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;
        private Provider<SystemSettingsManager> getSystemSettingsManagerProvider;
        private Provider<CheckoutSolutionFeatureFlagProvider> getFeatureFlagProvider;
        private Provider<SolutionAbCampaignsManager> getAbCampaignsManagerProvider;
        private Provider<PromoCodeAnalytics> getPromoCodeAnalyticsProvider;
        private Provider<WalletSolutionIO> getWalletSolutionIOProvider;
        private Provider<ServerTypeProvider> getServerTypeProvider;
        private Provider<WalletSolutionFactory> getWalletSolutionFactoryProvider;

        /**
         * Points the self reference at this instance, then wires every provider. Only provider
         * chains exist after this call; no checkout object has been built yet.
         */
        private CheckoutSolutionComponentImpl(CustomerInfoDataModule customerInfoDataModule, CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies, Context context, OfferPackParams offerPackParams, MtpConfig mtpConfig) {
            this.checkoutSolutionComponentImpl = this;
            initialize(customerInfoDataModule, checkoutSolutionComponentDependencies, context, offerPackParams, mtpConfig);
        }

        /**
         * Each create call keeps the provider objects it receives, so a provider must be assigned
         * before the line that passes it on; moving a line above its inputs would pass null and
         * fail on first get(). DoubleCheck wrappers cache the first instance per component, while
         * bare factories build anew on every get(). The warnings suppressed here come from the raw
         * Provider casts used for the interface bindings.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(CustomerInfoDataModule customerInfoDataModule, CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies, Context context, OfferPackParams offerPackParams, MtpConfig mtpConfig) {
            // Scoped and without inputs, so the first get() creates the flow and every later
            // caller receives that same flow.
            this.provideInputStreamProvider = DoubleCheck.provider(CheckoutSolutionModule_Companion_ProvideInputStreamFactory.create());
            // Caller values become constant providers. createNullable lets mtpConfig be null,
            // whereas InstanceFactory.create would reject a null value; the two non-null values
            // were already checked in create.
            this.contextProvider = InstanceFactory.create(context);
            this.offerPackParamsProvider = InstanceFactory.create(offerPackParams);
            this.mtpConfigProvider = InstanceFactory.createNullable(mtpConfig);
            // The solution config is cached and derived from the context, the offer parameters and
            // the possibly null MtpConfig.
            this.provideSolutionConfigProvider = DoubleCheck.provider(CheckoutSolutionModule_Companion_ProvideSolutionConfigFactory.create(this.contextProvider, this.offerPackParamsProvider, this.mtpConfigProvider));
            // Adapters like this one forward to the host dependencies on every get() and cache
            // nothing themselves. Any sharing of these objects depends on how the host implements
            // its getters.
            this.getAnalyticsProvider = new GetAnalyticsProvider(checkoutSolutionComponentDependencies);
            this.getSearchIdProvider = new GetSearchIdProviderProvider(checkoutSolutionComponentDependencies);
            this.getAuthDataProvider = new GetAuthDataProviderProvider(checkoutSolutionComponentDependencies);
            this.getLocaleProvider = new GetLocaleProviderProvider(checkoutSolutionComponentDependencies);
            this.getBuildTypeProvider = new GetBuildTypeProviderProvider(checkoutSolutionComponentDependencies);
            // Gson is not wrapped in DoubleCheck, so customer storage and the auth API each cause
            // their own call to the module method.
            this.provideGsonProvider = CustomerInfoDataModule_ProvideGsonFactory.create(customerInfoDataModule);
            // Storage depends on the context and Gson, so both providers above must already be
            // assigned.
            this.provideCustomerStorageProvider = CustomerInfoDataModule_ProvideCustomerStorageFactory.create(customerInfoDataModule, this.contextProvider, this.provideGsonProvider);
            this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(checkoutSolutionComponentDependencies);
            // The customer client is built from the host's OkHttpClientFactory rather than taken
            // from the host's ready client, which is why the factory adapter is created just
            // before it.
            this.provideOkHttpClientProvider = CustomerInfoDataModule_ProvideOkHttpClientFactory.create(customerInfoDataModule, this.getOkHttpClientFactoryProvider);
            this.getServerConfigProvider = new GetServerConfigProvider(checkoutSolutionComponentDependencies);
            // The user API takes the customer client, the server config and the client factory, so
            // all three must be assigned before this line.
            this.provideUserApiProvider = CustomerInfoDataModule_ProvideUserApiFactory.create(customerInfoDataModule, this.provideOkHttpClientProvider, this.getServerConfigProvider, this.getOkHttpClientFactoryProvider);
            this.provideAuthApiProvider = CustomerInfoDataModule_ProvideAuthApiFactory.create(customerInfoDataModule, this.provideOkHttpClientProvider, this.provideGsonProvider, this.getServerConfigProvider);
            this.getAuthServiceProvider = new GetAuthServiceProvider(checkoutSolutionComponentDependencies);
            // The customer API combines the user API, the auth API and the host's auth service; it
            // is unscoped, like the rest of this chain.
            this.provideCustomerApiProvider = CustomerInfoDataModule_ProvideCustomerApiFactory.create(customerInfoDataModule, this.provideUserApiProvider, this.provideAuthApiProvider, this.getAuthServiceProvider);
            // Unscoped, so each get() would rebuild the repository together with its storage,
            // client and APIs. In the shown wiring it is requested only through
            // customerProviderImplProvider, whose binding below is cached.
            this.provideCustomerRepositoryProvider = CustomerInfoDataModule_ProvideCustomerRepositoryFactory.create(customerInfoDataModule, this.provideCustomerStorageProvider, this.provideCustomerApiProvider);
            this.customerMapperProvider = DoubleCheck.provider(CustomerMapper_Factory.create());
            // CustomerProviderImpl combines the repository, the cached customer mapper and the
            // host's auth data. Its factory is unscoped, so caching comes only from the bind on
            // the next line.
            this.customerProviderImplProvider = CustomerProviderImpl_Factory.create(this.provideCustomerRepositoryProvider, this.customerMapperProvider, this.getAuthDataProvider);
            // The raw cast lets the implementation provider stand in for
            // Provider<CustomerProvider>. DoubleCheck then makes the customer provider a single
            // instance per component.
            this.bindCustomerProvider = DoubleCheck.provider((Provider) this.customerProviderImplProvider);
            this.getSavedVoyagersProvider = new GetSavedVoyagersProviderProvider(checkoutSolutionComponentDependencies);
            // The BDUI config and IO are cached, so the BDUI repo, the BDUI provider and the view
            // model all receive the same IO object and can exchange events through it.
            this.provideBduiSolutionConfigProvider = DoubleCheck.provider(CheckoutBduiModule_Companion_ProvideBduiSolutionConfigFactory.create());
            this.getOkHttpClientProvider = new GetOkHttpClientProvider(checkoutSolutionComponentDependencies);
            this.provideBduiSolutionIOProvider = DoubleCheck.provider(CheckoutBduiModule_Companion_ProvideBduiSolutionIOFactory.create());
            this.getSystemSettingsManagerProvider = new GetSystemSettingsManagerProvider(checkoutSolutionComponentDependencies);
            // The BDUI dependencies take the host's OkHttpClient, not the customer client, along
            // with analytics, locale, system settings and the shared BDUI IO.
            this.provideBduiSolutionDependenciesProvider = DoubleCheck.provider(CheckoutBduiModule_Companion_ProvideBduiSolutionDependenciesFactory.create(this.contextProvider, this.getAnalyticsProvider, this.getOkHttpClientProvider, this.getLocaleProvider, this.provideBduiSolutionIOProvider, this.getSystemSettingsManagerProvider));
            // The repo needs both the BDUI config and the BDUI dependencies, so it must come after
            // both.
            this.provideBduiRepoProvider = DoubleCheck.provider(CheckoutBduiModule_Companion_ProvideBduiRepoFactory.create(this.provideBduiSolutionConfigProvider, this.provideBduiSolutionDependenciesProvider));
            this.checkoutBduiComponentPositionMapperProvider = DoubleCheck.provider(CheckoutBduiComponentPositionMapper_Factory.create());
            this.checkoutBduiComponentIdBuilderProvider = DoubleCheck.provider(CheckoutBduiComponentIdBuilder_Factory.create());
            // Cached BDUI provider fed with the offer parameters and with the same config,
            // dependencies and repo as above, plus the position mapper and the id builder.
            this.checkoutBduiProviderImplProvider = DoubleCheck.provider(CheckoutBduiProviderImpl_Factory.create(this.contextProvider, this.offerPackParamsProvider, this.provideBduiSolutionConfigProvider, this.provideBduiSolutionDependenciesProvider, this.provideBduiRepoProvider, this.checkoutBduiComponentPositionMapperProvider, this.checkoutBduiComponentIdBuilderProvider));
            this.getFeatureFlagProvider = new GetFeatureFlagProviderProvider(checkoutSolutionComponentDependencies);
            this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(checkoutSolutionComponentDependencies);
            this.checkoutProductMapperProvider = DoubleCheck.provider(CheckoutProductMapper_Factory.create());
            // The router takes the cached product mapper and a fresh, unscoped
            // PromoCodeScreenConfigMapper factory. That mapper is not shared with the one the view
            // model receives.
            this.checkoutSolutionRouterImplProvider = CheckoutSolutionRouterImpl_Factory.create(this.checkoutProductMapperProvider, PromoCodeScreenConfigMapper_Factory.create());
            // Cached router binding. The same router instance goes to the view model and to every
            // injected activity.
            this.bindCheckoutSolutionRouterProvider = DoubleCheck.provider((Provider) this.checkoutSolutionRouterImplProvider);
            // Leaf mappers come first: the cached LocalDateMapper is shared by the document info
            // mapper and the voyager mapper, so dates are mapped by one instance throughout.
            this.localDateMapperProvider = DoubleCheck.provider(LocalDateMapper_Factory.create());
            this.documentTypeMapperProvider = DoubleCheck.provider(DocumentTypeMapper_Factory.create());
            this.militaryInfoMapperProvider = DoubleCheck.provider(MilitaryInfoMapper_Factory.create());
            // The document info mapper needs the document type, local date and military info
            // mappers, so those three are assigned just above.
            this.documentInfoMapperProvider = DoubleCheck.provider(DocumentInfoMapper_Factory.create(this.documentTypeMapperProvider, this.localDateMapperProvider, this.militaryInfoMapperProvider));
            // The voyager mapper builds on the local date mapper and the document info mapper, and
            // the checkout voyagers mapper wraps it, in that order.
            this.voyagerMapperProvider = DoubleCheck.provider(VoyagerMapper_Factory.create(this.localDateMapperProvider, this.documentInfoMapperProvider));
            this.checkoutVoyagersMapperProvider = DoubleCheck.provider(CheckoutVoyagersMapper_Factory.create(this.voyagerMapperProvider));
            this.checkoutIxreNiaCampaignMapperProvider = DoubleCheck.provider(CheckoutIxreNiaCampaignMapper_Factory.create());
            this.getPromoCodeAnalyticsProvider = new GetPromoCodeAnalyticsProvider(checkoutSolutionComponentDependencies);
            this.getWalletSolutionIOProvider = new GetWalletSolutionIOProvider(checkoutSolutionComponentDependencies);
            // Cached view model wired to the shared router, input stream, voyager and feedback
            // mappers, BDUI IO, promo code analytics and host wallet IO. It gets its own
            // PromoCodeScreenConfigMapper factory, separate from the router's.
            this.checkoutSolutionViewModelProvider = DoubleCheck.provider(CheckoutSolutionViewModel_Factory.create(this.bindCheckoutSolutionRouterProvider, this.provideInputStreamProvider, this.checkoutVoyagersMapperProvider, this.checkoutIxreNiaCampaignMapperProvider, this.provideBduiSolutionIOProvider, PromoCodeScreenConfigMapper_Factory.create(), this.getPromoCodeAnalyticsProvider, this.getWalletSolutionIOProvider));
            // Must follow the view model because it takes that provider. The output handler is
            // cached, so the solution always reports to the same handler.
            this.provideCheckoutSolutionOutputHandlerProvider = DoubleCheck.provider(CheckoutSolutionModule_Companion_ProvideCheckoutSolutionOutputHandlerFactory.create(this.checkoutSolutionViewModelProvider));
            this.getWalletSolutionFactoryProvider = new GetWalletSolutionFactoryProvider(checkoutSolutionComponentDependencies);
            // The wallet composable provider is built from the host's wallet solution factory, and
            // the next line caches it behind the TutuWalletComposableProvider interface.
            this.tutuWalletComposableProviderImplProvider = TutuWalletComposableProviderImpl_Factory.create(this.getWalletSolutionFactoryProvider);
            this.bindTutuWalletComposableProvider = DoubleCheck.provider((Provider) this.tutuWalletComposableProviderImplProvider);
            // Aggregates the host objects, the customer provider, the BDUI provider, the wallet
            // composable provider and the shared input stream and output handler. As a result, the
            // solution's inputs and outputs pass through this component's view model. The BDUI
            // provider is cast to javax.inject.Provider to match that parameter's declared type.
            this.provideSolutionDependenciesProvider = DoubleCheck.provider(CheckoutSolutionModule_Companion_ProvideSolutionDependenciesFactory.create(this.getAnalyticsProvider, this.getSearchIdProvider, this.getAuthDataProvider, this.getLocaleProvider, this.getBuildTypeProvider, this.bindCustomerProvider, this.getSavedVoyagersProvider, (javax.inject.Provider) this.checkoutBduiProviderImplProvider, this.getFeatureFlagProvider, this.getAbCampaignsManagerProvider, this.provideInputStreamProvider, this.provideCheckoutSolutionOutputHandlerProvider, this.bindTutuWalletComposableProvider));
            this.getServerTypeProvider = new GetServerTypeProviderProvider(checkoutSolutionComponentDependencies);
            // The core dependencies use the host's OkHttpClient and server type, together with
            // auth data, feature flags and A/B campaigns shared with the solution dependencies.
            this.provideSolutionCoreDependenciesProvider = DoubleCheck.provider(CheckoutSolutionModule_Companion_ProvideSolutionCoreDependenciesFactory.create(this.contextProvider, this.getOkHttpClientProvider, this.getServerTypeProvider, this.getAuthDataProvider, this.getFeatureFlagProvider, this.getAbCampaignsManagerProvider));
            // Root of the graph, assigned last because it needs the config, the solution
            // dependencies and the core dependencies. The first get() builds whatever those
            // providers need and caches the factory.
            this.provideSolutionFactoryProvider = DoubleCheck.provider(CheckoutSolutionModule_Companion_ProvideSolutionFactoryFactory.create(this.provideSolutionConfigProvider, this.provideSolutionDependenciesProvider, this.provideSolutionCoreDependenciesProvider));
        }

        @Override // ru.torbetra.checkout.integration.di.CheckoutSolutionComponent
        public MutableSharedFlow<CheckoutSolutionInput> getInputStream() {
            return this.provideInputStreamProvider.get();
        }

        @Override // ru.torbetra.checkout.integration.di.CheckoutSolutionComponent
        public CheckoutSolutionFactory getSolutionFactory() {
            return this.provideSolutionFactoryProvider.get();
        }

        @Override // ru.torbetra.checkout.integration.di.CheckoutSolutionComponent
        public CheckoutSolutionViewModel getViewModel() {
            return this.checkoutSolutionViewModelProvider.get();
        }

        @Override // ru.torbetra.checkout.integration.di.CheckoutSolutionComponent
        public void inject(CheckoutSolutionActivity checkoutSolutionActivity) {
            injectCheckoutSolutionActivity(checkoutSolutionActivity);
        }

        /**
         * Sets the fragment factory before the router. Each injection makes a new
         * CheckoutFragmentFactory, but the solution factory inside it and the router are this
         * component's cached instances.
         */
        private CheckoutSolutionActivity injectCheckoutSolutionActivity(CheckoutSolutionActivity checkoutSolutionActivity) {
            CheckoutSolutionActivity_MembersInjector.injectFragmentFactory(checkoutSolutionActivity, checkoutFragmentFactory());
            CheckoutSolutionActivity_MembersInjector.injectRouter(checkoutSolutionActivity, this.bindCheckoutSolutionRouterProvider.get());
            return checkoutSolutionActivity;
        }

        /**
         * Not cached: a new wrapper is made on every call, around the single cached solution
         * factory.
         */
        private CheckoutFragmentFactory checkoutFragmentFactory() {
            return new CheckoutFragmentFactory(this.provideSolutionFactoryProvider.get());
        }

        /**
         * Forwards to the host on every get(). checkNotNullFromComponent throws
         * NullPointerException when the host returns null, so a missing host object fails at first
         * use, not at component creation. Used by the BDUI and solution dependencies.
         */
        private static final class GetAnalyticsProvider implements Provider<Analytics> {
            private final CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies;

            GetAnalyticsProvider(CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies) {
                this.checkoutSolutionComponentDependencies = checkoutSolutionComponentDependencies;
            }

            @Override
            public Analytics get() {
                return Preconditions.checkNotNullFromComponent(this.checkoutSolutionComponentDependencies.getAnalytics());
            }
        }

        /**
         * The search id provider is used only by the solution dependencies; like every adapter
         * here, it asks the host again on each get().
         */
        private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
            private final CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies;

            GetSearchIdProviderProvider(CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies) {
                this.checkoutSolutionComponentDependencies = checkoutSolutionComponentDependencies;
            }

            @Override
            public SearchIdProvider get() {
                return Preconditions.checkNotNullFromComponent(this.checkoutSolutionComponentDependencies.getSearchIdProvider());
            }
        }

        /**
         * Auth data is used by the customer provider, the solution dependencies and the core
         * dependencies; a null from the host fails whichever of them is built first.
         */
        private static final class GetAuthDataProviderProvider implements Provider<AuthDataProvider> {
            private final CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies;

            GetAuthDataProviderProvider(CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies) {
                this.checkoutSolutionComponentDependencies = checkoutSolutionComponentDependencies;
            }

            @Override
            public AuthDataProvider get() {
                return Preconditions.checkNotNullFromComponent(this.checkoutSolutionComponentDependencies.getAuthDataProvider());
            }
        }

        /**
         * The locale provider feeds both the BDUI dependencies and the solution dependencies.
         */
        private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
            private final CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies;

            GetLocaleProviderProvider(CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies) {
                this.checkoutSolutionComponentDependencies = checkoutSolutionComponentDependencies;
            }

            @Override
            public LocaleProvider get() {
                return Preconditions.checkNotNullFromComponent(this.checkoutSolutionComponentDependencies.getLocaleProvider());
            }
        }

        /**
         * The build type provider is used only by the solution dependencies.
         */
        private static final class GetBuildTypeProviderProvider implements Provider<BuildTypeProvider> {
            private final CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies;

            GetBuildTypeProviderProvider(CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies) {
                this.checkoutSolutionComponentDependencies = checkoutSolutionComponentDependencies;
            }

            @Override
            public BuildTypeProvider get() {
                return Preconditions.checkNotNullFromComponent(this.checkoutSolutionComponentDependencies.getBuildTypeProvider());
            }
        }

        /**
         * The server config is consumed only by the user API and the auth API of the customer
         * chain.
         */
        private static final class GetServerConfigProvider implements Provider<ServerConfig> {
            private final CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies;

            GetServerConfigProvider(CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies) {
                this.checkoutSolutionComponentDependencies = checkoutSolutionComponentDependencies;
            }

            @Override
            public ServerConfig get() {
                return Preconditions.checkNotNullFromComponent(this.checkoutSolutionComponentDependencies.getServerConfig());
            }
        }

        /**
         * The auth service is used only when building the customer API.
         */
        private static final class GetAuthServiceProvider implements Provider<AuthService> {
            private final CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies;

            GetAuthServiceProvider(CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies) {
                this.checkoutSolutionComponentDependencies = checkoutSolutionComponentDependencies;
            }

            @Override
            public AuthService get() {
                return Preconditions.checkNotNullFromComponent(this.checkoutSolutionComponentDependencies.getAuthService());
            }
        }

        /**
         * The saved voyagers provider is used only by the solution dependencies.
         */
        private static final class GetSavedVoyagersProviderProvider implements Provider<SavedVoyagersProvider> {
            private final CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies;

            GetSavedVoyagersProviderProvider(CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies) {
                this.checkoutSolutionComponentDependencies = checkoutSolutionComponentDependencies;
            }

            @Override
            public SavedVoyagersProvider get() {
                return Preconditions.checkNotNullFromComponent(this.checkoutSolutionComponentDependencies.getSavedVoyagersProvider());
            }
        }

        /**
         * The client factory is read twice: once to build the customer client and once more by the
         * user API factory.
         */
        private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
            private final CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies;

            GetOkHttpClientFactoryProvider(CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies) {
                this.checkoutSolutionComponentDependencies = checkoutSolutionComponentDependencies;
            }

            @Override
            public OkHttpClientFactory get() {
                return Preconditions.checkNotNullFromComponent(this.checkoutSolutionComponentDependencies.getOkHttpClientFactory());
            }
        }

        /**
         * The host's ready client, used by the BDUI dependencies and the core dependencies; the
         * customer APIs use their own client instead.
         */
        private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
            private final CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies;

            GetOkHttpClientProvider(CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies) {
                this.checkoutSolutionComponentDependencies = checkoutSolutionComponentDependencies;
            }

            @Override
            public OkHttpClient get() {
                return Preconditions.checkNotNullFromComponent(this.checkoutSolutionComponentDependencies.getOkHttpClient());
            }
        }

        /**
         * System settings are used only by the BDUI dependencies.
         */
        private static final class GetSystemSettingsManagerProvider implements Provider<SystemSettingsManager> {
            private final CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies;

            GetSystemSettingsManagerProvider(CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies) {
                this.checkoutSolutionComponentDependencies = checkoutSolutionComponentDependencies;
            }

            @Override
            public SystemSettingsManager get() {
                return Preconditions.checkNotNullFromComponent(this.checkoutSolutionComponentDependencies.getSystemSettingsManager());
            }
        }

        /**
         * Feature flags are shared by the solution dependencies and the core dependencies, though
         * each get() still asks the host again.
         */
        private static final class GetFeatureFlagProviderProvider implements Provider<CheckoutSolutionFeatureFlagProvider> {
            private final CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies;

            GetFeatureFlagProviderProvider(CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies) {
                this.checkoutSolutionComponentDependencies = checkoutSolutionComponentDependencies;
            }

            @Override
            public CheckoutSolutionFeatureFlagProvider get() {
                return Preconditions.checkNotNullFromComponent(this.checkoutSolutionComponentDependencies.getFeatureFlagProvider());
            }
        }

        /**
         * The A/B campaigns manager is, like the feature flags, consumed by both the solution
         * dependencies and the core dependencies.
         */
        private static final class GetAbCampaignsManagerProvider implements Provider<SolutionAbCampaignsManager> {
            private final CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies;

            GetAbCampaignsManagerProvider(CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies) {
                this.checkoutSolutionComponentDependencies = checkoutSolutionComponentDependencies;
            }

            @Override
            public SolutionAbCampaignsManager get() {
                return Preconditions.checkNotNullFromComponent(this.checkoutSolutionComponentDependencies.getAbCampaignsManager());
            }
        }

        /**
         * Promo code analytics is used only by the view model.
         */
        private static final class GetPromoCodeAnalyticsProvider implements Provider<PromoCodeAnalytics> {
            private final CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies;

            GetPromoCodeAnalyticsProvider(CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies) {
                this.checkoutSolutionComponentDependencies = checkoutSolutionComponentDependencies;
            }

            @Override
            public PromoCodeAnalytics get() {
                return Preconditions.checkNotNullFromComponent(this.checkoutSolutionComponentDependencies.getPromoCodeAnalytics());
            }
        }

        /**
         * The wallet IO is used only by the view model, beside the BDUI IO.
         */
        private static final class GetWalletSolutionIOProvider implements Provider<WalletSolutionIO> {
            private final CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies;

            GetWalletSolutionIOProvider(CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies) {
                this.checkoutSolutionComponentDependencies = checkoutSolutionComponentDependencies;
            }

            @Override
            public WalletSolutionIO get() {
                return Preconditions.checkNotNullFromComponent(this.checkoutSolutionComponentDependencies.getWalletSolutionIO());
            }
        }

        /**
         * The server type provider is used only by the core dependencies.
         */
        private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
            private final CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies;

            GetServerTypeProviderProvider(CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies) {
                this.checkoutSolutionComponentDependencies = checkoutSolutionComponentDependencies;
            }

            @Override
            public ServerTypeProvider get() {
                return Preconditions.checkNotNullFromComponent(this.checkoutSolutionComponentDependencies.getServerTypeProvider());
            }
        }

        /**
         * The wallet solution factory is consumed only by the wallet composable provider, which
         * the component then caches behind its interface.
         */
        private static final class GetWalletSolutionFactoryProvider implements Provider<WalletSolutionFactory> {
            private final CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies;

            GetWalletSolutionFactoryProvider(CheckoutSolutionComponentDependencies checkoutSolutionComponentDependencies) {
                this.checkoutSolutionComponentDependencies = checkoutSolutionComponentDependencies;
            }

            @Override
            public WalletSolutionFactory get() {
                return Preconditions.checkNotNullFromComponent(this.checkoutSolutionComponentDependencies.getWalletSolutionFactory());
            }
        }
    }
}
