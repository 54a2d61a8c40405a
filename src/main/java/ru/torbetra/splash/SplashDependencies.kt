/*
 * Declares what the splash graph needs: context, dispatchers, app info and preferences. It nests a
 * Dagger component that meets those needs from TutuCoreComponent, which SplashComponent.create
 * passes in.
 */
package ru.torbetra.splash

import android.content.Context

import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.core.data.AppPreferences
import ru.torbetra.core.di.TutuCoreComponent
import ru.torbetra.foundation.solution.provider.DispatchersProvider

interface SplashDependencies {

    val context: Context

    val dispatchersProvider: DispatchersProvider

    val applicationInfoProvider: ApplicationInfoProvider

    val appPreferences: AppPreferences

    @dagger.Component(
        dependencies = [
            TutuCoreComponent::class
        ]
    )
    interface Component : SplashDependencies {

        @dagger.Component.Factory
        interface Factory {

            fun create(tutuCoreComponent: TutuCoreComponent): Component
        }
    }
}
