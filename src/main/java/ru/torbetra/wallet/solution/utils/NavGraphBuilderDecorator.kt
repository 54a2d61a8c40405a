/*
 * Declares one wallet route in a NavHost: the composable comes from the ComposableFactory; a
 * route with a config takes it as the "config" argument, read back by the given NavType.
 */
package ru.torbetra.wallet.solution.utils

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import javax.inject.Inject

class NavGraphBuilderDecorator @Inject constructor(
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
