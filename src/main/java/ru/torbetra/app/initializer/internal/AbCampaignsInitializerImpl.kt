/*
 * Refreshes A/B campaigns as one feature initialization step, built on the shared base class with
 * its own feature id and dispatchers. It declares the foreground app process constraints and a
 * timeout taken from remote config. Success is reported only after the refresh completes, and a
 * failure is wrapped in Error with no fallback work.
 */
package ru.torbetra.app.initializer.internal

import javax.inject.Inject

import org.threeten.bp.Duration

import ru.torbetra.ab.api.domain.AbCampaignsRefresher
import ru.torbetra.app.initializer.AbCampaignsInitializer
import ru.torbetra.app.initializer.AbsAppFeatureInitializer
import ru.torbetra.app.initializer.AppFeatureInitializer
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.foundation.solution.provider.DispatchersProvider

internal class AbCampaignsInitializerImpl @Inject constructor(
    dispatchersProvider: DispatchersProvider,
    private val abCampaignsRefresher: AbCampaignsRefresher,
    private val configStorage: ConfigStorage,
) : AbsAppFeatureInitializer(
    telemetryName = "ab_campaigns_initialization",
    dispatchersProvider = dispatchersProvider,
), AbCampaignsInitializer {

    /**
     * Lazy, so config storage is read on first access rather than at construction; the value comes
     * from the abCampaings section as it stands.
     */
    override val expectedTimeout: Duration by lazy {
        configStorage.get().abCampaings.initializationTimeout
    }

    override val constraints: Set<AppFeatureInitializer.Constraint>
        get() = AppFeatureInitializer.FOREGROUND_APP_PROCESS_CONSTRAINTS

    /**
     * Any exception thrown by refresh leaves this method, so Success is never returned for a
     * failed refresh.
     */
    override suspend fun performInitialization(): AppFeatureInitializer.InitializationResult {
        abCampaignsRefresher.refresh()
        return AppFeatureInitializer.InitializationResult.Success
    }

    /**
     * Unlike the app config step, nothing else runs on failure; the throwable is only wrapped.
     */
    override suspend fun recoverFromError(throwable: Throwable): AppFeatureInitializer.InitializationResult.Error =
        AppFeatureInitializer.InitializationResult.Error(throwable)
}
