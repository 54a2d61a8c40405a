/*
 * Holds everything the host supplies to the messenger solution as one immutable holder. The flow
 * container passes it to the Dagger component factory along with the config.
 */
package ru.torbetra.messenger.solution

import android.content.Context
import okhttp3.OkHttpClient
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.FileManager
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.StandProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider
import ru.torbetra.messenger.core.data.source.ApiServerProvider
import ru.torbetra.messenger.core.data.source.SocketServerProvider

/**
 * Every property is a constructor val with no default, so each one must be given. The holder
 * includes separate socket and API server providers and a shared OkHttpClient. io is the
 * MessengerSolutionIO typed on this solution's input and output.
 */
class MessengerSolutionDependencies(
    val context: Context,
    val analytics: Analytics,
    val localeProvider: LocaleProvider,
    val io: MessengerSolutionIO,
    val standProvider: StandProvider,
    val socketServerProvider: SocketServerProvider,
    val apiServerProvider: ApiServerProvider,
    val authDataProvider: AuthDataProvider,
    val fileManager: FileManager,
    val okHttpClient: OkHttpClient,
    val systemTimeProvider: SystemTimeProvider,
    val dispatchersProvider: DispatchersProvider,
)
