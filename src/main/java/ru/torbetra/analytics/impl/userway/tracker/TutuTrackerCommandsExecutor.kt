/*
 * Applies context commands to the metrica context repository. Insert stores a new context built
 * from the command's type and args, and Update edits one field of an existing context.
 */
package ru.torbetra.analytics.impl.userway.tracker

import javax.inject.Inject

import ru.torbetra.analytics.impl.userway.model.memory.context.MetricaContext
import ru.torbetra.analytics.impl.userway.model.memory.context.MetricaContextRepository
import ru.torbetra.analytics.impl.userway.tracker.action.Command
import ru.torbetra.analytics.impl.userway.tracker.action.Insert
import ru.torbetra.analytics.impl.userway.tracker.action.Update

internal class TutuTrackerCommandsExecutor @Inject constructor(
    private val contextRepository: MetricaContextRepository
) {
    fun execute(command: Command) {
        when (command) {
            is Insert -> contextRepository.insert(
                MetricaContext(command.type, command.args)
            )
            is Update -> contextRepository.find(command.type)?.also {
                contextRepository.update(
                    metricaContext = it.withArgs(mapOf(command.field to command.value))
                )
            }
        }
    }
}
