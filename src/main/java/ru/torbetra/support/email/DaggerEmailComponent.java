/*
 * Builds the object graph for the email screen from four inputs, which Factory.create checks for
 * null before constructing EmailComponentImpl. The constructor calls initialize once to wire
 * providers: small adapter classes read OkHttpClient, ServerTypeProvider, the proxy factory and
 * AuthService from EmailActivityDependency on every get. The network module factories then build
 * EmailApi and OpdApi from the shared client and server-type providers. The repository,
 * installation token proxy and router are wrapped in DoubleCheck, so each is created on first
 * request and reused for the component's lifetime. Context and Analytics bypass the providers and
 * are read straight from the dependency.
 */
package ru.torbetra.support.email;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.token.InstallationTokenProxy;
import ru.torbetra.network.api.token.InstallationTokenProxyFactory;
import ru.torbetra.support.core.EmailApi;
import ru.torbetra.support.core.NetworkEmailModule;
import ru.torbetra.support.core.NetworkEmailModule_ProvideEmailApiFactory;
import ru.torbetra.support.core.NetworkEmailModule_ProvideOpdApiFactory;
import ru.torbetra.support.core.OpdApi;

public final class DaggerEmailComponent {
  private DaggerEmailComponent() {
  }

  public static EmailComponent.Factory factory() {
    // Every call returns a new Factory, which holds no state.
    return new Factory();
  }

  private static final class Factory implements EmailComponent.Factory {
    @Override
    public EmailComponent create(NetworkEmailModule repository, EmailModule emailModule,
        EmailActivityConfig config, EmailActivityDependency emailActivityDependency) {
      Preconditions.checkNotNull(repository);
      Preconditions.checkNotNull(emailModule);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(emailActivityDependency);
      // The argument order here differs from create's parameter order: emailModule comes first,
      // then the network module, dependency and config.
      return new EmailComponentImpl(emailModule, repository, emailActivityDependency, config);
    }
  }

  private static final class EmailComponentImpl implements EmailComponent {
    private final EmailComponentImpl emailComponentImpl = this;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<ServerTypeProvider> getServerTypeProvider;

    private Provider<EmailApi> provideEmailApiProvider;

    private Provider<OpdApi> provideOpdApiProvider;

    private Provider<InstallationTokenProxyFactory> getProxyFactoryProvider;

    private Provider<InstallationTokenProxy> provideInstallationTokenProxyProvider;

    private Provider<EmailActivityConfig> configProvider;

    private Provider<AuthService> getAuthServiceProvider;

    private Provider<EmailRepo> provideRepositoryProvider;

    private Provider<EmailRouter> provideRouterProvider;

    /**
     * This field is kept because getContext and getAnalytics read the dependency directly instead
     * of going through a provider.
     */
    private final EmailActivityDependency emailActivityDependency;

    private EmailComponentImpl(EmailModule emailModule, NetworkEmailModule repository,
        EmailActivityDependency emailActivityDependencyParam, EmailActivityConfig configParam) {

      this.emailActivityDependency = emailActivityDependencyParam;
      // initialize must run before any getter, since every provider field is null until it is
      // assigned there.
      initialize(emailModule, repository, emailActivityDependencyParam, configParam);
    }

    private void initialize(final EmailModule emailModule,
        final NetworkEmailModule repository, final EmailActivityDependency emailActivityDependency,
        final EmailActivityConfig configParam) {
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(emailActivityDependency);
      this.getServerTypeProvider = new GetServerTypeProviderProvider(emailActivityDependency);
      this.provideEmailApiProvider = NetworkEmailModule_ProvideEmailApiFactory.create(repository, getOkHttpClientProvider, getServerTypeProvider);
      this.provideOpdApiProvider = NetworkEmailModule_ProvideOpdApiFactory.create(repository, getOkHttpClientProvider, getServerTypeProvider);
      this.getProxyFactoryProvider = new GetProxyFactoryProvider(emailActivityDependency);
      // DoubleCheck caches the first result, so at most one InstallationTokenProxy exists per
      // component, even when it is requested from several threads.
      this.provideInstallationTokenProxyProvider = DoubleCheck.provider(EmailModule_ProvideInstallationTokenProxyFactory.create(emailModule, getProxyFactoryProvider, getOkHttpClientProvider));
      // InstanceFactory wraps the already supplied config, so every get returns that same object.
      this.configProvider = InstanceFactory.create(configParam);
      this.getAuthServiceProvider = new GetAuthServiceProvider(emailActivityDependency);
      // The repository factory captures the provider fields as they stand at this point. It must
      // therefore come after the lines that assign them; moving it earlier would capture nulls.
      this.provideRepositoryProvider = DoubleCheck.provider(EmailModule_ProvideRepositoryFactory.create(emailModule, provideEmailApiProvider, provideOpdApiProvider, provideInstallationTokenProxyProvider, configProvider, getAuthServiceProvider));
      // The router depends only on the module, so its factory takes no other providers.
      this.provideRouterProvider = DoubleCheck.provider(EmailModule_ProvideRouterFactory.create(emailModule));
    }

    @Override
    public Context getContext() {
      // checkNotNullFromComponent throws NullPointerException if the dependency returns null,
      // instead of handing null to callers.
      return Preconditions.checkNotNullFromComponent(emailActivityDependency.getContext());
    }

    @Override
    public EmailRepo getRepo() {
      // The first call builds the repository, pulling EmailApi, OpdApi, the token proxy, config
      // and AuthService. Later calls return the cached instance.
      return provideRepositoryProvider.get();
    }

    @Override
    public EmailRouter getRouter() {
      return provideRouterProvider.get();
    }

    @Override
    public Analytics getAnalytics() {
      return Preconditions.checkNotNullFromComponent(emailActivityDependency.getAnalytics());
    }

    /**
     * Adapts a dependency method to the Provider interface, so the module factories can take it as
     * an input.
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final EmailActivityDependency emailActivityDependency;

      GetOkHttpClientProvider(EmailActivityDependency emailActivityDependency) {
        this.emailActivityDependency = emailActivityDependency;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(emailActivityDependency.getOkHttpClient());
      }
    }

    private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
      private final EmailActivityDependency emailActivityDependency;

      GetServerTypeProviderProvider(EmailActivityDependency emailActivityDependency) {
        this.emailActivityDependency = emailActivityDependency;
      }

      @Override
      public ServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(emailActivityDependency.getServerTypeProvider());
      }
    }

    private static final class GetProxyFactoryProvider implements Provider<InstallationTokenProxyFactory> {
      private final EmailActivityDependency emailActivityDependency;

      GetProxyFactoryProvider(EmailActivityDependency emailActivityDependency) {
        this.emailActivityDependency = emailActivityDependency;
      }

      @Override
      public InstallationTokenProxyFactory get() {
        return Preconditions.checkNotNullFromComponent(emailActivityDependency.getProxyFactory());
      }
    }

    private static final class GetAuthServiceProvider implements Provider<AuthService> {
      private final EmailActivityDependency emailActivityDependency;

      GetAuthServiceProvider(EmailActivityDependency emailActivityDependency) {
        this.emailActivityDependency = emailActivityDependency;
      }

      @Override
      public AuthService get() {
        return Preconditions.checkNotNullFromComponent(emailActivityDependency.getAuthService());
      }
    }
  }
}
