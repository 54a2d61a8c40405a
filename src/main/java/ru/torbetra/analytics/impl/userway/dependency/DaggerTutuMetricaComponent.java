/*
 * Wires the userway analytics object graph from three outside inputs: the Application, a
 * ServerConfig and an OkHttpClientFactory. factory() returns a builder that null-checks those
 * inputs and constructs the component, whose constructor builds every provider chain once in
 * initialize. Most bindings are wrapped in DoubleCheck, so each object is created on its first
 * request and then reused for the component's lifetime. That lets the online and offline
 * interactors, the worker container and the tracker process factory share the repositories, the
 * OkHttp client and the executor. The accessor methods only call get() on these providers, so
 * nothing is built before the first accessor call.
 */
package ru.torbetra.analytics.impl.userway.dependency;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import ru.torbetra.analytics.impl.userway.ITutuMetricBinder;
import ru.torbetra.analytics.impl.userway.domain.OfflineAnalyticsInteractor;
import ru.torbetra.analytics.impl.userway.domain.OfflineAnalyticsInteractor_Factory;
import ru.torbetra.analytics.impl.userway.domain.OnlineAnalyticsInteractor;
import ru.torbetra.analytics.impl.userway.domain.OnlineAnalyticsInteractor_Factory;
import ru.torbetra.analytics.impl.userway.domain.executor.task.TaskExecutor;
import ru.torbetra.analytics.impl.userway.domain.executor.task.ThreadTaskExecutor;
import ru.torbetra.analytics.impl.userway.domain.executor.task.ThreadTaskExecutor_Factory;
import ru.torbetra.analytics.impl.userway.domain.worker.manager.AnalyticWorkManager;
import ru.torbetra.analytics.impl.userway.domain.worker.manager.AnalyticWorkManagerImpl;
import ru.torbetra.analytics.impl.userway.domain.worker.manager.AnalyticWorkManagerImpl_Factory;
import ru.torbetra.analytics.impl.userway.model.mapper.ConfigurationMapper_Factory;
import ru.torbetra.analytics.impl.userway.model.mapper.Mapper;
import ru.torbetra.analytics.impl.userway.model.mapper.TrackMapper_Factory;
import ru.torbetra.analytics.impl.userway.model.memory.configuration.Configuration;
import ru.torbetra.analytics.impl.userway.model.memory.context.MetricaContextRepository;
import ru.torbetra.analytics.impl.userway.model.memory.context.MetricaContextRepositoryImpl_Factory;
import ru.torbetra.analytics.impl.userway.model.memory.track.Track;
import ru.torbetra.analytics.impl.userway.model.persistence.common.MetricaDataBase;
import ru.torbetra.analytics.impl.userway.model.persistence.storage.KeyValueStorage;
import ru.torbetra.analytics.impl.userway.model.persistence.storage.KeyValueStoragePreference;
import ru.torbetra.analytics.impl.userway.model.persistence.storage.KeyValueStoragePreference_Factory;
import ru.torbetra.analytics.impl.userway.model.persistence.track.DebugTrackDao;
import ru.torbetra.analytics.impl.userway.model.persistence.track.DebugTrackDao_Factory;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepository;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepositoryRoom;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepositoryRoom_Factory;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepositoryTelemetry_Factory;
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkRepository;
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkRepositoryRoom;
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkRepositoryRoom_Factory;
import ru.torbetra.analytics.impl.userway.network.executor.OkHttpRequestConsumer;
import ru.torbetra.analytics.impl.userway.network.executor.OkHttpRequestConsumer_Factory;
import ru.torbetra.analytics.impl.userway.network.executor.RequestConsumer;
import ru.torbetra.analytics.impl.userway.network.request.builder.DataEventRequestFormDataMetaProvider_Factory;
import ru.torbetra.analytics.impl.userway.network.request.builder.DataEventRequestNetworkFormDataBuilder;
import ru.torbetra.analytics.impl.userway.network.request.builder.DataEventRequestNetworkFormDataBuilder_Factory;
import ru.torbetra.analytics.impl.userway.network.request.builder.OkHttpRequestProducer_Factory;
import ru.torbetra.analytics.impl.userway.network.request.builder.RequestProducer;
import ru.torbetra.analytics.impl.userway.network.request.builder.TrackArgumentsNetworkFormDataEnricher_Factory;
import ru.torbetra.analytics.impl.userway.repo.UserWayErrorRepo;
import ru.torbetra.analytics.impl.userway.repo.UserWayErrorRepo_Factory;
import ru.torbetra.analytics.impl.userway.repo.UserWayRepo;
import ru.torbetra.analytics.impl.userway.repo.UserWayRepoImpl;
import ru.torbetra.analytics.impl.userway.repo.UserWayRepoImpl_Factory;
import ru.torbetra.analytics.impl.userway.service.TrackerServiceConnection;
import ru.torbetra.analytics.impl.userway.service.TrackerServiceConnection_Factory;
import ru.torbetra.analytics.impl.userway.service.TutuMetricBinder;
import ru.torbetra.analytics.impl.userway.service.TutuMetricBinder_Factory;
import ru.torbetra.analytics.impl.userway.tracker.TutuAnalyticConfig;
import ru.torbetra.analytics.impl.userway.tracker.TutuTrackerCommandsExecutor;
import ru.torbetra.analytics.impl.userway.tracker.TutuTrackerCommandsExecutor_Factory;
import ru.torbetra.analytics.impl.userway.tracker.TutuTrackerProcess_Factory;
import ru.torbetra.analytics.impl.userway.utils.provider.connection.NetworkConnectionProvider;
import ru.torbetra.analytics.impl.userway.utils.provider.connection.NetworkConnectionProvider_Factory;
import ru.torbetra.analytics.impl.userway.utils.provider.device.DeviceInfoProvider;
import ru.torbetra.analytics.impl.userway.utils.provider.device.DeviceInfoProvider_Factory;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;

/**
 * The private constructor blocks instantiation, so factory() is the only entry point.
 */
public final class DaggerTutuMetricaComponent {
  private DaggerTutuMetricaComponent() {
  }

  /**
   * Every call returns a new Factory, and every create on it builds a separate component with its
   * own set of memoized objects.
   */
  public static TutuMetricaComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements TutuMetricaComponent.Factory {
    @Override
    public TutuMetricaComponent create(Application application, ServerConfig serverConfig,
        OkHttpClientFactory okHttpClientFactory) {
      // Each null argument fails at once with a NullPointerException, so a component is never
      // built from partial inputs.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(serverConfig);
      Preconditions.checkNotNull(okHttpClientFactory);
      return new TutuMetricaComponentImpl(application, serverConfig, okHttpClientFactory);
    }
  }

  private static final class TutuMetricaComponentImpl implements TutuMetricaComponent {
    private final TutuMetricaComponentImpl tutuMetricaComponentImpl = this;

    private Provider<Application> applicationProvider;

    /**
     * Context taken from the Application and memoized; the database, key-value storage,
     * connection, device info and work manager bindings all read it.
     */
    private Provider<Context> provideContextProvider;

    /**
     * One database per component; the track and work repositories and the debug DAO all draw from
     * this provider.
     */
    private Provider<MetricaDataBase> provideMetricaDataBaseProvider;

    private Provider<DebugTrackDao> debugTrackDaoProvider;

    /**
     * The *Room, *Impl and *Preference fields hold raw unscoped factories, while each matching
     * bind* field holds the same factory cast to its interface and memoized, so consumers get one
     * shared instance through the interface type.
     */
    private Provider<TrackRepositoryRoom> trackRepositoryRoomProvider;

    private Provider<TrackRepository> bindTrackRepositoryProvider;

    private Provider<WorkRepositoryRoom> workRepositoryRoomProvider;

    private Provider<WorkRepository> bindWorkRepositoryProvider;

    private Provider<KeyValueStoragePreference> keyValueStoragePreferenceProvider;

    private Provider<KeyValueStorage> bindKeyValueStorageProvider;

    private Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<RequestProducer<Request>> bindRequestProducerProvider;

    private Provider<OkHttpRequestConsumer> okHttpRequestConsumerProvider;

    private Provider<RequestConsumer<Response>> bindRequestConsumerProvider;

    private Provider<DataEventRequestNetworkFormDataBuilder> dataEventRequestNetworkFormDataBuilderProvider;

    private Provider<UserWayRepoImpl> userWayRepoImplProvider;

    private Provider<UserWayRepo> bindUserWayRepoProvider;

    private Provider<ServerConfig> serverConfigProvider;

    private Provider<UserWayErrorRepo> userWayErrorRepoProvider;

    private Provider<NetworkConnectionProvider> networkConnectionProvider;

    private Provider<AnalyticWorkManagerImpl> analyticWorkManagerImplProvider;

    private Provider<AnalyticWorkManager> bindAnalyticWorkManagerProvider;

    private Provider<DeviceInfoProvider> deviceInfoProvider;

    private Provider<ThreadTaskExecutor> threadTaskExecutorProvider;

    private Provider<TaskExecutor> bindTaskExecutorProvider;

    private Provider<Mapper<Track, TrackPersistence>> bindTrackMapperProvider;

    private Provider<TutuMetricBinder> tutuMetricBinderProvider;

    private Provider<ITutuMetricBinder.Stub> bindTutuMetricBinderProvider;

    private Provider<OnlineAnalyticsInteractor> onlineAnalyticsInteractorProvider;

    private Provider<TrackerServiceConnection> trackerServiceConnectionProvider;

    private Provider<ExecutorService> provideExecutorServiceProvider;

    private Provider<OfflineAnalyticsInteractor> offlineAnalyticsInteractorProvider;

    private Provider<Mapper<TutuAnalyticConfig, Configuration>> bindConfigurationMapperProvider;

    private Provider<MetricaContextRepository> bindMetricaContextRepositoryProvider;

    private Provider<TutuTrackerCommandsExecutor> tutuTrackerCommandsExecutorProvider;

    /**
     * Held as the concrete factory type rather than a Provider because
     * TutuTrackerProcessFactory_Impl calls its get overload, which takes runtime arguments
     * alongside the injected ones.
     */
    private TutuTrackerProcess_Factory tutuTrackerProcessProvider;

    private Provider<TutuTrackerProcessFactory> tutuTrackerProcessFactoryProvider;

    private TutuMetricaComponentImpl(Application applicationParam, ServerConfig serverConfigParam,
        OkHttpClientFactory okHttpClientFactoryParam) {

      initialize(applicationParam, serverConfigParam, okHttpClientFactoryParam);
    }

    /**
     * Order matters: each create call captures the provider fields as they stand at that moment,
     * so a binding must be assigned before any later line that passes it on, or that factory would
     * hold null.
     */
    private void initialize(final Application applicationParam,
        final ServerConfig serverConfigParam, final OkHttpClientFactory okHttpClientFactoryParam) {
      // Wraps the given Application in a provider that always returns that same instance.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // DoubleCheck memoizes the result: the first get() computes the Context and later calls
      // return it, so every consumer below shares one Context.
      this.provideContextProvider = DoubleCheck.provider(UtilsModule_Companion_ProvideContextFactory.create(applicationProvider));
      this.provideMetricaDataBaseProvider = DoubleCheck.provider(RepositoryModule_Companion_ProvideMetricaDataBaseFactory.create(provideContextProvider));
      // The DAO factory is unscoped, so each TrackRepositoryRoom built from it gets its own DAO;
      // only one is built because the track repository binding below is memoized.
      this.debugTrackDaoProvider = DebugTrackDao_Factory.create(provideMetricaDataBaseProvider);
      this.trackRepositoryRoomProvider = TrackRepositoryRoom_Factory.create(provideMetricaDataBaseProvider, debugTrackDaoProvider, TrackRepositoryTelemetry_Factory.create());
      // The raw cast lets the TrackRepositoryRoom factory serve as a Provider of TrackRepository;
      // DoubleCheck then fixes one instance behind the interface binding.
      this.bindTrackRepositoryProvider = DoubleCheck.provider((Provider) trackRepositoryRoomProvider);
      this.workRepositoryRoomProvider = WorkRepositoryRoom_Factory.create(provideMetricaDataBaseProvider);
      this.bindWorkRepositoryProvider = DoubleCheck.provider((Provider) workRepositoryRoomProvider);
      this.keyValueStoragePreferenceProvider = KeyValueStoragePreference_Factory.create(provideContextProvider);
      this.bindKeyValueStorageProvider = DoubleCheck.provider((Provider) keyValueStoragePreferenceProvider);
      // This one OkHttpClientFactory instance feeds both the main client below and
      // UserWayErrorRepo.
      this.okHttpClientFactoryProvider = InstanceFactory.create(okHttpClientFactoryParam);
      // The client needs the key-value storage, so the storage binding must already be assigned;
      // both the factory and the storage come from memoized or fixed providers, and the client
      // itself is built once.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideOkHttpClientFactory.create(okHttpClientFactoryProvider, bindKeyValueStorageProvider));
      // The producer has no dependencies but is memoized, so every consumer built here shares one
      // producer.
      this.bindRequestProducerProvider = DoubleCheck.provider((Provider) OkHttpRequestProducer_Factory.create());
      this.okHttpRequestConsumerProvider = OkHttpRequestConsumer_Factory.create(provideOkHttpClientProvider, bindRequestProducerProvider);
      // The consumer pairs the shared client with the shared producer and is itself memoized
      // behind the RequestConsumer interface.
      this.bindRequestConsumerProvider = DoubleCheck.provider((Provider) okHttpRequestConsumerProvider);
      // The form-data builder, its enricher and its meta provider are unscoped; they are built
      // only once in practice because the memoized user way repo binding requests them only once.
      this.dataEventRequestNetworkFormDataBuilderProvider = DataEventRequestNetworkFormDataBuilder_Factory.create(TrackArgumentsNetworkFormDataEnricher_Factory.create(), DataEventRequestFormDataMetaProvider_Factory.create());
      this.userWayRepoImplProvider = UserWayRepoImpl_Factory.create(bindRequestConsumerProvider, dataEventRequestNetworkFormDataBuilderProvider);
      this.bindUserWayRepoProvider = DoubleCheck.provider((Provider) userWayRepoImplProvider);
      this.serverConfigProvider = InstanceFactory.create(serverConfigParam);
      // UserWayErrorRepo takes the server config and the client factory directly rather than the
      // shared OkHttpClient, so it does not depend on the key-value storage.
      this.userWayErrorRepoProvider = DoubleCheck.provider(UserWayErrorRepo_Factory.create(serverConfigProvider, okHttpClientFactoryProvider));
      this.networkConnectionProvider = DoubleCheck.provider(NetworkConnectionProvider_Factory.create(provideContextProvider));
      this.analyticWorkManagerImplProvider = AnalyticWorkManagerImpl_Factory.create(provideContextProvider);
      this.bindAnalyticWorkManagerProvider = DoubleCheck.provider((Provider) analyticWorkManagerImplProvider);
      this.deviceInfoProvider = DoubleCheck.provider(DeviceInfoProvider_Factory.create(provideContextProvider));
      // One ExecutorService per component; ThreadTaskExecutor wraps it and is memoized through
      // bindTaskExecutorProvider, so all tasks run on the same executor.
      this.provideExecutorServiceProvider = DoubleCheck.provider(UtilsModule_Companion_ProvideExecutorServiceFactory.create());
      this.threadTaskExecutorProvider = ThreadTaskExecutor_Factory.create(provideExecutorServiceProvider);
      this.bindTaskExecutorProvider = DoubleCheck.provider((Provider) threadTaskExecutorProvider);
      this.bindTrackMapperProvider = DoubleCheck.provider((Provider) TrackMapper_Factory.create());
      // The online interactor shares the track repository, key-value storage and task executor
      // with the offline interactor below, so both work against the same persisted tracks and
      // settings.
      this.onlineAnalyticsInteractorProvider = DoubleCheck.provider(OnlineAnalyticsInteractor_Factory.create(bindTrackRepositoryProvider, bindWorkRepositoryProvider, bindKeyValueStorageProvider, bindUserWayRepoProvider, bindTaskExecutorProvider, networkConnectionProvider, deviceInfoProvider, bindAnalyticWorkManagerProvider, bindTrackMapperProvider));
      // Every binder built here drives the same memoized online interactor, and the binder binding
      // is memoized as well.
      this.tutuMetricBinderProvider = TutuMetricBinder_Factory.create(onlineAnalyticsInteractorProvider);
      this.bindTutuMetricBinderProvider = DoubleCheck.provider((Provider) tutuMetricBinderProvider);
      // The offline interactor gets TrackMapper_Factory.create() directly instead of the memoized
      // mapper binding, so it receives its own mapper instance.
      this.offlineAnalyticsInteractorProvider = DoubleCheck.provider(OfflineAnalyticsInteractor_Factory.create(bindTrackRepositoryProvider, bindTaskExecutorProvider, TrackMapper_Factory.create(), bindKeyValueStorageProvider));
      // The connection is unscoped: each tracker process built from the factory gets a new
      // connection, all backed by the single offline interactor.
      this.trackerServiceConnectionProvider = TrackerServiceConnection_Factory.create(offlineAnalyticsInteractorProvider);
      this.bindConfigurationMapperProvider = DoubleCheck.provider((Provider) ConfigurationMapper_Factory.create());
      this.bindMetricaContextRepositoryProvider = DoubleCheck.provider((Provider) MetricaContextRepositoryImpl_Factory.create());
      // Left unscoped, so each process gets its own commands executor, while all of them share the
      // one memoized context repository.
      this.tutuTrackerCommandsExecutorProvider = TutuTrackerCommandsExecutor_Factory.create(bindMetricaContextRepositoryProvider);
      // Mixes injected providers with arguments supplied when a process is created; it must follow
      // every binding it names.
      this.tutuTrackerProcessProvider = TutuTrackerProcess_Factory.create(applicationProvider, trackerServiceConnectionProvider, bindConfigurationMapperProvider, bindMetricaContextRepositoryProvider, tutuTrackerCommandsExecutorProvider);
      // The adapter instance is fixed, so getTrackerFactory always returns the same object.
      this.tutuTrackerProcessFactoryProvider = TutuTrackerProcessFactory_Impl.createFactoryProvider(tutuTrackerProcessProvider);
    }

    @Override
    public WorkerContainer getWorkerContainer() {
      // Each call builds a new WorkerContainer, but every argument comes from a memoized provider,
      // so all containers share the same repositories, connection provider, work manager, device
      // info and executor.
      return new WorkerContainer(bindTrackRepositoryProvider.get(), bindWorkRepositoryProvider.get(), bindUserWayRepoProvider.get(), userWayErrorRepoProvider.get(), networkConnectionProvider.get(), bindAnalyticWorkManagerProvider.get(), deviceInfoProvider.get(), bindTaskExecutorProvider.get());
    }

    @Override
    public ITutuMetricBinder.Stub getMetricBinder() {
      // Returns the memoized binder, so repeated calls yield one Stub instance.
      return bindTutuMetricBinderProvider.get();
    }

    @Override
    public NetworkConnectionProvider getConnectionProvider() {
      // The connection provider returned here is the same instance used by the online interactor
      // and the worker container.
      return networkConnectionProvider.get();
    }

    @Override
    public TutuTrackerProcessFactory getTrackerFactory() {
      return tutuTrackerProcessFactoryProvider.get();
    }
  }
}
