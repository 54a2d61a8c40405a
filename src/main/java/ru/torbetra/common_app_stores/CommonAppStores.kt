/*
 * Holds the single CommonAppStoresComponent for the process. initAndGetApi builds it from the app
 * context on the first call and reuses it afterwards. requireApi only reads it, so it throws if
 * called before initAndGetApi.
 */
package ru.torbetra.common_app_stores

import android.content.Context
import ru.torbetra.common_app_stores.di.CommonAppStoresComponent
import ru.torbetra.common_app_stores.di.DaggerCommonAppStoresComponent

object CommonAppStores {

    private var component: CommonAppStoresComponent? = null

    fun initAndGetApi(appContext: Context): CommonAppStoresApi {
        return component?.api ?: run {
            component = DaggerCommonAppStoresComponent.factory().create(appContext)
            requireNotNull(component).api
        }
    }

    fun requireApi(): CommonAppStoresApi {
        return requireNotNull(component).api
    }
}
