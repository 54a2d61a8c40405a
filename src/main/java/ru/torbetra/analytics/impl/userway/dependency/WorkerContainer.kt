/*
 * Groups the track and work storage, the userway repositories, the connection provider, the work
 * manager, device info and the task executor into one object. Code outside injection obtains it
 * through TutuMetricaComponent.getWorkerContainer. The class carries no scope, so each call builds
 * a new container, but fields bound as singletons still point to the shared instances.
 */
package ru.torbetra.analytics.impl.userway.dependency

import javax.inject.Inject
import ru.torbetra.analytics.impl.userway.domain.executor.task.TaskExecutor
import ru.torbetra.analytics.impl.userway.domain.worker.manager.AnalyticWorkManager
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepository
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkRepository
import ru.torbetra.analytics.impl.userway.repo.UserWayErrorRepo
import ru.torbetra.analytics.impl.userway.repo.UserWayRepo
import ru.torbetra.analytics.impl.userway.utils.provider.connection.NetworkConnectionProvider
import ru.torbetra.analytics.impl.userway.utils.provider.device.DeviceInfoProvider

internal class WorkerContainer @Inject constructor(
    val trackRepository: TrackRepository,
    val workRepository: WorkRepository,
    val userWayRepo: UserWayRepo,
    val userWayErrorRepo: UserWayErrorRepo,
    val connectionProvider: NetworkConnectionProvider,
    val analyticWorkManager: AnalyticWorkManager,
    val deviceInfoProvider: DeviceInfoProvider,
    val taskExecutor: TaskExecutor
)
