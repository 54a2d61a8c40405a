package ru.torbetra.core.di

import android.app.Application
import android.content.Context
import ru.torbetra.ab.api.AbCampaignsApi
import ru.torbetra.analytics.api.AnalyticsApi
import ru.torbetra.analytics.api.FunnelApi
import ru.torbetra.analytics.api.TelemetryApi
import ru.torbetra.appconfig.api.AppConfigApi
import ru.torbetra.common_app_stores.CommonAppStoresApi
import ru.torbetra.commontools.api.CommonToolsApi
import ru.torbetra.core.currency.CurrencyService
import ru.torbetra.core.data.AppPreferences
import ru.torbetra.identifiers.api.IdentifiersApi
import ru.torbetra.network.api.NetworkApi

/**
 * Предоставляет доступ к основным зависимостям приложения:
 * [Application] и [Context].
 */
interface TutuCoreComponent :
    AbCampaignsApi,
    IdentifiersApi,
    AnalyticsApi,
    TelemetryApi,
    FunnelApi,
    NetworkApi,
    CommonToolsApi,
    AppConfigApi,
    CommonAppStoresApi {

    /** Текущее приложение. */
    val application: Application

    /** [Context] текущего приложения. */
    val appContext: Context

    /** Настройки приложения. */
    val appPreferences: AppPreferences

    /** Сервис валют. */
    val currencyService: CurrencyService

}
