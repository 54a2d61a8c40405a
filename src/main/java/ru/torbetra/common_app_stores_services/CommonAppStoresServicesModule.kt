/*
 * Dagger bindings for push and install-referrer dependencies. The Mindbox push service list and
 * the token updater list each hold the Firebase-backed implementation only when the GMS services
 * source is available, and are empty otherwise. Consumers such as the initializer treat an empty
 * list as nothing to do. The install referrer provider is always the Google implementation.
 */
package ru.torbetra.common_app_stores_services

import android.content.Context
import cloud.mindbox.mobile_sdk.pushes.MindboxPushService
import dagger.Provides
import javax.inject.Singleton
import ru.torbetra.app_stores_services_api.data.PushTokenRepo
import ru.torbetra.app_stores_services_api.domain.AppStorePushTokenUpdater
import ru.torbetra.app_stores_services_api.provider.InstallReferrerInfoProvider
import ru.torbetra.common_app_stores.core.MobileServicesAvailability
import ru.torbetra.google_services.FirebaseMindboxServicesProvider
import ru.torbetra.google_services.FirebaseTokenUpdater
import ru.torbetra.google_services.GoogleInstallReferrerInfoProviderImpl

@dagger.Module
object CommonAppStoresServicesModule {

    @Provides
    @Singleton
    fun provideMindboxPushService(
        mobileServicesAvailability: MobileServicesAvailability,
    ): List<MindboxPushService> = buildDependenciesList(mobileServicesAvailability) {
        FirebaseMindboxServicesProvider().get()
    }

    @Provides
    @Singleton
    fun provideTokenUpdaters(
        appContext: Context,
        pushTokenRepo: PushTokenRepo,
        mobileServicesAvailability: MobileServicesAvailability,
    ): List<AppStorePushTokenUpdater> = buildDependenciesList(mobileServicesAvailability) {
        FirebaseTokenUpdater(appContext, pushTokenRepo)
    }

    @Provides
    @Singleton
    fun provideInstallReferrerInfoProvider(
        appContext: Context,
    ): InstallReferrerInfoProvider = GoogleInstallReferrerInfoProviderImpl(appContext)

    /**
     * Returns a list of zero or one elements. gmsProvider is invoked only when GMS is available,
     * so the Firebase objects are never built on devices without it.
     */
    private fun <T> buildDependenciesList(
        mobileServicesAvailability: MobileServicesAvailability,
        gmsProvider: () -> T,
    ): List<T> {
        return buildList {
            if (mobileServicesAvailability.isAvailable(MobileServicesAvailability.ServicesSource.GMS)) {
                add(gmsProvider())
            }
        }
    }
}
