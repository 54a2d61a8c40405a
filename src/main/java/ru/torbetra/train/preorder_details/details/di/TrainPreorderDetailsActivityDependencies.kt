/*
 * Carries the core services the activity component needs and is passed to it as a component
 * dependency rather than as a module.
 */
package ru.torbetra.train.preorder_details.details.di

import android.content.Context

import ru.torbetra.core.currency.CurrencyService
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory

/**
 * Dagger treats each val getter as a binding, so modules of the activity component can inject
 * Context, OkHttpClientFactory and the rest directly. Because the properties are constructor
 * parameters, callers must pass the services in exactly this order.
 */
class TrainPreorderDetailsActivityDependencies(
    val context: Context,
    val okHttpClientFactory: OkHttpClientFactory,
    val analytics: Analytics,
    val serverConfig: ServerConfig,
    val serverTypeProvider: ServerTypeProvider,
    val resourceManager: ResourceManager,
    val localeProvider: LocaleProvider,
    val currencyService: CurrencyService,
    val authDataProvider: AuthDataProvider,
    val dispatchersProvider: DispatchersProvider,
)
