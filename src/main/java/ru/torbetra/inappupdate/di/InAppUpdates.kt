/*
 * Lazily builds one InAppUpdatesComponent, keeps it, and hands out its InAppUpdatesApi.
 */
package ru.torbetra.inappupdate.di

import android.content.Context

import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics

object InAppUpdates {

    private var component: InAppUpdatesComponent? = null
    /**
     * The dependencies are used only on the first call; after that the existing component's api is
     * returned and the argument is ignored.
     */
    fun getApi(dependencies: Dependencies): InAppUpdatesApi = component?.getApi() ?: run {
        component = DaggerInAppUpdatesComponent.factory().create(dependencies)
        requireApi()
    }

    /**
     * Throws IllegalArgumentException until getApi has built the component.
     */
    fun requireApi(): InAppUpdatesApi = requireNotNull(component).getApi()

    class Dependencies(
        val context: Context,
        val analytics: Analytics,
        val abCampaignsManager: AbCampaignsManager,
        val appVersion: String
    )
}
