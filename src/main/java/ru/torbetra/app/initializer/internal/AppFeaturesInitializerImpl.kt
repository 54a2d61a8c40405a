/*
 * Hands out feature initializers. Each defaultInitializer or customInitializer call builds a new
 * AbsAppFeaturesInitializerImpl from the same injected application, uuid cache, system
 * environment, services availability, coroutine scope and uuid step. The two calls differ only in
 * the initializer list: null for the default one, and a caller-given non-empty list for the custom
 * one. App config initializers come from the assisted factory, so each caller supplies its own
 * extras.
 */
package ru.torbetra.app.initializer.internal

import android.app.Application

import javax.inject.Inject

import ru.torbetra.app.di.AppConfigInitializerAssistedFactory
import ru.torbetra.app.initializer.AbCampaignsInitializer
import ru.torbetra.app.initializer.AppConfigInitializer
import ru.torbetra.app.initializer.AppFeatureInitializer
import ru.torbetra.app.initializer.AppFeaturesInitializer
import ru.torbetra.app.initializer.AppFeaturesInitializerApi
import ru.torbetra.common_app_stores.core.MobileServicesAvailability
import ru.torbetra.commontools.api.system.SystemEnvironment
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.identifiers.api.user.UserUuidCache

internal class AppFeaturesInitializerImpl @Inject constructor(
    override val abCampaignsInitializer: AbCampaignsInitializer,
    private val appConfigAssistedFactory: AppConfigInitializerAssistedFactory,
    private val userUuidInitializer: UserUuidInitializer,
    private val application: Application,
    private val userUuidCache: UserUuidCache,
    private val systemEnvironment: SystemEnvironment,
    private val coroutineScope: AppFeatureInitializerCoroutineScope,
    private val mobileServicesAvailability: MobileServicesAvailability,
) : AppFeaturesInitializerApi {

    /**
     * Passing null leaves the choice of feature initializers to AbsAppFeaturesInitializerImpl.
     */
    override fun defaultInitializer(): AppFeaturesInitializer {
        return create(
            initializers = null,
        )
    }

    /**
     * The list is non-empty by type, so null, passed only by defaultInitializer, marks the default
     * case.
     */
    override fun customInitializer(initializers: NonEmptyList<AppFeatureInitializer>): AppFeaturesInitializer {
        return create(
            initializers = initializers,
        )
    }

    /**
     * A new instance is made on every call with the given extras.
     */
    override fun appConfigInitializer(extras: AppConfigInitializer.Extras): AppConfigInitializer {
        return appConfigAssistedFactory.create(extras)
    }

    /**
     * Every built instance shares the same injected coroutine scope and the same uuid step
     * instance.
     */
    private fun create(
        initializers: NonEmptyList<AppFeatureInitializer>?,
    ): AbsAppFeaturesInitializerImpl {
        return AbsAppFeaturesInitializerImpl(
            application = application,
            userUuidCache = userUuidCache,
            mobileServicesAvailability = mobileServicesAvailability,
            systemEnvironment = systemEnvironment,
            coroutineScope = coroutineScope,
            userUuidInitializer = userUuidInitializer,
            initializers = initializers,
        )
    }
}
