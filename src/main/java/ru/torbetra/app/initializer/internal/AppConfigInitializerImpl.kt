/*
 * Loads the remote app config and then starts UserWay analytics as one feature initialization
 * step, created through assisted injection with per-call extras. On success the loaded config
 * drives UserWay. On failure a loading-failed event is sent and UserWay is set up from the default
 * config. UserWay therefore starts in both cases whenever the chosen config is active.
 */
package ru.torbetra.app.initializer.internal

import android.app.Application

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.rx2.await

import ru.torbetra.analytics.impl.userway.tracker.TutuAnalyticConfig
import ru.torbetra.analytics.impl.userway.tracker.UserWayImpl
import ru.torbetra.app.initializer.AbsAppFeatureInitializer
import ru.torbetra.app.initializer.AppConfigInitializer
import ru.torbetra.app.initializer.AppFeatureInitializer
import ru.torbetra.app.initializer.misc.analytics.AppConfigAnalytics
import ru.torbetra.appconfig.api.domain.AppConfigurator
import ru.torbetra.appconfig.api.domain.model.UserWayConfig
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.commontools.api.locale.LocaleService
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.network.api.auth.AuthService

internal class AppConfigInitializerImpl @AssistedInject constructor(
    @Assisted private val extras: AppConfigInitializer.Extras,
    private val authService: AuthService,
    private val application: Application,
    private val localeService: LocaleService,
    private val appConfigurator: AppConfigurator,
    private val userUuidCache: UserUuidCache,
    private val applicationInfoProvider: ApplicationInfoProvider,
    analytics: Analytics,
    dispatchersProvider: DispatchersProvider,
) : AbsAppFeatureInitializer(
    telemetryName = "user_way_initialization",
    dispatchersProvider = dispatchersProvider,
), AppConfigInitializer {

    /**
     * Wraps the injected Analytics; this class sends only the loaded and loading-failed events
     * through it.
     */
    private val analytics = AppConfigAnalytics(analytics)

    override val constraints: Set<AppFeatureInitializer.Constraint>
        get() = AppFeatureInitializer.FOREGROUND_APP_PROCESS_CONSTRAINTS

    override suspend fun performInitialization(): AppFeatureInitializer.InitializationResult {
        // await suspends on the Rx result and throws if loading fails, so neither the loaded event
        // nor UserWay setup with this config happens then.
        val config = appConfigurator.loadConfig().await()
        analytics.sendLoaded()
        initUserWay(config)
        return AppFeatureInitializer.InitializationResult.Success
    }

    /**
     * The error is built first, then the failure is reported, then the default config is applied;
     * an exception from those steps leaves this method.
     */
    override suspend fun recoverFromError(throwable: Throwable): AppFeatureInitializer.InitializationResult.Error {
        val error = AppFeatureInitializer.InitializationResult.Error(throwable)
        analytics.sendLoadingFailed(throwable)
        initUserWay(UserWayConfig.default)
        return error
    }

    private fun initUserWay(config: UserWayConfig) {
        // An inactive config ends here, so UserWay.init is never called for it.
        if (!config.isActive) {
            logger.d("Skip UserWay initialization because not supported by config")
            return
        }

        getSessionIdAndInit(config)
    }

    /**
     * Its returned session id is ignored by initUserWay.
     */
    private fun getSessionIdAndInit(config: UserWayConfig): String {
        // The cached user uuid, read through getOrEmpty, serves both as the UserWay user ID and as
        // the returned value.
        val sessionId = userUuidCache.getUserUuid().getOrEmpty()
        // Batch size, wait time, retry limit and retry delay come from the chosen config, and the
        // platform name comes from the assisted extras. The obsolescence check is passed as a
        // reference to the auth service's synchronous token getter, so it runs only when UserWay
        // calls it.
        UserWayImpl.init(
            application = application,
            authService = authService,
            localeService = localeService,
            config = TutuAnalyticConfig.create(
                applicationVersion = applicationInfoProvider.applicationVersion,
                applicationType = applicationInfoProvider.product,
                sessionId = sessionId,
                packageSize = config.batchSize,
                uploadPeriodicTime = config.waitTime,
                tryLimit = config.tryLimit,
                retryTime = config.retryTimeMillis,
                platformName = extras.userWayPlatformName,
            ),
            appInfoProvider = applicationInfoProvider,
            authTokenProvider = authService::getTutuIdAccessTokenSync,
        )
        return sessionId
    }
}
