/*
 * Assembles the promo-code screen's object graph from three inputs: an external dependencies
 * object, an output handler and a screen config. The factory checks the inputs and builds the
 * component, whose initialize wires providers from the dependency getters up through the API,
 * repository, analytics and view model. Only getViewModel is exposed; calling it builds the chain
 * on first use and returns the cached view model afterwards. The API client, repository and view
 * model are each created at most once per component, while the small Get*Provider wrappers query
 * the dependencies object every time they are asked.
 */
package ru.torbetra.promo_code;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.promo_code.analytics.InternalPromoCodeAnalytics;
import ru.torbetra.promo_code.analytics.InternalPromoCodeAnalytics_Factory;
import ru.torbetra.promo_code.analytics.funnel.PromoCodeFunnelAnalytics;
import ru.torbetra.promo_code.analytics.funnel.PromoCodeFunnelAnalytics_Factory;
import ru.torbetra.promo_code.analytics.userway.PromoCodeUserWayAnalytics;
import ru.torbetra.promo_code.analytics.userway.PromoCodeUserWayAnalytics_Factory;
import ru.torbetra.promo_code.data.PromoCodeRepoImpl;
import ru.torbetra.promo_code.data.PromoCodeRepoImpl_Factory;
import ru.torbetra.promo_code.data.api.PromoCodeApi;
import ru.torbetra.promo_code.data.mapper.PromoCodeScreenModelMapper_Factory;
import ru.torbetra.promo_code.domain.PromoCodeRepo;
import ru.torbetra.promo_code.presentation.model.PromoCodeViewModel;
import ru.torbetra.promo_code.presentation.model.PromoCodeViewModel_Factory;
import ru.torbetra.promo_code.presentation.model.builder.PromoCodeListScreenViewStateBuilder_Factory;

public final class DaggerPromoCodeScreenComponent {
  private DaggerPromoCodeScreenComponent() {
  }

  public static PromoCodeScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PromoCodeScreenComponent.Factory {
    @Override
    public PromoCodeScreenComponent create(PromoCodeScreenDependencies promoCodeScreenDependencies,
        PromoCodeOutputScreenHandler handler, PromoCodeScreenConfig config) {
      // Each null argument throws NullPointerException here, before any provider is wired.
      Preconditions.checkNotNull(promoCodeScreenDependencies);
      Preconditions.checkNotNull(handler);
      Preconditions.checkNotNull(config);
      return new PromoCodeScreenComponentImpl(promoCodeScreenDependencies, handler, config);
    }
  }

  private static final class PromoCodeScreenComponentImpl implements PromoCodeScreenComponent {
    private final PromoCodeScreenComponentImpl promoCodeScreenComponentImpl = this;

    private Provider<PromoCodeApi> providePromoCodeApiProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    private Provider<PromoCodeRepoImpl> promoCodeRepoImplProvider;

    private Provider<PromoCodeRepo> bindPromoCodeRepoProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<PromoCodeUserWayAnalytics> promoCodeUserWayAnalyticsProvider;

    private Provider<PromoCodeFunnelAnalytics> promoCodeFunnelAnalyticsProvider;

    private Provider<PromoCodeOutputScreenHandler> outputHandlerProvider;

    private Provider<InternalPromoCodeAnalytics> internalPromoCodeAnalyticsProvider;

    private Provider<PromoCodeScreenConfig> configProvider;

    private Provider<AuthDataProvider> getAuthDataProvider;

    private Provider<PromoCodeViewModel> promoCodeViewModelProvider;

    /**
     * Assigned second in initialize although declared last; its position among the fields has no
     * effect on wiring.
     */
    private Provider<ServerTypeProvider> getServerTypeProvider;

    private PromoCodeScreenComponentImpl(
        PromoCodeScreenDependencies promoCodeScreenDependenciesParam,
        PromoCodeOutputScreenHandler handlerParam, PromoCodeScreenConfig configParam) {

      initialize(promoCodeScreenDependenciesParam, handlerParam, configParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PromoCodeScreenDependencies promoCodeScreenDependenciesParam,
        final PromoCodeOutputScreenHandler handlerParam,
        final PromoCodeScreenConfig configParam) {
      // Order matters: each factory stores the provider references it receives when created, so
      // every provider must be assigned before it is passed on, or the dependent would hold null
      // and fail at its first get.
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(promoCodeScreenDependenciesParam);
      this.getServerTypeProvider = new GetServerTypeProviderProvider(promoCodeScreenDependenciesParam);
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(promoCodeScreenDependenciesParam);
      // Wrapped in DoubleCheck, so the OkHttp client, server type and client factory are read
      // once, the first time the API is needed, and that PromoCodeApi is reused.
      this.providePromoCodeApiProvider = DoubleCheck.provider(PromoCodeScreenModule_Companion_ProvidePromoCodeApiFactory.create(getOkHttpClientProvider, getServerTypeProvider, getOkHttpClientFactoryProvider));
      // Unscoped on its own: each get on this factory would build a new PromoCodeRepoImpl with a
      // fresh mapper.
      this.promoCodeRepoImplProvider = PromoCodeRepoImpl_Factory.create(providePromoCodeApiProvider, PromoCodeScreenModelMapper_Factory.create());
      // The raw cast lets the caching wrapper around the PromoCodeRepoImpl factory serve as a
      // Provider<PromoCodeRepo>; this is the unchecked conversion the annotation silences, and it
      // gives one repository per component.
      this.bindPromoCodeRepoProvider = DoubleCheck.provider((Provider) promoCodeRepoImplProvider);
      this.getAnalyticsProvider = new GetAnalyticsProvider(promoCodeScreenDependenciesParam);
      this.promoCodeUserWayAnalyticsProvider = PromoCodeUserWayAnalytics_Factory.create(getAnalyticsProvider);
      this.promoCodeFunnelAnalyticsProvider = PromoCodeFunnelAnalytics_Factory.create(getAnalyticsProvider);
      // InstanceFactory returns the same handler object on every get; the config is wrapped the
      // same way below.
      this.outputHandlerProvider = InstanceFactory.create(handlerParam);
      // Both analytics helpers and the internal analytics object are unscoped and share the one
      // Analytics source; they are built when the view model is built.
      this.internalPromoCodeAnalyticsProvider = InternalPromoCodeAnalytics_Factory.create(promoCodeUserWayAnalyticsProvider, promoCodeFunnelAnalyticsProvider);
      this.configProvider = InstanceFactory.create(configParam);
      this.getAuthDataProvider = new GetAuthDataProviderProvider(promoCodeScreenDependenciesParam);
      // The view model provider is cached, so the repository, view-state builder, handler,
      // analytics, config and auth data are resolved once, when getViewModel is first called.
      this.promoCodeViewModelProvider = DoubleCheck.provider(PromoCodeViewModel_Factory.create(bindPromoCodeRepoProvider, PromoCodeListScreenViewStateBuilder_Factory.create(), outputHandlerProvider, internalPromoCodeAnalyticsProvider, configProvider, getAuthDataProvider));
    }

    @Override
    public PromoCodeViewModel getViewModel() {
      // Repeated calls on one component return the same PromoCodeViewModel; a new component yields
      // a new one.
      return promoCodeViewModelProvider.get();
    }

    /**
     * Each Get*Provider below forwards to one getter of the dependencies object on every get,
     * without caching, and turns a null result into a NullPointerException through
     * checkNotNullFromComponent.
     */
    private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
      private final PromoCodeScreenDependencies promoCodeScreenDependencies;

      GetServerTypeProviderProvider(PromoCodeScreenDependencies promoCodeScreenDependencies) {
        this.promoCodeScreenDependencies = promoCodeScreenDependencies;
      }

      @Override
      public ServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(promoCodeScreenDependencies.getServerTypeProvider());
      }
    }

    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final PromoCodeScreenDependencies promoCodeScreenDependencies;

      GetOkHttpClientProvider(PromoCodeScreenDependencies promoCodeScreenDependencies) {
        this.promoCodeScreenDependencies = promoCodeScreenDependencies;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(promoCodeScreenDependencies.getOkHttpClient());
      }
    }

    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final PromoCodeScreenDependencies promoCodeScreenDependencies;

      GetOkHttpClientFactoryProvider(PromoCodeScreenDependencies promoCodeScreenDependencies) {
        this.promoCodeScreenDependencies = promoCodeScreenDependencies;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(promoCodeScreenDependencies.getOkHttpClientFactory());
      }
    }

    private static final class GetAuthDataProviderProvider implements Provider<AuthDataProvider> {
      private final PromoCodeScreenDependencies promoCodeScreenDependencies;

      GetAuthDataProviderProvider(PromoCodeScreenDependencies promoCodeScreenDependencies) {
        this.promoCodeScreenDependencies = promoCodeScreenDependencies;
      }

      @Override
      public AuthDataProvider get() {
        return Preconditions.checkNotNullFromComponent(promoCodeScreenDependencies.getAuthDataProvider());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final PromoCodeScreenDependencies promoCodeScreenDependencies;

      GetAnalyticsProvider(PromoCodeScreenDependencies promoCodeScreenDependencies) {
        this.promoCodeScreenDependencies = promoCodeScreenDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(promoCodeScreenDependencies.getAnalytics());
      }
    }
  }
}
