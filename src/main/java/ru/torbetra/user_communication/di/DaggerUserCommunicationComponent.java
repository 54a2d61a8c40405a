/*
 * Assembles the user-communication object graph behind UserCommunicationComponent, exposing one
 * entry point: the UserCommunicationInteractor. factory() returns a builder whose build()
 * null-checks the Context, dependencies and config, then wires providers in initialize(). The
 * server config, OkHttpClient and dispatchers come from UserCommunicationDependencies, and the
 * API, mappers, preferences source, storage, repository and interactor are built inside. Wiring
 * creates no objects. The first getUserCommunicationInteractor() call brings the interactor,
 * repository, API and storage into existence, and DoubleCheck keeps one instance of each wrapped
 * binding per component.
 */
package ru.torbetra.user_communication.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.user_communication.data.api.UserCommunicationApi;
import ru.torbetra.user_communication.data.mapper.BannerMapper;
import ru.torbetra.user_communication.data.mapper.BannerMapper_Factory;
import ru.torbetra.user_communication.data.mapper.LabelMapper;
import ru.torbetra.user_communication.data.mapper.LabelMapper_Factory;
import ru.torbetra.user_communication.data.mapper.UserCommunicationMapper;
import ru.torbetra.user_communication.data.mapper.UserCommunicationMapper_Factory;
import ru.torbetra.user_communication.data.preloader.UserCommunicationImagesPreloader;
import ru.torbetra.user_communication.data.preloader.UserCommunicationImagesPreloader_Factory;
import ru.torbetra.user_communication.data.repo.UserCommunicationRepo;
import ru.torbetra.user_communication.data.repo.UserCommunicationRepoImpl;
import ru.torbetra.user_communication.data.repo.UserCommunicationRepoImpl_Factory;
import ru.torbetra.user_communication.data.storage.BannerVisibilityStorage;
import ru.torbetra.user_communication.data.storage.BannerVisibilityStorageImpl;
import ru.torbetra.user_communication.data.storage.BannerVisibilityStorageImpl_Factory;
import ru.torbetra.user_communication.domain.interactor.UserCommunicationInteractor;
import ru.torbetra.user_communication.domain.interactor.UserCommunicationInteractorImpl;
import ru.torbetra.user_communication.domain.interactor.UserCommunicationInteractorImpl_Factory;
import ru.torbetra.user_communication.domain.model.UserCommunicationConfig;

public final class DaggerUserCommunicationComponent {
  private DaggerUserCommunicationComponent() {
  }

  public static UserCommunicationComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements UserCommunicationComponent.Builder {
    @Override
    public UserCommunicationComponent build(Context context,
        UserCommunicationDependencies userCommunicationDependencies,
        UserCommunicationConfig userCommunicationConfig) {
      // All three arguments are rejected with NullPointerException before any provider is wired,
      // so a missing argument fails at build time rather than on first use.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(userCommunicationDependencies);
      Preconditions.checkNotNull(userCommunicationConfig);
      // build() receives (context, dependencies, config), but the constructor takes (dependencies,
      // context, config), so keep the order straight when editing either signature.
      return new UserCommunicationComponentImpl(userCommunicationDependencies, context, userCommunicationConfig);
    }
  }

  private static final class UserCommunicationComponentImpl implements UserCommunicationComponent {
    private final UserCommunicationComponentImpl userCommunicationComponentImpl = this;

    private Provider<ServerConfig> getServerConfigProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<UserCommunicationApi> provideApiProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<BannerMapper> bannerMapperProvider;

    private Provider<LabelMapper> labelMapperProvider;

    private Provider<UserCommunicationMapper> userCommunicationMapperProvider;

    private Provider<Context> contextProvider;

    private Provider<PreferencesDataSource> providePreferenceDataSourceProvider;

    private Provider<BannerVisibilityStorageImpl> bannerVisibilityStorageImplProvider;

    private Provider<BannerVisibilityStorage> bindShownBannersStorageProvider;

    private Provider<UserCommunicationImagesPreloader> userCommunicationImagesPreloaderProvider;

    private Provider<UserCommunicationRepoImpl> userCommunicationRepoImplProvider;

    private Provider<UserCommunicationRepo> bindRepoProvider;

    private Provider<UserCommunicationConfig> userCommunicationConfigProvider;

    private Provider<UserCommunicationInteractorImpl> userCommunicationInteractorImplProvider;

    private Provider<UserCommunicationInteractor> bindInteractorProvider;

    private UserCommunicationComponentImpl(UserCommunicationDependencies userCommunicationDependenciesParam,
        Context contextParam, UserCommunicationConfig userCommunicationConfigParam) {

      initialize(userCommunicationDependenciesParam, contextParam, userCommunicationConfigParam);
    }

    private void initialize(final UserCommunicationDependencies userCommunicationDependenciesParam,
        final Context contextParam, final UserCommunicationConfig userCommunicationConfigParam) {
      // Order matters here. Each create() call captures the provider references it is given, so
      // every provider must be assigned before it is passed on; moving a line above its inputs
      // would hand null to a factory and fail on the first get().
      this.getServerConfigProvider = new GetServerConfigProvider(userCommunicationDependenciesParam);
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(userCommunicationDependenciesParam);
      // DoubleCheck memoizes the API, so the server config and OkHttpClient are read from the
      // dependencies only once, when the API is first needed.
      this.provideApiProvider = DoubleCheck.provider(UserCommunicationModule_Companion_ProvideApiFactory.create(getServerConfigProvider, getOkHttpClientProvider));
      this.getDispatchersProvider = new GetDispatchersProviderProvider(userCommunicationDependenciesParam);
      this.bannerMapperProvider = DoubleCheck.provider(BannerMapper_Factory.create());
      this.labelMapperProvider = DoubleCheck.provider(LabelMapper_Factory.create());
      this.userCommunicationMapperProvider = DoubleCheck.provider(UserCommunicationMapper_Factory.create(bannerMapperProvider, labelMapperProvider));
      this.contextProvider = InstanceFactory.create(contextParam);
      this.providePreferenceDataSourceProvider = DoubleCheck.provider(UserCommunicationModule_Companion_ProvidePreferenceDataSourceFactory.create(contextProvider));
      // The Impl provider itself is unscoped. The DoubleCheck on the next line is what makes the
      // storage a single instance when it is reached through the BannerVisibilityStorage binding.
      this.bannerVisibilityStorageImplProvider = BannerVisibilityStorageImpl_Factory.create(providePreferenceDataSourceProvider);
      // The raw Provider cast lets a provider typed to the implementation fill the interface-typed
      // field. The repository and the interactor use the same pattern.
      this.bindShownBannersStorageProvider = DoubleCheck.provider((Provider) bannerVisibilityStorageImplProvider);
      // The preloader is unscoped, so every get() on this provider builds a new one from the
      // Context and dispatchers.
      this.userCommunicationImagesPreloaderProvider = UserCommunicationImagesPreloader_Factory.create(contextProvider, getDispatchersProvider);
      // The inputs are passed as providers, so they are resolved only when the repository is first
      // built through bindRepoProvider.
      this.userCommunicationRepoImplProvider = UserCommunicationRepoImpl_Factory.create(provideApiProvider, getDispatchersProvider, userCommunicationMapperProvider, bindShownBannersStorageProvider, userCommunicationImagesPreloaderProvider);
      this.bindRepoProvider = DoubleCheck.provider((Provider) userCommunicationRepoImplProvider);
      this.userCommunicationConfigProvider = InstanceFactory.create(userCommunicationConfigParam);
      // Combines the single repository with the config instance given to build(), and
      // bindInteractorProvider then caches the result.
      this.userCommunicationInteractorImplProvider = UserCommunicationInteractorImpl_Factory.create(bindRepoProvider, userCommunicationConfigProvider);
      this.bindInteractorProvider = DoubleCheck.provider((Provider) userCommunicationInteractorImplProvider);
    }

    @Override
    public UserCommunicationInteractor getUserCommunicationInteractor() {
      // The first call builds the interactor along with the repository and API, and later calls
      // read the cached value, so two calls return the identical object.
      return bindInteractorProvider.get();
    }

    /**
     * Bridges a value owned by UserCommunicationDependencies into the graph. The two sibling
     * classes below follow the same shape for the OkHttpClient and the dispatchers.
     */
    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final UserCommunicationDependencies userCommunicationDependencies;

      GetServerConfigProvider(UserCommunicationDependencies userCommunicationDependencies) {
        this.userCommunicationDependencies = userCommunicationDependencies;
      }

      @Override
      public ServerConfig get() {
        // checkNotNullFromComponent throws NullPointerException if the dependencies object returns
        // null, so the failure surfaces here rather than deep inside API setup.
        return Preconditions.checkNotNullFromComponent(userCommunicationDependencies.getServerConfig());
      }
    }

    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final UserCommunicationDependencies userCommunicationDependencies;

      GetOkHttpClientProvider(UserCommunicationDependencies userCommunicationDependencies) {
        this.userCommunicationDependencies = userCommunicationDependencies;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(userCommunicationDependencies.getOkHttpClient());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final UserCommunicationDependencies userCommunicationDependencies;

      GetDispatchersProviderProvider(UserCommunicationDependencies userCommunicationDependencies) {
        this.userCommunicationDependencies = userCommunicationDependencies;
      }

      @Override
      public DispatchersProvider get() {
        // This provider is not wrapped in DoubleCheck, so the dispatchers are fetched again each
        // time the repository or a preloader is built.
        return Preconditions.checkNotNullFromComponent(userCommunicationDependencies.getDispatchersProvider());
      }
    }
  }
}
