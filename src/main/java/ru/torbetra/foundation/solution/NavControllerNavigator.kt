/*
 * Adapts a Jetpack NavController to Solution.Navigator by forwarding each call. The navigateSafe
 * variants run navigate inside try/catch, log any Throwable and report success as a Boolean
 * instead of throwing. backWithResult returns popBackStack's Boolean, whereas back discards it. A
 * graph must be set, through setGraph or elsewhere, before action ids can be resolved.
 */
package ru.torbetra.foundation.solution

import android.os.Bundle
import android.util.Log
import androidx.annotation.NavigationRes
import androidx.navigation.NavController

class NavControllerNavigator(private val navController: NavController) : Solution.Navigator {

    fun setGraph(@NavigationRes graphId: Int) {
        // The graph resource is inflated first and then set, which moves the controller onto that
        // graph's start destination.
        navController.graph = navController.navInflater.inflate(graphId)
    }

    @Deprecated(
        message = "This causes crash in case of intense usage. Please use `navigateSafe` instead.",
        replaceWith = ReplaceWith("navigateSafe(actionId)"),
        level = DeprecationLevel.WARNING
    )
    override fun navigate(actionId: Int) {
        navController.navigate(actionId)
    }

    @Deprecated(
        message = "This causes crash in case of intense usage. Please use `navigateSafe` instead.",
        replaceWith = ReplaceWith("navigateSafe(actionId, args)"),
        level = DeprecationLevel.WARNING
    )
    override fun navigate(actionId: Int, args: Bundle?) {
        navController.navigate(actionId, args)
    }

    /**
     * The catch covers Throwable, not only argument errors. Any failure inside navigate, such as
     * an action id unknown from the current destination, is logged and returns false, so callers
     * must check the result.
     */
    override fun navigateSafe(actionId: Int) = try {
        navController.navigate(actionId)
        true
    } catch (e: Throwable) {
        Log.e("NavControllerNavigator", "navigation error for action $actionId", e)
        false
    }

    override fun navigateSafe(actionId: Int, args: Bundle?) = try {
        navController.navigate(actionId, args)
        true
    } catch (e: Throwable) {
        Log.e("NavControllerNavigator", "navigation error for action $actionId with args $args", e)
        false
    }

    @Deprecated("use backWithResult")
    override fun back() {
        navController.popBackStack()
    }

    @Deprecated("use backWithResult")
    override fun back(destination: Int, inclusive: Boolean) {
        navController.popBackStack(destination, inclusive)
    }

    /**
     * popBackStack returns false when nothing could be popped.
     */
    override fun backWithResult() = navController.popBackStack()
    override fun backWithResult(destination: Int, inclusive: Boolean) =
        navController.popBackStack(destination, inclusive)

    override fun navigateUp() {
        navController.navigateUp()
    }

    /**
     * This is null when the controller has no current destination, for example before any graph is
     * set.
     */
    override fun currentDestinationId(): Int? {
        return navController.currentDestination?.id
    }

}
