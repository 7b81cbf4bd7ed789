/*
 * Tests a timed progress screen. Each one-second tick of the paused main looper raises a percent
 * label by ten from 50 and appends text to a log label. Once 100 is reached, a success message
 * shows; on the next tick it is hidden and the panel activity starts. The screen looks its
 * handlers up in a global-variable environment, so the second test rebinds the procedure called on
 * the fifth tick and expects the failure to appear as a Runtime Error dialog.
 */
package com.cynetro.jantagames06.Saimatka

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import gnu.mapping.SimpleSymbol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BIddingSuccessScreenTest {
    /**
     * setup takes the activity through create, start and resume, so it already reads 50% with its
     * first log line.
     */
    private val screen = Robolectric.buildActivity(BIdding_Success_Screen::class.java).setup().get()
    private val percent get() = screen.Label2.Text()
    private val log get() = screen.Label5.Text()

    /**
     * Moves the main looper one second ahead, running whatever the screen's timer scheduled in
     * that time.
     */
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun progressAdvancesEachTickThenShowsSuccessAndOpensPanel() {
        assertEquals("50%", percent)
        assertTrue(log, log.matches(Regex("Fetching Biddings\n\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d [AP]M")))
        val steps = listOf(
            "60%" to "\nRequest Connected \n",
            "70%" to "\nTime : ",
            "80%" to "Market Details Fetched\nMarket Exist\n",
            "90%" to "Points Updated\nWallet balance\nUpdating\n",
            "100%" to "History Updated\nData Submitted Successfully"
        )
        for ((expectedPercent, logPart) in steps) {
            val before = log
            tick()
            assertEquals(expectedPercent, percent)
            // Each tick must only append: the earlier log stays as the prefix, and the new part
            // contains that step's text.
            assertTrue(log, log.startsWith(before) && logPart in log.removePrefix(before))
        }
        assertTrue(log.contains(Regex("Date : \\d\\d/\\d\\d/\\d{4}\n")))

        // The sixth tick shows the success text with a width above zero inside a visible parent,
        // and starts no activity yet.
        tick()
        val statusText = findText(screen.window.decorView, "Bidding Success....")
        assertEquals(View.VISIBLE, statusText!!.visibility)
        assertTrue(statusText.width > 0)
        assertEquals(View.VISIBLE, (statusText.parent as View).visibility)
        assertNull(shadowOf(screen).nextStartedActivity)

        // The seventh tick hides the parent, empties the text and starts the panel activity.
        tick()
        assertEquals(View.GONE, (statusText.parent as View).visibility)
        assertEquals("", statusText.text.toString())
        assertEquals("com.cynetro.jantagames06.Saimatka.panel", shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun handlerThatThrowsReachesTheRuntimeErrorAlert() {
        // p$procedure called on the fifth tick: make it something that can't be applied.
        screen.addToGlobalVarEnvironment(SimpleSymbol("p\$procedure"), false)
        repeat(5) { tick() }
        val alert = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(alert.isShowing)
        assertEquals("Runtime Error", shadowOf(alert).title)
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).text)
    }

    /**
     * Depth-first search of the view tree. It returns the first TextView whose text equals the
     * given string, or null.
     */
    private fun findText(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
