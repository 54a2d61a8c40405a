/*
 * Assembles the wallet core object graph from a host-supplied WalletCoreDependencies and exposes
 * three repositories. Calling factory().create builds the component, and initialize wires the
 * providers in dependency order. The context feeds the connectivity manager, which feeds the
 * internet-check interceptor. The host OkHttpClient and the interceptors become an internal
 * client, and Json becomes a converter factory. Finally comes the WalletApi, which all three
 * repositories share alongside a common ErrorMapper chain. Most nodes are wrapped in DoubleCheck,
 * so each component instance builds them once, on first request, and reuses them afterwards.
 */
package ru.torbetra.wallet.core;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.wallet.core.data.api.WalletApi;
import ru.torbetra.wallet.core.data.api.interceptor.VerificationExpiredErrorInterceptor_Factory;
import ru.torbetra.wallet.core.data.mapper.account.WalletAccountResponseMapper_Factory;
import ru.torbetra.wallet.core.data.mapper.base.ErrorMapper;
import ru.torbetra.wallet.core.data.mapper.base.ErrorMapper_Factory;
import ru.torbetra.wallet.core.data.mapper.base.GeneralErrorMapper_Factory;
import ru.torbetra.wallet.core.data.mapper.payment.WalletPaymentResponseMapper_Factory;
import ru.torbetra.wallet.core.data.mapper.screen.WalletScreenResponseMapper_Factory;
import ru.torbetra.wallet.core.data.repo.WalletAccountRepoImpl;
import ru.torbetra.wallet.core.data.repo.WalletAccountRepoImpl_Factory;
import ru.torbetra.wallet.core.data.repo.WalletPaymentRepoImpl;
import ru.torbetra.wallet.core.data.repo.WalletPaymentRepoImpl_Factory;
import ru.torbetra.wallet.core.data.repo.WalletScreenRepoImpl;
import ru.torbetra.wallet.core.data.repo.WalletScreenRepoImpl_Factory;
import ru.torbetra.wallet.core.domain.repo.WalletAccountRepo;
import ru.torbetra.wallet.core.domain.repo.WalletPaymentRepo;
import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWalletCoreComponent {
  private DaggerWalletCoreComponent() {
  }

  public static WalletCoreComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements WalletCoreComponent.Factory {
    @Override
    public WalletCoreComponent create(WalletCoreDependencies walletCoreDependencies) {
      // A null dependencies object is rejected here, at creation time, before any provider is
      // wired, rather than failing later on first use.
      Preconditions.checkNotNull(walletCoreDependencies);
      // Both modules are created fresh for each component, so every component owns its own module
      // instances and everything they provide.
      return new WalletCoreComponentImpl(new WalletCoreCommonModule(), new WalletCoreApiModule(), walletCoreDependencies);
    }
  }

  private static final class WalletCoreComponentImpl implements WalletCoreComponent {
    private final WalletCoreComponentImpl walletCoreComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<InternetCheckInterceptor> provideInternetCheckInterceptorProvider;

    private Provider<OkHttpClient> provideInternalOkHttpClientProvider;

    private Provider<ServerTypeProvider> getServerTypeProvider;

    private Provider<Json> provideJsonProvider;

    private Provider<Converter.Factory> provideConverterFactoryProvider;

    private Provider<WalletApi> provideApiProvider;

    private Provider<ErrorMapper> errorMapperProvider;

    private Provider<WalletScreenRepoImpl> walletScreenRepoImplProvider;

    private Provider<WalletScreenRepo> bindWalletScreenRepoProvider;

    private Provider<WalletPaymentRepoImpl> walletPaymentRepoImplProvider;

    private Provider<WalletPaymentRepo> bindWalletPaymentRepoProvider;

    private Provider<WalletAccountRepoImpl> walletAccountRepoImplProvider;

    private Provider<WalletAccountRepo> bindWalletAccountRepoProvider;

    private WalletCoreComponentImpl(WalletCoreCommonModule walletCoreCommonModuleParam,
        WalletCoreApiModule walletCoreApiModuleParam,
        WalletCoreDependencies walletCoreDependenciesParam) {
      initialize(walletCoreCommonModuleParam, walletCoreApiModuleParam, walletCoreDependenciesParam);
    }

    /**
     * Order matters here: each provider is built from providers already assigned above it. Moving
     * a line above its inputs would pass null fields into the factories.
     */
    private void initialize(final WalletCoreCommonModule walletCoreCommonModuleParam,
        final WalletCoreApiModule walletCoreApiModuleParam,
        final WalletCoreDependencies walletCoreDependenciesParam) {
      this.getContextProvider = new GetContextProvider(walletCoreDependenciesParam);
      // DoubleCheck caches the first result. The connectivity manager, interceptor, internal
      // client, Json, converter factory and API are therefore each created once per component and
      // shared by every consumer.
      this.provideConnectivityManagerProvider = DoubleCheck.provider(WalletCoreCommonModule_ProvideConnectivityManagerFactory.create(walletCoreCommonModuleParam, getContextProvider));
      // The host client is read through the dependencies each time it is requested and is not
      // cached here; only the internal client built from it is cached.
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(walletCoreDependenciesParam);
      this.provideInternetCheckInterceptorProvider = DoubleCheck.provider(WalletCoreCommonModule_ProvideInternetCheckInterceptorFactory.create(walletCoreCommonModuleParam, provideConnectivityManagerProvider));
      // The verification-expired interceptor factory is unscoped, but because the internal client
      // is cached, the interceptor is only created when that client is first built.
      this.provideInternalOkHttpClientProvider = DoubleCheck.provider(WalletCoreCommonModule_ProvideInternalOkHttpClientFactory.create(walletCoreCommonModuleParam, getOkHttpClientProvider, provideInternetCheckInterceptorProvider, VerificationExpiredErrorInterceptor_Factory.create()));
      this.getServerTypeProvider = new GetServerTypeProviderProvider(walletCoreDependenciesParam);
      this.provideJsonProvider = DoubleCheck.provider(WalletCoreApiModule_ProvideJsonFactory.create(walletCoreApiModuleParam));
      this.provideConverterFactoryProvider = DoubleCheck.provider(WalletCoreApiModule_ProvideConverterFactoryFactory.create(walletCoreApiModuleParam, provideJsonProvider));
      this.provideApiProvider = DoubleCheck.provider(WalletCoreApiModule_ProvideApiFactory.create(walletCoreApiModuleParam, provideInternalOkHttpClientProvider, getServerTypeProvider, provideConverterFactoryProvider));
      // The error mappers are not wrapped in DoubleCheck, so each repository construction gets its
      // own ErrorMapper and GeneralErrorMapper instances.
      this.errorMapperProvider = ErrorMapper_Factory.create(GeneralErrorMapper_Factory.create());
      // Only the screen repository takes a separate general error mapper alongside the
      // ErrorMapper. The payment and account repositories take just the API, their response mapper
      // and the ErrorMapper.
      this.walletScreenRepoImplProvider = WalletScreenRepoImpl_Factory.create(provideApiProvider, WalletScreenResponseMapper_Factory.create(), errorMapperProvider, GeneralErrorMapper_Factory.create());
      // The raw Provider cast lets the implementation provider serve the interface type. The
      // cached wrapper makes each repository a single instance per component, so repeated getter
      // calls return the same object.
      this.bindWalletScreenRepoProvider = DoubleCheck.provider((Provider) walletScreenRepoImplProvider);
      this.walletPaymentRepoImplProvider = WalletPaymentRepoImpl_Factory.create(provideApiProvider, WalletPaymentResponseMapper_Factory.create(), errorMapperProvider);
      this.bindWalletPaymentRepoProvider = DoubleCheck.provider((Provider) walletPaymentRepoImplProvider);
      this.walletAccountRepoImplProvider = WalletAccountRepoImpl_Factory.create(provideApiProvider, WalletAccountResponseMapper_Factory.create(), errorMapperProvider);
      this.bindWalletAccountRepoProvider = DoubleCheck.provider((Provider) walletAccountRepoImplProvider);
    }

    @Override
    public WalletScreenRepo getWalletScreenRepo() {
      // The first call triggers the whole chain down to WalletApi and the host dependencies; later
      // calls return the cached repository.
      return bindWalletScreenRepoProvider.get();
    }

    @Override
    public WalletPaymentRepo getWalletPaymentRepo() {
      return bindWalletPaymentRepoProvider.get();
    }

    @Override
    public WalletAccountRepo getWalletAccountRepo() {
      return bindWalletAccountRepoProvider.get();
    }

    /**
     * Adapts a getter on WalletCoreDependencies to a Provider. The dependency is read on every get
     * call, and a null result throws instead of being passed into the graph.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final WalletCoreDependencies walletCoreDependencies;

      GetContextProvider(WalletCoreDependencies walletCoreDependenciesParam) {
        this.walletCoreDependencies = walletCoreDependenciesParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(walletCoreDependencies.getContext());
      }
    }

    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final WalletCoreDependencies walletCoreDependencies;

      GetOkHttpClientProvider(WalletCoreDependencies walletCoreDependenciesParam) {
        this.walletCoreDependencies = walletCoreDependenciesParam;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(walletCoreDependencies.getOkHttpClient());
      }
    }

    private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
      private final WalletCoreDependencies walletCoreDependencies;

      GetServerTypeProviderProvider(WalletCoreDependencies walletCoreDependenciesParam) {
        this.walletCoreDependencies = walletCoreDependenciesParam;
      }

      @Override
      public ServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(walletCoreDependencies.getServerTypeProvider());
      }
    }
  }
}
