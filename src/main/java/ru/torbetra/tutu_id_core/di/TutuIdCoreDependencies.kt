/*
 * What the host app gives the account core.
 */
package ru.torbetra.tutu_id_core.di

import android.content.Context
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.ServerProvider
import ru.torbetra.foundation.solution.provider.StandProvider
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.data.model.AppType
import ru.torbetra.tutu_id_core.data.scheduler.SyncAccountStoragesTimeProvider

/**
 * A plain holder whose eight vals are set once by the host; as the component's dependency, each
 * getter becomes something Dagger can inject, e.g. Context reaches provideConnectivityManager and
 * DispatchersProvider reaches provideCommandCoroutineScope.
 */
class TutuIdCoreDependencies(
    val standProvider: StandProvider,
    val serverProvider: ServerProvider,
    val syncAccountStoragesTimeProvider: SyncAccountStoragesTimeProvider,
    val dispatchersProvider: DispatchersProvider,
    val config: TutuIdCoreConfig,
    val appType: AppType,
    val context: Context,
    val analytics: Analytics,
)
