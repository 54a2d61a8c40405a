/*
 * Screen-scoped Dagger component exposing SplashViewModel. It is built on a SplashDependencies
 * component, which is itself assembled from the app's core component obtained through the context.
 */
package ru.torbetra.splash

import android.content.Context

import dagger.Component

import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.foundation.solution.ScreenScope

@Component(
    dependencies = [
        SplashDependencies::class
    ]
)
@ScreenScope
interface SplashComponent {

    val viewModel: SplashViewModel

    companion object {

        fun create(context: Context): SplashComponent {
            // Each call builds a fresh pair of components; SplashActivity calls this from its view
            // model factory.
            return DaggerSplashComponent.factory().create(
                dependencies = DaggerSplashDependencies_Component.factory()
                    .create(tutuCoreComponent = context.getTutuCoreComponent())
            )
        }
    }

    @Component.Factory
    interface Factory {

        fun create(dependencies: SplashDependencies): SplashComponent
    }
}
