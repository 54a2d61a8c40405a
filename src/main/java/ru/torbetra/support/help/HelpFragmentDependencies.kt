/*
 * Bundles the outside services the help screen needs into one value. The fragment receives it
 * through its constructor and passes it whole to the Dagger component factory, so adding a service
 * here needs no change to the fragment's signature.
 */
package ru.torbetra.support.help

import android.content.Context

import okhttp3.OkHttpClient

import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.token.InstallationTokenProxy
import ru.torbetra.support.chat.domain.ChatNotificationsInteractor
import ru.torbetra.support.solution.SupportSolutionIO

/**
 * Plain holder with no logic; each field is an object supplied by the host, not one created here.
 */
class HelpFragmentDependencies(
    val context: Context,
    val okHttpClient: OkHttpClient,
    val helpScreenIO: HelpScreenIO,
    val supportSolutionIO: SupportSolutionIO,
    val dispatchersProvider: DispatchersProvider,
    val installationTokenProxy: InstallationTokenProxy,
    val serverTypeProvider: ServerTypeProvider,
    val serverConfig: ServerConfig,
    val analytics: Analytics,
    val chatNotificationsInteractor: ChatNotificationsInteractor,
    val configStorage: ConfigStorage,
)
