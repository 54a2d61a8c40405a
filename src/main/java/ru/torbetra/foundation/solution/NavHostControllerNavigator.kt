/*
 * Adapts a Compose NavHostController to ComposableSolution.Navigator by turning each route into
 * the string the controller expects. Navigation failures and pop results are reported as Booleans.
 */
package ru.torbetra.foundation.solution

import android.net.Uri
import androidx.navigation.NavHostController

/**
 * This class describes how to manage navigation in your solution if you use compose
 * This implementation uses [navController] to manage navigation
 */
internal class NavHostControllerNavigator(
    private val navController: NavHostController,
) : ComposableSolution.Navigator {
    override fun navigate(
        route: ComposableSolutionRoute,
    ): Boolean {
        // Any Throwable from the controller gives false, so callers branch on the result. An
        // unknown route string is one such case.
        return try {
            navController.navigate(route.name)
            true
        } catch (t: Throwable) {
            false
        }
    }

    @Deprecated("use backWithResult")
    override fun back() {
        navController.popBackStack()
    }

    @Deprecated("use backWithResult")
    override fun back(
        routeId: ComposableSolutionRoute.Id,
        inclusive: Boolean,
    ) {
        navController.popBackStack(routeId.value, inclusive)
    }

    override fun backWithResult(): Boolean {
        // Returns the controller's popBackStack result, so false means nothing was popped.
        return navController.popBackStack()
    }

    override fun backWithResult(
        routeId: ComposableSolutionRoute.Id,
        inclusive: Boolean,
    ): Boolean {
        return navController.popBackStack(routeId.value, inclusive)
    }

    override fun navigateUp() {
        navController.navigateUp()
    }

    override fun currentRoute(): ComposableSolutionRoute.Id? {
        // Gives null when there is no current destination or it has no route string.
        return navController.currentDestination?.route?.let(ComposableSolutionRoute::Id)
    }

    // Route string in the form "id" or "id/config"
    private val ComposableSolutionRoute.name: String
        get() = config?.let { "${id.value}/${Uri.encode(it.json)}" } ?: id.value
}
