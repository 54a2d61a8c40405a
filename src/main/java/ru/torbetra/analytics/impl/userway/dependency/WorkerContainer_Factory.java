/*
 * Dagger Factory that builds a WorkerContainer from eight dependency providers. The constructor
 * and create only store the providers. Each get call asks every provider for an instance and
 * passes the instances, in a fixed order, to newInstance, which calls the WorkerContainer
 * constructor. Because get resolves the providers again on every call, whether instances are
 * shared is decided by how each provider behaves, not here.
 */
package ru.torbetra.analytics.impl.userway.dependency;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.analytics.impl.userway.domain.executor.task.TaskExecutor;
import ru.torbetra.analytics.impl.userway.domain.worker.manager.AnalyticWorkManager;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepository;
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkRepository;
import ru.torbetra.analytics.impl.userway.repo.UserWayErrorRepo;
import ru.torbetra.analytics.impl.userway.repo.UserWayRepo;
import ru.torbetra.analytics.impl.userway.utils.provider.connection.NetworkConnectionProvider;
import ru.torbetra.analytics.impl.userway.utils.provider.device.DeviceInfoProvider;

public final class WorkerContainer_Factory implements Factory<WorkerContainer> {
  /**
   * Providers are held unresolved, and none is called until get, so building this factory creates
   * no dependency.
   */
  private final Provider<TrackRepository> trackRepositoryProvider;

  private final Provider<WorkRepository> workRepositoryProvider;

  private final Provider<UserWayRepo> userWayRepoProvider;

  private final Provider<UserWayErrorRepo> userWayErrorRepoProvider;

  private final Provider<NetworkConnectionProvider> connectionProvider;

  private final Provider<AnalyticWorkManager> analyticWorkManagerProvider;

  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  /**
   * Stores each provider as given; nulls are not checked here and would only fail later, when get
   * calls them.
   */
  public WorkerContainer_Factory(Provider<TrackRepository> trackRepositoryProvider,
      Provider<WorkRepository> workRepositoryProvider, Provider<UserWayRepo> userWayRepoProvider,
      Provider<UserWayErrorRepo> userWayErrorRepoProvider,
      Provider<NetworkConnectionProvider> connectionProvider,
      Provider<AnalyticWorkManager> analyticWorkManagerProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.workRepositoryProvider = workRepositoryProvider;
    this.userWayRepoProvider = userWayRepoProvider;
    this.userWayErrorRepoProvider = userWayErrorRepoProvider;
    this.connectionProvider = connectionProvider;
    this.analyticWorkManagerProvider = analyticWorkManagerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  /**
   * Calls each provider once per call, in constructor-parameter order, so a provider that creates
   * on every get yields fresh dependencies for each WorkerContainer.
   */
  @Override
  public WorkerContainer get() {
    return newInstance(trackRepositoryProvider.get(), workRepositoryProvider.get(), userWayRepoProvider.get(), userWayErrorRepoProvider.get(), connectionProvider.get(), analyticWorkManagerProvider.get(), deviceInfoProvider.get(), taskExecutorProvider.get());
  }

  /**
   * Static alternative to the constructor; it only stores the providers, so no dependency is
   * resolved here.
   */
  public static WorkerContainer_Factory create(
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<WorkRepository> workRepositoryProvider,
      Provider<UserWayRepo> userWayRepoProvider,
      Provider<UserWayErrorRepo> userWayErrorRepoProvider,
      Provider<NetworkConnectionProvider> connectionProvider,
      Provider<AnalyticWorkManager> analyticWorkManagerProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    return new WorkerContainer_Factory(trackRepositoryProvider, workRepositoryProvider, userWayRepoProvider, userWayErrorRepoProvider, connectionProvider, analyticWorkManagerProvider, deviceInfoProvider, taskExecutorProvider);
  }

  /**
   * Builds a WorkerContainer directly from instances that are already resolved; get also goes
   * through here, so both paths construct it the same way.
   */
  public static WorkerContainer newInstance(TrackRepository trackRepository,
      WorkRepository workRepository, UserWayRepo userWayRepo, UserWayErrorRepo userWayErrorRepo,
      NetworkConnectionProvider connectionProvider, AnalyticWorkManager analyticWorkManager,
      DeviceInfoProvider deviceInfoProvider, TaskExecutor taskExecutor) {
    return new WorkerContainer(trackRepository, workRepository, userWayRepo, userWayErrorRepo, connectionProvider, analyticWorkManager, deviceInfoProvider, taskExecutor);
  }
}
