/*
 * Configures navigation on a NavHostController. Kind 2 navigates to the route string given as p1,
 * and every other kind treats p1 as a NavOptionsBuilder. Those builders pop back to the graph's
 * start destination, with the pop configured by NavigationLambda, and set launchSingleTop and
 * restoreState. As a result, reselecting a destination reuses the top entry and restores saved
 * state instead of stacking copies.
 */
package app.ui.composables

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.ui.composables3.NavigationLambda

class NavigateLambda(
    @JvmField val navController: NavHostController,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = p1 as NavOptionsBuilder
                // Kinds 0, 1, 3 and the rest differ only in the NavigationLambda argument used for
                // popUpTo.
                builder.popUpTo(navController.graph.startDestinationId) { NavigationLambda(6).invoke(this) }
                builder.launchSingleTop = true
                builder.restoreState = true
            }
            1 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo(navController.graph.startDestinationId) { NavigationLambda(6).invoke(this) }
                builder.launchSingleTop = true
                builder.restoreState = true
            }
            2 -> {
                val route = p1 as String
                // Navigates with the kind 3 options, built by a new instance on the same
                // controller.
                navController.navigate(route) { NavigateLambda(navController, 3).invoke(this) }
            }
            3 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo(navController.graph.startDestinationId) { NavigationLambda(7).invoke(this) }
                builder.launchSingleTop = true
                builder.restoreState = true
            }
            else -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo(navController.graph.startDestinationId) { NavigationLambda(12).invoke(this) }
                builder.launchSingleTop = true
                builder.restoreState = true
            }
        }
        return Unit
    }
}
