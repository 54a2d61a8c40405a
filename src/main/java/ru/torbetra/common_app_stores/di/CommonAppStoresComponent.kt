/*
 * Dagger component of the app-store layer, built once from the application context; it is itself
 * the CommonAppStoresApi that it hands out.
 */
package ru.torbetra.common_app_stores.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.common_app_stores.CommonAppStoresApi

@Component(modules = [CommonAppStoresModule::class])
interface CommonAppStoresComponent : CommonAppStoresApi {

    val api: CommonAppStoresApi
        get() = this

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance appContext: Context): CommonAppStoresComponent
    }
}
