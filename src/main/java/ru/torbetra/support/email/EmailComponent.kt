/*
 * Declares the email flow's Dagger graph, built from EmailModule, NetworkEmailModule and the host
 * dependency. HostScope bindings live as long as one component instance.
 */
package ru.torbetra.support.email

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.support.core.NetworkEmailModule

@HostScope
@Component(
    modules = [
        EmailModule::class,
        NetworkEmailModule::class
    ],
    dependencies = [
        EmailActivityDependency::class
    ],
)
interface EmailComponent {

    val router: EmailRouter

    val repo: EmailRepo

    val analytics: Analytics

    val context: Context

    @Component.Factory
    interface Factory {

        /**
         * The config is bound as an instance, so EmailModule can inject it into the repository.
         * Each factory call creates a fresh scope.
         */
        fun create(
            networkEmailModule: NetworkEmailModule,
            module: EmailModule,
            @BindsInstance config: EmailActivityConfig,
            dependency: EmailActivityDependency
        ): EmailComponent
    }
}
