package app.navigation.graph

import androidx.navigation.NavHostController
import java.net.URLEncoder

/**
 * Opens a bet screen for a clicked game: kind 0 a Starline slot, kind 1 a Jackpot game. The name
 * is URL-encoded to match the URLDecoder of the route's content.
 */
class NavigateWithArgsAction(private val navController: NavHostController, private val kind: Int) : (Long, String) -> Unit {
    override fun invoke(id: Long, name: String) {
        val route = if (kind == 0) "starline_bet" else "jackpot_bet"
        navController.navigate("$route/$id/${URLEncoder.encode(name, "UTF-8")}")
    }
}
