/*
 * Dagger component that exposes a SavedVoyagersProvider built from the passengers data layer plus
 * a set of mappers. The Builder needs a PassengersDataModule and a
 * CheckoutSavedVoyagersDependencies, and build() refuses to go on unless both are set. The
 * component's initialize method then wires a provider graph. Outside objects (server config, auth
 * service, context, install token factory, OkHttp factory) are read through small adapter
 * Providers over the dependencies interface. The module turns them into a user service, network
 * and cache data sources and a repository. The mappers and SavedVoyagersProviderImpl are memoized
 * per component, so getSavedVoyagersProvider always returns one instance per built component.
 */
package ru.torbetra.checkout.integration.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.checkout.core.domain.provider.SavedVoyagersProvider;
import ru.torbetra.checkout.integration.domain.SavedVoyagersProviderImpl;
import ru.torbetra.checkout.integration.domain.SavedVoyagersProviderImpl_Factory;
import ru.torbetra.checkout.integration.domain.mappers.DocumentInfoMapper;
import ru.torbetra.checkout.integration.domain.mappers.DocumentInfoMapper_Factory;
import ru.torbetra.checkout.integration.domain.mappers.DocumentTypeMapper;
import ru.torbetra.checkout.integration.domain.mappers.DocumentTypeMapper_Factory;
import ru.torbetra.checkout.integration.domain.mappers.LocalDateMapper;
import ru.torbetra.checkout.integration.domain.mappers.LocalDateMapper_Factory;
import ru.torbetra.checkout.integration.domain.mappers.MilitaryInfoMapper;
import ru.torbetra.checkout.integration.domain.mappers.MilitaryInfoMapper_Factory;
import ru.torbetra.checkout.integration.domain.mappers.VoyagerMapper;
import ru.torbetra.checkout.integration.domain.mappers.VoyagerMapper_Factory;
import ru.torbetra.core.data.api.user.UserService;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.legacy.model.AdditionalData;
import ru.torbetra.network.api.token.InstallTokenServiceFactory;
import ru.torbetra.passengers.list.PassengersDataModule;
import ru.torbetra.passengers.list.PassengersDataModule_ProvideAdditionalDataFactory;
import ru.torbetra.passengers.list.PassengersDataModule_ProvideAgeTypeDataFactory;
import ru.torbetra.passengers.list.PassengersDataModule_ProvideCacheDataSourceFactory;
import ru.torbetra.passengers.list.PassengersDataModule_ProvideEntityMapperFactory;
import ru.torbetra.passengers.list.PassengersDataModule_ProvideNetworkDataSourceFactory;
import ru.torbetra.passengers.list.PassengersDataModule_ProvideRepoFactory;
import ru.torbetra.passengers.list.PassengersDataModule_ProvideResponseMapperFactory;
import ru.torbetra.passengers.list.PassengersDataModule_ProvideUserServiceFactory;
import ru.torbetra.passengers.list.PassengersDataModule_ProvidesDaoFactory;
import ru.torbetra.passengers.list.data.Passenger;
import ru.torbetra.passengers.list.data.PassengersRepo;
import ru.torbetra.passengers.list.data.cache.PassengersCacheDataSource;
import ru.torbetra.passengers.list.data.cache.db.PassengersDao;
import ru.torbetra.passengers.list.data.mappers.PassengerAgeTypeMapper;
import ru.torbetra.passengers.list.data.mappers.PassengersEntityMapper;
import ru.torbetra.passengers.list.data.mappers.PassengersResponseMapper;
import ru.torbetra.passengers.list.data.network.PassengersNetworkDataSource;

/**
 * Pure container: the private constructor prevents instances, and the only entry point is
 * builder().
 */
public final class DaggerCheckoutSavedVoyagersComponent {
  private DaggerCheckoutSavedVoyagersComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until its setter is called; build() checks it.
     */
    private PassengersDataModule passengersDataModule;

    private CheckoutSavedVoyagersDependencies checkoutSavedVoyagersDependencies;

    private Builder() {
    }

    public Builder passengersDataModule(PassengersDataModule passengersDataModule) {
      // Preconditions.checkNotNull throws at once on a null argument, so a null module is reported
      // here and not later in build().
      this.passengersDataModule = Preconditions.checkNotNull(passengersDataModule);
      return this;
    }

    public Builder checkoutSavedVoyagersDependencies(
        CheckoutSavedVoyagersDependencies checkoutSavedVoyagersDependencies) {
      this.checkoutSavedVoyagersDependencies = Preconditions.checkNotNull(checkoutSavedVoyagersDependencies);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the class whose setter was
     * never called. Each successful call creates a new component whose memoized objects are
     * separate from those of any earlier build.
     */
    public CheckoutSavedVoyagersComponent build() {
      Preconditions.checkBuilderRequirement(passengersDataModule, PassengersDataModule.class);
      Preconditions.checkBuilderRequirement(checkoutSavedVoyagersDependencies, CheckoutSavedVoyagersDependencies.class);
      return new CheckoutSavedVoyagersComponentImpl(passengersDataModule, checkoutSavedVoyagersDependencies);
    }
  }

  /**
   * Holds the whole provider graph. Its fields are assigned once in initialize and are read only
   * through getSavedVoyagersProvider.
   */
  private static final class CheckoutSavedVoyagersComponentImpl implements CheckoutSavedVoyagersComponent {
    private final CheckoutSavedVoyagersComponentImpl checkoutSavedVoyagersComponentImpl = this;

    /**
     * The providers down to provideRepoProvider are not wrapped in DoubleCheck, so each get() asks
     * the dependencies interface or the module again instead of reusing an earlier result.
     */
    private Provider<ServerConfig> getServerConfigProvider;

    private Provider<AuthService> getAuthServiceProvider;

    private Provider<Context> getContextProvider;

    private Provider<AdditionalData> provideAdditionalDataProvider;

    private Provider<InstallTokenServiceFactory> getInstallTokenServiceFactoryProvider;

    private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<PassengerAgeTypeMapper.Data> provideAgeTypeDataProvider;

    private Provider<PassengersResponseMapper<Passenger>> provideResponseMapperProvider;

    private Provider<PassengersNetworkDataSource<Passenger>> provideNetworkDataSourceProvider;

    private Provider<PassengersDao> providesDaoProvider;

    private Provider<PassengersEntityMapper<Passenger>> provideEntityMapperProvider;

    private Provider<PassengersCacheDataSource<Passenger>> provideCacheDataSourceProvider;

    private Provider<PassengersRepo<Passenger>> provideRepoProvider;

    /**
     * These five mapper providers and the SavedVoyagersProviderImpl provider are wrapped in
     * DoubleCheck in initialize, giving one lazily created instance per component.
     */
    private Provider<LocalDateMapper> localDateMapperProvider;

    private Provider<DocumentTypeMapper> documentTypeMapperProvider;

    private Provider<MilitaryInfoMapper> militaryInfoMapperProvider;

    private Provider<DocumentInfoMapper> documentInfoMapperProvider;

    private Provider<VoyagerMapper> voyagerMapperProvider;

    private Provider<SavedVoyagersProviderImpl> savedVoyagersProviderImplProvider;

    private CheckoutSavedVoyagersComponentImpl(PassengersDataModule passengersDataModule,
        CheckoutSavedVoyagersDependencies checkoutSavedVoyagersDependenciesParam) {

      // All wiring happens in initialize; nothing is resolved at construction time, only Provider
      // objects are created.
      initialize(passengersDataModule, checkoutSavedVoyagersDependenciesParam);

    }

    /**
     * Order matters: each create() call captures the current value of the fields it is given, so
     * every provider must be assigned before any provider that takes it. Moving, for example, the
     * provideUserServiceProvider line above the provideAdditionalDataProvider line would capture a
     * null Provider.
     */
    private void initialize(final PassengersDataModule passengersDataModule,
        final CheckoutSavedVoyagersDependencies checkoutSavedVoyagersDependenciesParam) {
      this.getServerConfigProvider = new GetServerConfigProvider(checkoutSavedVoyagersDependenciesParam);
      this.getAuthServiceProvider = new GetAuthServiceProvider(checkoutSavedVoyagersDependenciesParam);
      this.getContextProvider = new GetContextProvider(checkoutSavedVoyagersDependenciesParam);
      // Additional data for network requests is derived from the Android Context taken from the
      // dependencies.
      this.provideAdditionalDataProvider = PassengersDataModule_ProvideAdditionalDataFactory.create(passengersDataModule, getContextProvider);
      this.getInstallTokenServiceFactoryProvider = new GetInstallTokenServiceFactoryProvider(checkoutSavedVoyagersDependenciesParam);
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(checkoutSavedVoyagersDependenciesParam);
      // The user service combines five inputs: server config, auth service, additional data,
      // install token service factory and OkHttp client factory.
      this.provideUserServiceProvider = PassengersDataModule_ProvideUserServiceFactory.create(passengersDataModule, getServerConfigProvider, getAuthServiceProvider, provideAdditionalDataProvider, getInstallTokenServiceFactoryProvider, getOkHttpClientFactoryProvider);
      // The same age-type Provider feeds both the response mapper and the entity mapper, so
      // network and cache results are mapped with the same age-type data source.
      this.provideAgeTypeDataProvider = PassengersDataModule_ProvideAgeTypeDataFactory.create(passengersDataModule);
      this.provideResponseMapperProvider = PassengersDataModule_ProvideResponseMapperFactory.create(passengersDataModule, provideAgeTypeDataProvider);
      // The network source pairs the user service with the response mapper that turns responses
      // into Passenger objects.
      this.provideNetworkDataSourceProvider = PassengersDataModule_ProvideNetworkDataSourceFactory.create(passengersDataModule, provideUserServiceProvider, provideResponseMapperProvider);
      // The DAO is built from the same Context Provider as the additional data.
      this.providesDaoProvider = PassengersDataModule_ProvidesDaoFactory.create(passengersDataModule, getContextProvider);
      this.provideEntityMapperProvider = PassengersDataModule_ProvideEntityMapperFactory.create(passengersDataModule, provideAgeTypeDataProvider);
      // The cache source pairs the DAO with the entity mapper, mirroring the network side.
      this.provideCacheDataSourceProvider = PassengersDataModule_ProvideCacheDataSourceFactory.create(passengersDataModule, providesDaoProvider, provideEntityMapperProvider);
      // The repository joins the network and cache sources and also receives the auth service
      // directly, apart from its use inside the user service.
      this.provideRepoProvider = PassengersDataModule_ProvideRepoFactory.create(passengersDataModule, provideNetworkDataSourceProvider, provideCacheDataSourceProvider, getAuthServiceProvider);
      // DoubleCheck memoizes, so this single LocalDateMapper is shared by both DocumentInfoMapper
      // and VoyagerMapper.
      this.localDateMapperProvider = DoubleCheck.provider(LocalDateMapper_Factory.create());
      this.documentTypeMapperProvider = DoubleCheck.provider(DocumentTypeMapper_Factory.create());
      this.militaryInfoMapperProvider = DoubleCheck.provider(MilitaryInfoMapper_Factory.create());
      // DocumentInfoMapper gets the same memoized document-type, date and military mappers that
      // other consumers in this graph receive.
      this.documentInfoMapperProvider = DoubleCheck.provider(DocumentInfoMapper_Factory.create(documentTypeMapperProvider, localDateMapperProvider, militaryInfoMapperProvider));
      this.voyagerMapperProvider = DoubleCheck.provider(VoyagerMapper_Factory.create(localDateMapperProvider, documentInfoMapperProvider));
      // The top of the graph: it takes the passengers repository, the voyager mapper and the
      // shared DocumentTypeMapper, and it is memoized like the mappers.
      this.savedVoyagersProviderImplProvider = DoubleCheck.provider(SavedVoyagersProviderImpl_Factory.create(provideRepoProvider, voyagerMapperProvider, documentTypeMapperProvider));
    }

    @Override
    public SavedVoyagersProvider getSavedVoyagersProvider() {
      // The first call builds SavedVoyagersProviderImpl and its memoized mappers; later calls on
      // the same component return that same object.
      return savedVoyagersProviderImplProvider.get();
    }

    /**
     * Adapts one method of the dependencies interface to a Provider. It calls that method on every
     * get() and caches nothing.
     */
    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final CheckoutSavedVoyagersDependencies checkoutSavedVoyagersDependencies;

      GetServerConfigProvider(CheckoutSavedVoyagersDependencies checkoutSavedVoyagersDependencies) {
        this.checkoutSavedVoyagersDependencies = checkoutSavedVoyagersDependencies;
      }

      @Override
      public ServerConfig get() {
        // checkNotNullFromComponent throws a NullPointerException if the dependencies object
        // returns null, so a missing ServerConfig fails here and not inside the user service.
        return Preconditions.checkNotNullFromComponent(checkoutSavedVoyagersDependencies.getServerConfig());
      }
    }

    private static final class GetAuthServiceProvider implements Provider<AuthService> {
      private final CheckoutSavedVoyagersDependencies checkoutSavedVoyagersDependencies;

      GetAuthServiceProvider(CheckoutSavedVoyagersDependencies checkoutSavedVoyagersDependencies) {
        this.checkoutSavedVoyagersDependencies = checkoutSavedVoyagersDependencies;
      }

      @Override
      public AuthService get() {
        // The same AuthService lookup is used twice in the graph, by the user service and by the
        // repository, and it is fetched anew for each.
        return Preconditions.checkNotNullFromComponent(checkoutSavedVoyagersDependencies.getAuthService());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final CheckoutSavedVoyagersDependencies checkoutSavedVoyagersDependencies;

      GetContextProvider(CheckoutSavedVoyagersDependencies checkoutSavedVoyagersDependencies) {
        this.checkoutSavedVoyagersDependencies = checkoutSavedVoyagersDependencies;
      }

      @Override
      public Context get() {
        // Both the additional data and the DAO read the Context through this adapter, so a null
        // Context fails at whichever of them is built first.
        return Preconditions.checkNotNullFromComponent(checkoutSavedVoyagersDependencies.getContext());
      }
    }

    private static final class GetInstallTokenServiceFactoryProvider implements Provider<InstallTokenServiceFactory> {
      private final CheckoutSavedVoyagersDependencies checkoutSavedVoyagersDependencies;

      GetInstallTokenServiceFactoryProvider(
          CheckoutSavedVoyagersDependencies checkoutSavedVoyagersDependencies) {
        this.checkoutSavedVoyagersDependencies = checkoutSavedVoyagersDependencies;
      }

      @Override
      public InstallTokenServiceFactory get() {
        // Used only by the user service wiring, which needs it together with the OkHttp client
        // factory.
        return Preconditions.checkNotNullFromComponent(checkoutSavedVoyagersDependencies.getInstallTokenServiceFactory());
      }
    }

    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final CheckoutSavedVoyagersDependencies checkoutSavedVoyagersDependencies;

      GetOkHttpClientFactoryProvider(
          CheckoutSavedVoyagersDependencies checkoutSavedVoyagersDependencies) {
        this.checkoutSavedVoyagersDependencies = checkoutSavedVoyagersDependencies;
      }

      @Override
      public OkHttpClientFactory get() {
        // Like the other adapters, a null result fails fast with a NullPointerException instead of
        // reaching the user service.
        return Preconditions.checkNotNullFromComponent(checkoutSavedVoyagersDependencies.getOkHttpClientFactory());
      }
    }
  }
}
