/*
 * Runs the app the way a user starts it: from the splash route, signed in or not, then through
 * sign-in, sign-up, the dashboard, the drawer and back handling. start() restarts the app after
 * setting or clearing the stored token, and the drawer entries are reached through
 * openDrawerEntry. The clock is pinned at 16:00 unless a test moves it, so which markets are
 * closed is known. Some tests look outside Compose, at started intents, activity finishing or
 * recreation, and the stored language.
 */
package splash

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.assertIsSelected
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import com.vishal.sattamatka.MainActivity
import org.junit.After
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.pickGameType
import testing.restartApp
import testing.startBackend
import testing.waitForText
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * The afternoon clock leaves the markets in a known open or closed state.
     */
    private val backend = startBackend().apply { clock = { LocalTime.of(16, 0) } }
    private val user = backend.addUser("9000000005", "secret1", "Sunil", 750.0)

    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @After fun stopBackend() = backend.close()

    /** Starts the app as it starts for the user: MainActivity's own content, on "splash". */
    private fun start(signedIn: Boolean) {
        val tokenManager = compose.activity.tokenManager
        // The token is stored or cleared inside restartApp's block, so the restarted splash sees
        // the state that was chosen.
        compose.restartApp { if (signedIn) tokenManager.saveToken(backend.startSession(user.mobile)) else tokenManager.clearToken() }
    }

    /**
     * Fills mobile and password on the Sign In screen and presses Login; the tests then wait for
     * the outcome.
     */
    private fun signIn(password: String) {
        compose.waitForText("Sign In")
        compose.onNodeWithText("Mobile number").performTextInput(user.mobile)
        compose.onNodeWithText("Password").performTextInput(password)
        compose.onNodeWithText("Login").performClick()
    }

    private fun openDrawerEntry(title: String) {
        compose.onNodeWithContentDescription("Menu").performClick()
        // The drawer's list scrolls; the bottom bar, which also names the tabs, does not.
        compose.onNode(hasText(title) and hasAnyAncestor(hasScrollAction())).performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun withoutATokenSplashAsksToSignInAndASignInOpensTheDashboard() {
        start(signedIn = false)
        signIn("secret1")
        compose.waitForText("Milan Day")
        // The dashboard shows the seeded balance to two decimals.
        compose.waitForText("₹750.00")
    }

    @Test
    fun refusedSignInShowsTheBackendsMessage() {
        start(signedIn = false)
        signIn("wrong")
        // The message is the backend's refusal text shown as is.
        compose.waitForText("Invalid mobile number or password")
    }

    @Test
    fun signUpCreatesTheAccountAndOpensTheDashboard() {
        start(signedIn = false)
        compose.waitForText("Sign In")
        compose.onNodeWithText("New here? Create an account").performClick()
        compose.onNodeWithText("Full name").performTextInput("Neha")
        compose.onNodeWithText("Mobile number").performTextInput("9000000099")
        compose.onNodeWithText("Password").performTextInput("secret9")
        compose.onNodeWithText("Sign Up").performClick()
        compose.waitForText("Kalyan")
        // The account exists on the backend under the new mobile after sign-up.
        assert(backend.users.containsKey("9000000099"))
    }

    @Test
    fun withATokenTheDashboardListsMarketsAndAMarketOpensItsGameTypes() {
        start(signedIn = true)
        compose.waitForText("Kalyan")
        compose.onNodeWithText("Kalyan").performClick()
        // The game-type grid is loaded once its card symbol appears.
        compose.waitForText("♠")
        compose.pickGameType(5)
        compose.waitForText("Kalyan - Single Panna")
    }

    @Test
    fun drawerOpensTabRoutesOnTheDashboardAndMainRoutesOnTheApp() {
        start(signedIn = true)
        compose.waitForText("Kalyan")
        // Funds opens as a tab inside the dashboard, and its Withdraw entry then goes to the
        // withdraw route of the main graph.
        openDrawerEntry("Funds")
        compose.waitForText("Withdraw your winnings")
        compose.onNodeWithText("Withdraw your winnings").performClick()
        compose.waitForText("Request Withdrawal")
    }

    @Test
    fun shareAndContactSupportOpenTheirApps() {
        start(signedIn = true)
        compose.waitForText("Kalyan")
        openDrawerEntry("Share")
        // Share starts its activity after the click returns, so the test polls for it.
        compose.waitUntil(10_000) { shadowOf(compose.activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps a send intent whose text is the backend's share text.
        assertEquals(backend.shareText, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))

        openDrawerEntry("Contact Support")
        compose.onNodeWithText("WhatsApp").performClick()
        // Only the part before the query string is compared.
        assertEquals("https://wa.me/919000000000", shadowOf(compose.activity).nextStartedActivity.data.toString().substringBefore('?'))
        compose.onNodeWithText("Call").performClick()
        assertEquals("tel:+919000000000", shadowOf(compose.activity).nextStartedActivity.data.toString())
    }

    @Test
    fun aClosedMarketsCardOpensItsChart() {
        // The clock and the chart are set before start, so the first load already sees them.
        backend.clock = { LocalTime.of(17, 30) }
        backend.marketCharts[1] = listOf("2026-12-14" to "340-7-890")
        start(signedIn = true)
        compose.waitForText("Closed")
        // Milan Day, the first card, closed at 17:00.
        compose.onAllNodesWithText("Chart")[0].performClick()
        // The chart shows the seeded result row.
        compose.waitForText("340-7-890")
        compose.onNodeWithText("Milan Day Chart").assertExists()
    }

    /**
     * Back is sent through the activity's dispatcher on the UI thread, just as a system back press
     * would be.
     */
    private fun pressBack() = compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }

    @Test
    fun backOnSignInLeavesTheApp() {
        start(signedIn = false)
        compose.waitForText("Sign In")
        pressBack()
        // With nothing below Sign In on the stack, back finishes the activity.
        compose.waitUntil(10_000) { compose.activity.isFinishing }
    }

    @Test
    fun backWithTheDrawerOpenClosesOnlyTheDrawer() {
        start(signedIn = true)
        compose.waitForText("Kalyan")
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.waitUntil(10_000) { compose.onNodeWithText("Bid History").isDisplayed() }
        pressBack()
        // Back only closes the drawer; the activity stays open and the dashboard is still shown.
        compose.waitUntil(10_000) { !compose.onNodeWithText("Bid History").isDisplayed() }
        assertFalse(compose.activity.isFinishing)
        compose.onNodeWithText("Kalyan").assertIsDisplayed()
    }

    @Test
    fun howToPlayOpensTheGameRulesAndARecreatedActivityKeepsThem() {
        start(signedIn = true)
        compose.waitForText("Kalyan")
        openDrawerEntry("How to Play")
        compose.waitForText(backend.rules)
        // Recreating the activity must restore the rules screen instead of going back to the
        // dashboard.
        compose.activityRule.scenario.recreate()
        compose.waitForText(backend.rules)
        compose.waitForIdle()
        compose.onNodeWithText(backend.rules).assertIsDisplayed()
    }

    @Test
    fun chosenLanguageRenamesTheScreensAndSurvivesARestart() {
        start(signedIn = true)
        compose.waitForText("Kalyan")
        // The language list shows the Hindi option once it has loaded.
        openDrawerEntry("Language")
        compose.waitForText("हिन्दी")
        try {
            // English's radio button comes first, then Hindi's; the choice recreates the activity.
            val before = compose.activity
            compose.onAllNodes(isSelectable())[1].performClick()
            // Choosing a language recreates the activity, so the wait is for a new activity
            // instance.
            compose.waitUntil(10_000) { compose.activity !== before }
            compose.waitForText("हिन्दी")
            compose.onAllNodes(isSelectable())[1].assertIsSelected()
            // A full restart has to keep the choice, which the Hindi text on the withdraw screen
            // shows.
            start(signedIn = true)
            compose.waitForText("Kalyan")
            openDrawerEntry("Funds")
            compose.waitForText("Withdraw your winnings")
            compose.onNodeWithText("Withdraw your winnings").performClick()
            compose.waitForText("मैं नियम और शर्तों से सहमत हूँ")
        } finally {
            // English is stored again whether or not the steps above pass.
            runBlocking { compose.activity.settingsStore.setLanguage("en") }
        }
    }

    @Test
    fun logoutEndsTheSessionAndReturnsToSignIn() {
        start(signedIn = true)
        compose.waitForText("Kalyan")
        openDrawerEntry("Logout")
        compose.waitForText("Sign In")
        // Logout also removes the stored token, not just the screens.
        assertNull(compose.activity.tokenManager.getToken())
    }
}
