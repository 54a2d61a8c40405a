/*
 * The banners and labels graph: the host's context, dependencies and config in, the interactor out.
 */
package ru.torbetra.user_communication.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.torbetra.user_communication.domain.interactor.UserCommunicationInteractor
import ru.torbetra.user_communication.domain.model.UserCommunicationConfig

@Singleton
@Component(
    modules = [UserCommunicationModule::class],
    dependencies = [UserCommunicationDependencies::class],
)
interface UserCommunicationComponent {

    /**
     * The only exposed entry point; all other bindings stay inside the graph.
     */
    val userCommunicationInteractor: UserCommunicationInteractor

    @Component.Factory
    interface Builder {
        /**
         * Context and config become bindings as they are passed in. The dependencies object
         * supplies the host's bindings through its methods.
         */
        fun build(
            @BindsInstance context: Context,
            userCommunicationDependencies: UserCommunicationDependencies,
            @BindsInstance userCommunicationConfig: UserCommunicationConfig,
        ): UserCommunicationComponent
    }
}
