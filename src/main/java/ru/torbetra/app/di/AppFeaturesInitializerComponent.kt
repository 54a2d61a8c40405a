/*
 * Dagger component that exposes AppFeaturesInitializerApi. It is built from TutuCoreComponent's
 * provisions and AppFeaturesInitializerModule's bindings.
 */
package ru.torbetra.app.di

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.app.initializer.AppFeaturesInitializerApi
import ru.torbetra.app.initializer.internal.AppFeatureInitializerCoroutineScope
import ru.torbetra.core.di.TutuCoreComponent

@Component(
    dependencies = [
        TutuCoreComponent::class
    ],
    modules = [
        AppFeaturesInitializerModule::class
    ]
)
internal interface AppFeaturesInitializerComponent {

    val api: AppFeaturesInitializerApi

    @Component.Factory
    interface Factory {

        /**
         * The scope is bound as an instance, so injected classes can request
         * AppFeatureInitializerCoroutineScope directly.
         */
        fun create(
            coreComponent: TutuCoreComponent,
            @BindsInstance coroutineScope: AppFeatureInitializerCoroutineScope
        ): AppFeaturesInitializerComponent
    }
}
