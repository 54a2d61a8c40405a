/*
 * Adapts NavHostController to ComposableSolution.Navigator. It turns each route into a string path
 * made from its id and an optional encoded config, and delegates all back-stack operations to the
 * controller.
 */
package ru.torbetra.wallet.solution.utils

import android.net.Uri
import androidx.navigation.NavHostController

internal class NavHostControllerNavigator(private val navController: NavHostController) :
    ComposableSolution.Navigator {

    /**
     * Any Throwable from the controller, for example an unregistered route, is caught and reported
     * as false instead of being thrown.
     */
    override fun navigate(route: ComposableSolutionRoute): Boolean {
        return try {
            navController.navigate(route.name)
            true
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Gives "id/config" when a config exists, otherwise just the id, so registered destinations
     * must use the same shape.
     */
    private val ComposableSolutionRoute.name: String
        get() {
            val config = config
            return if (config != null) {
                "${id.value}/${Uri.encode(config.json)}"
            } else {
                id.value
            }
        }

    /**
     * Unlike `popBackStack`, this discards whether anything was popped.
     */
    override fun back() {
        navController.popBackStack()
    }

    override fun popBackStack(): Boolean {
        return navController.popBackStack()
    }

    override fun back(routeId: ComposableSolutionRoute.Id, inclusive: Boolean) {
        navController.popBackStack(routeId.value, inclusive = inclusive)
    }

    override fun navigateUp() {
        navController.navigateUp()
    }

    /**
     * Wraps the current destination's route string as-is. It returns null when there is no
     * destination or the destination has no route.
     */
    override fun currentRoute(): ComposableSolutionRoute.Id? {
        return navController.currentDestination?.route?.let { ComposableSolutionRoute.Id(it) }
    }
}
