/*
 * The flow reaches the SP motor screen from the Kalyan card and game-type picker, then runs three
 * submits with replaced field text.
 */
package com.vishal.sattamatka.ui.screens.bid

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.vishal.sattamatka.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.pickGameType
import testing.showApp
import testing.startBackend
import testing.waitForText
import java.time.LocalTime

/** The SP motor submit handler (ViewActionCallback kind 6) on the sp_motor_bet route: its checks, then the bids it places. */
@RunWith(RobolectricTestRunner::class)
class SpMotorHandlerTest {
    /**
     * Noon keeps Kalyan open for the submits.
     */
    private val backend = startBackend().apply { clock = { LocalTime.of(12, 0) } }
    private val user = backend.addUser("9000000011", "secret", "Ajay", 1000.0)

    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @After fun stopBackend() = backend.close()

    /**
     * performTextReplacement overwrites both fields, so each submit uses only its own values
     * instead of text left from the previous attempt.
     */
    private fun submit(points: String, digits: String, expected: String) {
        compose.onNodeWithText("Points").performTextReplacement(points)
        compose.onNodeWithText("Digits").performTextReplacement(digits)
        compose.onNodeWithText("Submit Bids").performClick()
        compose.waitForText(expected)
    }

    @Test
    fun pointsAndDigitsAreCheckedThenThePannasOfTheDigitsAreBid() {
        compose.showApp(backend.startSession(user.mobile))
        compose.waitForText("Kalyan")
        compose.onNodeWithText("Kalyan").performClick()
        compose.pickGameType(8)
        compose.waitForText("Kalyan - SP Motor")
        // Points of zero are refused even though the digits are valid.
        submit("0", "123", "Enter valid points")
        // No digit survives in "ab", so the digit check refuses it.
        submit("10", "ab", "Enter at least 1 digit (0-9)")
        // Non-digits are dropped and repeated digits counted once: "1a2 3 4 4" is 1, 2, 3, 4.
        submit("10", "1a2 3 4 4", "4 bids placed for ₹40")
        // Four distinct digits give four three-digit pannas at 10 each, which takes 40 from 1000
        // and leaves 960.
        assertEquals(listOf("123", "124", "134", "234"), backend.marketBids.map { it.number })
        assertEquals(960.0, user.balance, 0.0)
    }
}
