package testing

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import backend.StandInBackend

/** Starts the stand-in backend and points the app's backend.baseUrl setting at it. */
fun startBackend(): StandInBackend = StandInBackend().start().also { System.setProperty("backend.baseUrl", it.baseUrl) }

fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(10_000) { onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }
