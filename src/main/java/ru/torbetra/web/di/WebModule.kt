/*
 * Supplies the web screen's dependencies: a coroutine context and a scope wrapping it, a
 * connectivity checker from the system service, a presenter config, the presenter and a lenient
 * Json parser. The scope annotation makes each one a single shared instance per component.
 */
package ru.torbetra.web.di

import android.content.Context
import android.net.ConnectivityManager

import dagger.Module
import dagger.Provides

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json

import ru.torbetra.core.ext.isPtt
import ru.torbetra.web.FeatureCoroutineScope
import ru.torbetra.web.analytics.WebFragmentAnalytics
import ru.torbetra.web.presentation.WebDataParcelable
import ru.torbetra.web.presentation.WebPresenter
import ru.torbetra.web.presentation.WebPresenterConfig
import ru.torbetra.web.utils.connection.ConnectionManager
import ru.torbetra.web.utils.connection.SystemConnectionManager

@Module
internal object WebModule {

    @Provides
    @WebScope
    fun provideFeatureCoroutineContext(): CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate

    @Provides
    @WebScope
    fun provideFeatureCoroutineScope(
        coroutineContext: CoroutineContext,
    ): CoroutineScope = FeatureCoroutineScope(coroutineContext)

    @Provides
    @WebScope
    fun provideConnectionManager(
        context: Context
    ): ConnectionManager {
        // The cast assumes this service key yields a ConnectivityManager, which
        // SystemConnectionManager then wraps.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return SystemConnectionManager(manager)
    }

    @Provides
    @WebScope
    fun providePresenterConfig(context: Context): WebPresenterConfig = WebPresenterConfig(
        isPtt = context.isPtt()
    )

    @Provides
    @WebScope
    fun providePresenter(
        connectionManager: ConnectionManager,
        config: WebPresenterConfig,
        analytics: WebFragmentAnalytics,
        webData: WebDataParcelable,
        featureCoroutineScope: FeatureCoroutineScope,
    ): WebPresenter = WebPresenter(
        webData = webData,
        connectivityManager = connectionManager,
        config = config,
        analytics = analytics,
        featureCoroutineScope = featureCoroutineScope
    )

    @Provides
    @WebScope
    fun provideJson(): Json = Json {
        // Unknown keys in incoming JSON are skipped instead of causing a decode failure.
        ignoreUnknownKeys = true
    }
}
