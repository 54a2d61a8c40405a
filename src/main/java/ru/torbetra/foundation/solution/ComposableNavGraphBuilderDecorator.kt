package ru.torbetra.foundation.solution

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import javax.inject.Inject

/**
 * Adds the solution's routes to a NavHost with the screens that the ComposableFactory builds. A
 * route with a config gets it as the "config" argument, parsed by [configNavType].
 */
class ComposableNavGraphBuilderDecorator @Inject constructor(
    private val composableFactory: ComposableSolution.ComposableFactory,
) {

    fun NavGraphBuilder.route(routeId: ComposableSolutionRoute.Id, configNavType: NavType<*>? = null) {
        val content = composableFactory.create(routeId)
        if (configNavType == null) {
            composable(route = routeId.value) { entry -> content(entry) }
        } else {
            composable(
                route = "${routeId.value}/{$CONFIG_ARGUMENT}",
                arguments = listOf(navArgument(CONFIG_ARGUMENT) { type = configNavType }),
            ) { entry -> content(entry) }
        }
    }

    companion object {
        const val CONFIG_ARGUMENT = "config"
    }
}
