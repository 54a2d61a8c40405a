/*
 * Bundles injected platform and app services into one object that is passed whole to the factory.
 * These include the context, HTTP client, analytics, locale, server type, settings, auth state,
 * dispatchers and time.
 */
package ru.torbetra.bdui.solution

import android.content.Context

import javax.inject.Inject

import okhttp3.OkHttpClient

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.SystemSettingsManager
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider

/**
 * Every property is public and read-only, and the class adds no logic, so supplying another
 * service means adding a constructor parameter here.
 */
class BduiSolutionDependencies @Inject constructor(
    val context: Context,
    val analytics: Analytics,
    val localeProvider: LocaleProvider,
    val bduiSolutionIO: BduiSolutionIO,
    val okHttpClient: OkHttpClient,
    val serverTypeProvider: ServerTypeProvider,
    val systemSettingsManager: SystemSettingsManager,
    val globalAuthStateFlowProvider: GlobalAuthStateFlowProvider,
    val dispatchersProvider: DispatchersProvider,
    val systemTimeProvider: SystemTimeProvider
)
