/*
 * Draws MainActivity's Compose screen from four captured values: the activity, a context and two
 * mutable states. It creates a navigation controller, starts a one-time launch effect with it, and
 * collects the token manager's stored data as state. It reruns a collect effect on each new token
 * value, then shows the nav host.
 */
package Y2

import A2.TokenFlowSupplier
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import com.vishal.sattamatka.MainActivity
import com.vishal.sattamatka.MainActivityLaunchEffect
import com.vishal.sattamatka.TokenCollectEffect
import com.vishal.sattamatka.ui.navigation.AppNavHost

// MainActivity's screen content: the one body left of this kind switch (see README)
class ScreenContentLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val kind: Int,
) : @Composable (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(receiver: Any?) {
        // Every kind runs the MainActivity branch.
        when (kind) {
            else -> { // MainActivity screen content
                // The casts assume this capture order, and a mismatch throws ClassCastException.
                val mainActivity = captured1 as MainActivity
                val context = captured2 as Context
                val selectedBottomNav = captured3 as MutableState<*>
                val bottomNavEnabled = captured4 as MutableState<Boolean>
                val navController = rememberNavController()
                // The effect object is rebuilt only when the activity, context or controller
                // changes.
                val launchBlock = remember(mainActivity, context, navController) {
                    MainActivityLaunchEffect(
                        mainActivity,
                        context,
                        navController,
                        selectedBottomNav,
                        bottomNavEnabled,
                        null,
                    )
                }
                // With Unit as its key, the block runs once on entering composition and is not
                // restarted by recomposition.
                LaunchedEffect(Unit, launchBlock)
                // The token is null until the data store first emits.
                val token = TokenFlowSupplier(mainActivity.tokenManager.dataStore.data, 11)
                    .collectAsState(initial = null)
                val collectBlock = remember(token, navController) {
                    TokenCollectEffect(null, token, navController)
                }
                // Each new token value cancels and restarts the collect block.
                LaunchedEffect(token.value, collectBlock)
                AppNavHost(navController, mainActivity.tokenManager)
            }
        }
    }
}
