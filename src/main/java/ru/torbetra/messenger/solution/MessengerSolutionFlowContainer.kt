/*
 * Shows the messenger flow in Compose by giving the shared FlowContainer the chat route's id and a
 * flow factory. The factory builds a Dagger component from the config and the injected
 * dependencies.
 */
package ru.torbetra.messenger.solution

import androidx.compose.runtime.Composable
import javax.inject.Inject
import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.messenger.solution.di.DaggerMessengerSolutionComponent
import ru.torbetra.messenger.solution.navigation.MessengerSolutionRoute

@SolutionScope
class MessengerSolutionFlowContainer @Inject constructor(
    private val dependencies: MessengerSolutionDependencies,
) {

    @Composable
    fun Flow(config: MessengerSolutionConfig) {
        ComposableSolution.FlowContainer(
            MessengerSolutionRoute.Chat.id,
            ComposableSolution.FlowFactory {
                // Each call of this factory creates a new component and returns its flow.
                DaggerMessengerSolutionComponent.factory().create(
                    config,
                    dependencies,
                ).flow
            },
        )
    }
}
