/*
 * A Dagger singleton component that builds the messenger solution graph from
 * MessengerSolutionModule. It needs only an Android Context, which is bound when the component is
 * created.
 */
package ru.torbetra.messenger.integration.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.torbetra.messenger.solution.MessengerSolutionFlowContainer
import ru.torbetra.messenger.solution.MessengerSolutionIO

@Singleton
@Component(modules = [MessengerSolutionModule::class])
interface MessengerSolutionComponent {
    val factory: MessengerSolutionFlowContainer
    val io: MessengerSolutionIO

    @Component.Factory
    interface Factory {
        /**
         * The context bound here is the one the module receives as applicationContext.
         */
        fun create(
            @BindsInstance context: Context
        ): MessengerSolutionComponent
    }
}
