/*
 * Declares the messenger solution's routes in its NavHost: the chat, and the rate form and the
 * attachment viewer, which carry their configs as an argument.
 */
package ru.torbetra.messenger.solution.navigation

import androidx.navigation.NavGraphBuilder
import javax.inject.Inject
import ru.torbetra.foundation.solution.ComposableNavGraphBuilderDecorator
import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.navType
import ru.torbetra.messenger.presentation.ui.rateForm.RateFormScreenConfig
import ru.torbetra.messenger.presentation.ui.viewer.AttachmentViewerScreenConfig

internal class MessengerSolutionNavigationBuilderProvider @Inject constructor(
    private val navGraphBuilderDecorator: ComposableNavGraphBuilderDecorator,
) : ComposableSolution.NavigationBuilderProvider {

    override fun provide(): NavGraphBuilder.() -> Unit = {
        with(navGraphBuilderDecorator) {
            route(MessengerSolutionRoute.Chat.id)
            route(MessengerSolutionRoute.RateForm.id, RateFormScreenConfig::class.navType)
            route(MessengerSolutionRoute.AttachmentViewer.id, AttachmentViewerScreenConfig::class.navType)
        }
    }
}
