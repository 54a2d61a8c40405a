/*
 * Wires the user-space solution's object graph for one host: the factory checks the five runtime
 * arguments and builds a component whose initialize() turns each of them into a provider. Values
 * from UserSpaceDependencies come through small adapter providers, while the BDUI config, IO,
 * dependencies and repository, the composable provider, the solution and core dependencies, the
 * solution factory, analytics and server config are each wrapped in DoubleCheck and built once per
 * component on first request. The constructor only creates providers; no dependency getter runs
 * until some get() reaches it.
 */
package ru.torbetra.userspace.integration.di;

import android.content.Context;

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
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ServerProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.foundation.solution.provider.StandProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider;
import ru.torbetra.user_space.core.di.UserSpaceCoreDependencies;
import ru.torbetra.user_space.core.domain.provider.UserSpaceAccountIdProvider;
import ru.torbetra.user_space.core.domain.provider.UserSpaceFeatureFlagsProvider;
import ru.torbetra.user_space.core.domain.provider.UserSpaceTutuIdTokenProvider;
import ru.torbetra.user_space.solution.UserSpaceSolutionDependencies;
import ru.torbetra.user_space.solution.UserSpaceSolutionFactory;
import ru.torbetra.user_space.solution.UserSpaceSolutionInput;
import ru.torbetra.user_space.solution.UserSpaceSolutionOutput;
import ru.torbetra.userspace.integration.analytics.UserSpaceSolutionAnalytics;
import ru.torbetra.userspace.integration.di.mappers.UserSpaceBduiModelMapper_Factory;
import ru.torbetra.userspace.integration.domain.UserSpaceBduiComposableProviderImpl;
import ru.torbetra.userspace.integration.domain.UserSpaceBduiComposableProviderImpl_Factory;

public final class DaggerUserSpaceSolutionComponent {
  private DaggerUserSpaceSolutionComponent() {
  }

  /**
   * Each call returns a new stateless Factory; separate create calls produce independent
   * components, each with its own cached instances.
   */
  public static UserSpaceSolutionComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements UserSpaceSolutionComponent.Factory {
    @Override
    public UserSpaceSolutionComponent create(Context context,
        Function1<? super UserSpaceSolutionOutput, Unit> outputHandler,
        MutableSharedFlow<UserSpaceSolutionInput> inputStream,
        UserSpaceDependencies userSpaceDependencies, UserSpaceSolutionSharedApi userSpaceSolutionShared) {
      // Rejects null arguments up front with NullPointerException, so a missing host value fails
      // at creation instead of at the first get() that would reach it.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(outputHandler);
      Preconditions.checkNotNull(inputStream);
      Preconditions.checkNotNull(userSpaceDependencies);
      Preconditions.checkNotNull(userSpaceSolutionShared);
      // The module instance is created here rather than passed in, and every module-backed
      // provider in this component receives this same instance.
      return new UserSpaceSolutionComponentImpl(new UserSpaceSolutionModule(), userSpaceDependencies, userSpaceSolutionShared, context, (Function1<UserSpaceSolutionOutput, Unit>) outputHandler, inputStream);
    }
  }

  /**
   * Holds one provider per binding; fields wrapped in DoubleCheck keep the single instance once
   * first read, while the adapter and instance providers return their value afresh on each call.
   */
  private static final class UserSpaceSolutionComponentImpl implements UserSpaceSolutionComponent {
    /**
     * Kept only for getSolutionSharedIO, which asks it on every call instead of going through a
     * cached provider.
     */
    private final UserSpaceSolutionSharedApi userSpaceSolutionSharedApi;

    private final UserSpaceSolutionComponentImpl userSpaceSolutionComponentImpl = this;

    private Provider<UserSpaceAccountIdProvider> getAccountIdProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<UserSpaceFeatureFlagsProvider> getFeatureFlagsProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<ServerProvider> getServerProvider;

    private Provider<ServerTypeProvider> getServerTypeProvider;

    private Provider<StandProvider> getStandProvider;

    private Provider<SystemSettingsManager> getSystemSettingsManagerProvider;

    private Provider<UserSpaceTutuIdTokenProvider> getTutuIdTokenProvider;

    private Provider<UserSpaceBduiProvider> bindBduiComposableProvider;

    private Provider<Context> contextProvider;

    private Provider<MutableSharedFlow<UserSpaceSolutionInput>> inputStreamProvider;

    private Provider<BduiSolutionConfig> provideBduiSolutionConfigProvider;

    private Provider<BduiSolutionIO> provideBduiSolutionIOProvider;

    private Provider<BduiSolutionDependencies> provideBduiSolutionDependenciesProvider;

    private Provider<BduiRepo> provideBduiRepoProvider;

    private Provider<ServerConfig> provideServerConfigProvider;

    private Provider<UserSpaceBduiComposableProviderImpl> userSpaceBduiComposableProviderImplProvider;

    private Provider<Function1<UserSpaceSolutionOutput, Unit>> outputHandlerProvider;

    private Provider<UserSpaceSolutionAnalytics> provideUserSpaceSolutionAnalyticsProvider;

    private Provider<UserSpaceSolutionDependencies> provideSolutionDependenciesProvider;

    private Provider<UserSpaceCoreDependencies> provideSolutionCoreDependenciesProvider;

    private Provider<UserSpaceSolutionFactory> provideSolutionFactoryProvider;

    private UserSpaceSolutionComponentImpl(UserSpaceSolutionModule userSpaceSolutionModuleParam,
        UserSpaceDependencies userSpaceDependenciesParam,
        UserSpaceSolutionSharedApi userSpaceSolutionSharedParam, Context contextParam,
        Function1<UserSpaceSolutionOutput, Unit> outputHandlerParam,
        MutableSharedFlow<UserSpaceSolutionInput> inputStreamParam) {
      this.userSpaceSolutionSharedApi = userSpaceSolutionSharedParam;
      initialize(userSpaceSolutionModuleParam, userSpaceDependenciesParam, userSpaceSolutionSharedParam, contextParam, outputHandlerParam, inputStreamParam);
    }

    /**
     * Assignment order matters: each create call captures the provider fields it is given at that
     * moment, so a field must be set before any later line passes it on, or the factory would hold
     * null and fail on its first get(). The raw Provider cast below is why the unchecked warning
     * is suppressed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(UserSpaceSolutionModule userSpaceSolutionModuleParam,
        UserSpaceDependencies userSpaceDependenciesParam,
        UserSpaceSolutionSharedApi userSpaceSolutionSharedParam, Context contextParam,
        Function1<UserSpaceSolutionOutput, Unit> outputHandlerParam,
        MutableSharedFlow<UserSpaceSolutionInput> inputStreamParam) {
      // These adapters call the matching UserSpaceDependencies getter on every get(); only the
      // DoubleCheck providers that consume them turn that into a once-per-component read.
      this.getAnalyticsProvider = new GetAnalyticsProvider(userSpaceDependenciesParam);
      this.getLocaleProvider = new GetLocaleProviderProvider(userSpaceDependenciesParam);
      this.getTutuIdTokenProvider = new GetTutuIdTokenProviderProvider(userSpaceDependenciesParam);
      // BDUI config and IO take no inputs and are cached, so every consumer in this component
      // shares one config and one IO object.
      this.provideBduiSolutionConfigProvider = DoubleCheck.provider(UserSpaceBduiModule_Companion_ProvideBduiSolutionConfigFactory.create());
      // Host-supplied values become constant providers that return the very instance passed to
      // create.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(userSpaceDependenciesParam);
      this.provideBduiSolutionIOProvider = DoubleCheck.provider(UserSpaceBduiModule_Companion_ProvideBduiSolutionIOFactory.create());
      this.getServerTypeProvider = new GetServerTypeProviderProvider(userSpaceDependenciesParam);
      this.getSystemSettingsManagerProvider = new GetSystemSettingsManagerProvider(userSpaceDependenciesParam);
      // The BDUI dependencies bundle context, analytics, HTTP client, locale, the cached BDUI IO,
      // server type and system settings; because the IO provider is a DoubleCheck,
      // getBduiSolutionIO() returns the same object these dependencies received.
      this.provideBduiSolutionDependenciesProvider = DoubleCheck.provider(UserSpaceBduiModule_Companion_ProvideBduiSolutionDependenciesFactory.create(contextProvider, getAnalyticsProvider, getOkHttpClientProvider, getLocaleProvider, provideBduiSolutionIOProvider, getServerTypeProvider, getSystemSettingsManagerProvider));
      // The repository reuses the cached config and dependencies, so it shares them with the
      // composable provider built on the next line.
      this.provideBduiRepoProvider = DoubleCheck.provider(UserSpaceBduiModule_Companion_ProvideBduiRepoFactory.create(provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider));
      // On its own this factory constructs a new UserSpaceBduiComposableProviderImpl per get();
      // the next line wraps it so the whole component sees one instance.
      this.userSpaceBduiComposableProviderImplProvider = UserSpaceBduiComposableProviderImpl_Factory.create(provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider, provideBduiRepoProvider, UserSpaceBduiModelMapper_Factory.create());
      // The raw cast is unchecked; the single cached Impl is handed to consumers typed as
      // UserSpaceBduiProvider.
      this.bindBduiComposableProvider = DoubleCheck.provider((Provider) userSpaceBduiComposableProviderImplProvider);
      this.inputStreamProvider = InstanceFactory.create(inputStreamParam);
      this.outputHandlerProvider = InstanceFactory.create(outputHandlerParam);
      this.getFeatureFlagsProvider = new GetFeatureFlagsProviderProvider(userSpaceDependenciesParam);
      this.getAccountIdProvider = new GetAccountIdProviderProvider(userSpaceDependenciesParam);
      // Solution dependencies gather analytics, locale, token provider, the cached BDUI composable
      // provider, the host's input flow and output callback, feature flags and account id; the
      // flow and callback are passed through as the exact objects the host supplied.
      this.provideSolutionDependenciesProvider = DoubleCheck.provider(UserSpaceSolutionModule_ProvideSolutionDependenciesFactory.create(userSpaceSolutionModuleParam, getAnalyticsProvider, getLocaleProvider, getTutuIdTokenProvider, bindBduiComposableProvider, inputStreamProvider, outputHandlerProvider, getFeatureFlagsProvider, getAccountIdProvider));
      this.getStandProvider = new GetStandProviderProvider(userSpaceDependenciesParam);
      this.getServerProvider = new GetServerProviderProvider(userSpaceDependenciesParam);
      // Core dependencies overlap with the solution dependencies (HTTP client, locale, feature
      // flags, account id) and add context, stand and server providers; each set reads the shared
      // adapters separately, so those host getters can run once for each.
      this.provideSolutionCoreDependenciesProvider = DoubleCheck.provider(UserSpaceSolutionModule_ProvideSolutionCoreDependenciesFactory.create(userSpaceSolutionModuleParam, contextProvider, getOkHttpClientProvider, getLocaleProvider, getStandProvider, getServerProvider, getFeatureFlagsProvider, getAccountIdProvider));
      // Built from both cached dependency sets, so the first getSolutionFactory() call triggers
      // construction of the whole chain above, BDUI repository included.
      this.provideSolutionFactoryProvider = DoubleCheck.provider(UserSpaceSolutionModule_ProvideSolutionFactoryFactory.create(userSpaceSolutionModuleParam, provideSolutionDependenciesProvider, provideSolutionCoreDependenciesProvider));
      // Analytics and server config are not needed by the solution factory; they are built only
      // when getAnalytics() or getServerConfig() is first called.
      this.provideUserSpaceSolutionAnalyticsProvider = DoubleCheck.provider(UserSpaceSolutionModule_ProvideUserSpaceSolutionAnalyticsFactory.create(userSpaceSolutionModuleParam, getAnalyticsProvider));
      // Server config depends only on the context.
      this.provideServerConfigProvider = DoubleCheck.provider(UserSpaceSolutionModule_ProvideServerConfigFactory.create(userSpaceSolutionModuleParam, contextProvider));
    }

    @Override
    public UserSpaceSolutionFactory getSolutionFactory() {
      return provideSolutionFactoryProvider.get();
    }

    @Override
    public UserSpaceSolutionSharedIO getSolutionSharedIO() {
      // Not cached here: the shared API is asked on each call, and a null answer throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(userSpaceSolutionSharedApi.getSolutionSharedIO());
    }

    @Override
    public UserSpaceSolutionAnalytics getAnalytics() {
      return provideUserSpaceSolutionAnalyticsProvider.get();
    }

    @Override
    public ServerConfig getServerConfig() {
      return provideServerConfigProvider.get();
    }

    @Override
    public BduiSolutionIO getBduiSolutionIO() {
      return provideBduiSolutionIOProvider.get();
    }

    /**
     * This adapter and the ones below all follow one pattern: hold UserSpaceDependencies and
     * forward get() to a single getter, throwing NullPointerException if that getter returns null.
     */
    private static final class GetAccountIdProviderProvider implements Provider<UserSpaceAccountIdProvider> {
      private final UserSpaceDependencies userSpaceDependencies;

      GetAccountIdProviderProvider(UserSpaceDependencies userSpaceDependencies) {
        this.userSpaceDependencies = userSpaceDependencies;
      }

      @Override
      public UserSpaceAccountIdProvider get() {
        return Preconditions.checkNotNullFromComponent(userSpaceDependencies.getAccountIdProvider());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final UserSpaceDependencies userSpaceDependencies;

      GetAnalyticsProvider(UserSpaceDependencies userSpaceDependencies) {
        this.userSpaceDependencies = userSpaceDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(userSpaceDependencies.getAnalytics());
      }
    }

    private static final class GetFeatureFlagsProviderProvider implements Provider<UserSpaceFeatureFlagsProvider> {
      private final UserSpaceDependencies userSpaceDependencies;

      GetFeatureFlagsProviderProvider(UserSpaceDependencies userSpaceDependencies) {
        this.userSpaceDependencies = userSpaceDependencies;
      }

      @Override
      public UserSpaceFeatureFlagsProvider get() {
        return Preconditions.checkNotNullFromComponent(userSpaceDependencies.getFeatureFlagsProvider());
      }
    }

    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final UserSpaceDependencies userSpaceDependencies;

      GetLocaleProviderProvider(UserSpaceDependencies userSpaceDependencies) {
        this.userSpaceDependencies = userSpaceDependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(userSpaceDependencies.getLocaleProvider());
      }
    }

    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final UserSpaceDependencies userSpaceDependencies;

      GetOkHttpClientProvider(UserSpaceDependencies userSpaceDependencies) {
        this.userSpaceDependencies = userSpaceDependencies;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(userSpaceDependencies.getOkHttpClient());
      }
    }

    private static final class GetServerProviderProvider implements Provider<ServerProvider> {
      private final UserSpaceDependencies userSpaceDependencies;

      GetServerProviderProvider(UserSpaceDependencies userSpaceDependencies) {
        this.userSpaceDependencies = userSpaceDependencies;
      }

      @Override
      public ServerProvider get() {
        return Preconditions.checkNotNullFromComponent(userSpaceDependencies.getServerProvider());
      }
    }

    private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
      private final UserSpaceDependencies userSpaceDependencies;

      GetServerTypeProviderProvider(UserSpaceDependencies userSpaceDependencies) {
        this.userSpaceDependencies = userSpaceDependencies;
      }

      @Override
      public ServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(userSpaceDependencies.getServerTypeProvider());
      }
    }

    private static final class GetStandProviderProvider implements Provider<StandProvider> {
      private final UserSpaceDependencies userSpaceDependencies;

      GetStandProviderProvider(UserSpaceDependencies userSpaceDependencies) {
        this.userSpaceDependencies = userSpaceDependencies;
      }

      @Override
      public StandProvider get() {
        return Preconditions.checkNotNullFromComponent(userSpaceDependencies.getStandProvider());
      }
    }

    private static final class GetSystemSettingsManagerProvider implements Provider<SystemSettingsManager> {
      private final UserSpaceDependencies userSpaceDependencies;

      GetSystemSettingsManagerProvider(UserSpaceDependencies userSpaceDependencies) {
        this.userSpaceDependencies = userSpaceDependencies;
      }

      @Override
      public SystemSettingsManager get() {
        return Preconditions.checkNotNullFromComponent(userSpaceDependencies.getSystemSettingsManager());
      }
    }

    private static final class GetTutuIdTokenProviderProvider implements Provider<UserSpaceTutuIdTokenProvider> {
      private final UserSpaceDependencies userSpaceDependencies;

      GetTutuIdTokenProviderProvider(UserSpaceDependencies userSpaceDependencies) {
        this.userSpaceDependencies = userSpaceDependencies;
      }

      @Override
      public UserSpaceTutuIdTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(userSpaceDependencies.getTutuIdTokenProvider());
      }
    }
  }
}
