package ru.torbetra.app_stores_services_api.di

import dagger.Component
import javax.inject.Singleton

/** Dagger component of the push services, built from what the host app supplies. */
@Singleton
@Component(
    modules = [PushServiceModule::class],
    dependencies = [PushServiceDependencies::class],
)
interface PushServicesComponent {
    val api: AppStoreServicesApi

    @Component.Factory
    interface Factory {
        fun create(pushServiceDependencies: PushServiceDependencies): PushServicesComponent
    }
}
