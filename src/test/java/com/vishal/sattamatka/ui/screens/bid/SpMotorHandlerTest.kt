package com.vishal.sattamatka.ui.screens.bid

import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.SavedStateHandle
import app.data.wallet.BalanceRepository
import auth.TokenManager
import androidx.test.core.app.ApplicationProvider
import com.vishal.sattamatka.data.repository.MarketRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.networkApi
import testing.startBackend
import ui.actions.ViewActionCallback
import java.time.LocalTime

/** The SP motor submit handler (ViewActionCallback kind 6): its checks, then the bids it places. */
@RunWith(RobolectricTestRunner::class)
class SpMotorHandlerTest {
    private val backend = startBackend().apply { clock = { LocalTime.of(12, 0) } }
    private val user = backend.addUser("9000000011", "secret", "Ajay", 1000.0)
    private val viewModel = run {
        val tokenManager = TokenManager(ApplicationProvider.getApplicationContext())
        runBlocking { tokenManager.saveToken(backend.startSession(user.mobile)) }
        val api = networkApi(tokenManager)
        SpMotorViewModel(SavedStateHandle(mapOf("marketId" to 2L)), MarketRepository(api), BalanceRepository(api))
    }

    @After fun stopBackend() = backend.close()

    private fun submit(points: String, digits: String): SpMotorUiState {
        viewModel.updateState(viewModel.currentState().copy(pointsInput = points, digitsInput = digits))
        ViewActionCallback(6, viewModel, FocusRequester()).invoke()
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.currentState().isLoading && System.currentTimeMillis() < deadline) ShadowLooper.idleMainLooper()
        return viewModel.currentState()
    }

    @Test
    fun pointsAndDigitsAreCheckedThenThePannasOfTheDigitsAreBid() {
        assertEquals("Enter valid points", submit("0", "123").errorMessage)
        assertEquals("Enter at least 1 digit (0-9)", submit("10", "ab").errorMessage)
        // Non-digits are dropped and repeated digits counted once: "1a2 3 4 4" is 1, 2, 3, 4.
        assertEquals("4 bids placed for ₹40", submit("10", "1a2 3 4 4").successMessage)
        assertEquals(listOf("123", "124", "134", "234"), backend.marketBids.map { it.number })
        assertEquals(960.0, user.balance, 0.0)
    }
}
