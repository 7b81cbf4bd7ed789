package app.navigation.graph

import androidx.navigation.NavHostController

/**
 * No-argument navigation callback of the route contents; kind picks the action (6 and 16 go back,
 * 17 opens the payout details, 29 the Starline history).
 */
class NavigationCallback(private val navController: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            17 -> navController.navigate("bank_details")
            29 -> navController.navigate("starline_history")
            else -> navController.popBackStack()
        }
    }
}
