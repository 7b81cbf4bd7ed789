package Y2

import A2.TokenFlowSupplier
import T2.TokenSessionEffect
import V2.DropdownSelectAction
import W2.ChipLabelContent
import app.funds.ui.LabeledTextField
import android.content.Context
import androidx.activity.F_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import com.vishal.sattamatka.MainActivity
import com.vishal.sattamatka.MainActivityLaunchEffect
import com.vishal.sattamatka.TokenCollectEffect
import com.vishal.sattamatka.ui.screens.chart.ChartViewModel
import com.vishal.sattamatka.ui.screens.funds.FundsViewModel
import g0.L0_2
import n3.AppColors

// Composable content shared by several screens; kind selects which body runs
class ScreenContentLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val kind: Int,
) : @Composable (Any?) -> Unit {

    /**
     * Arguments are stored out of order: onAction goes to captured1, then title, message and
     * content, with kind 2; branch 2 reads them back in that order.
     */
    constructor(title: String, message: String, content: ComposableLambda, onAction: () -> Unit) :
        this(onAction, title, message, content, 2)

    /**
     * Every cast is unchecked, so a captured value of the wrong type throws ClassCastException
     * while composing.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(receiver: Any?) {
        // Any kind other than 0, 1 or 2 runs the MainActivity branch.
        when (kind) {
            0 -> { // chart screen scaffold content
                val topBarAction = captured1 as () -> Unit
                val chartState = captured2 as State<*>
                val viewModel = captured3 as ChartViewModel
                val listState = captured4 as LazyListState
                Scaffold(
                    topBar = BankViewModelCallback(action = topBarAction, balanceState = chartState),
                    containerColor = AppColors.ScreenBackground,
                    content = ChartScreenContent(viewModel = viewModel, topBar = chartState, listState = listState),
                )
            }
            1 -> { // bank details dropdown menu items
                (captured1 as List<String>).forEach { option ->
                    val isOpenState = captured2 as MutableState<Boolean>
                    val viewModel = captured3 as FundsViewModel
                    // Keyed on state, option and view model, so the click handler is rebuilt only
                    // when one of them changes; captured4 is not a key.
                    val remembered = remember(isOpenState, option, viewModel) {
                        DropdownSelectAction(
                            option = option,
                            viewModel = viewModel,
                            isOpenState = isOpenState,
                            hasUserSelectedState = captured4 as MutableState<Boolean>,
                        )
                    }
                    DropdownMenuItem(
                        text = ChipLabelContent(option, 6),
                        onClick = remembered,
                    )
                }
            }
            2 -> { // funds screen animated content
                LabeledTextField(
                    captured2 as String,
                    captured3 as String,
                    captured4 as ComposableLambda,
                    captured1 as () -> Unit,
                    null,
                )
            }
            else -> { // MainActivity screen content
                val mainActivity = captured1 as MainActivity
                val context = captured2 as Context
                val selectedBottomNav = captured3 as MutableState<*>
                val bottomNavEnabled = captured4 as MutableState<Boolean>
                val navController = F_2.L(arrayOf<L0_2>(), currentComposer)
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
                // Keyed on Unit, so this runs once per entry into composition and does not restart
                // when launchBlock is recreated.
                LaunchedEffect(Unit, launchBlock)
                // Starts as null until the data store emits, so collectors must handle a null
                // token.
                val token = TokenFlowSupplier(mainActivity.tokenManager.dataStore.data, 11)
                    .collectAsState(initial = null)
                val collectBlock = remember(token, navController) {
                    TokenCollectEffect(null, token, navController)
                }
                // Restarts on every token change, including the first move from null to a stored
                // value.
                LaunchedEffect(token.value, collectBlock)
                TokenSessionEffect(navController, mainActivity.tokenManager)
            }
        }
    }
}
