/*
 * Starts the app once in signed-in or signed-out form by saving or clearing the token when the app
 * restarts. It then waits for that start's first screen, prints its semantics tree and draws the
 * decor view into a bitmap.
 */
package com.vishal.sattamatka

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.restartApp
import testing.startBackend
import testing.waitForText
import java.io.File

/**
 * Starts the app under Robolectric against the stand-in backend, prints what the screen shows and
 * saves it as target/screen.png: `mvn -q test -Dtest=LaunchApp` (sign-in), or with
 * `-Dlaunch.signedIn=true` signed in as the stand-in's user 9000000001 (password secret1), which
 * opens the dashboard. Its name does not end in Test, so a plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class LaunchApp {
    private val backend = startBackend()

    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @After fun stopBackend() = backend.close()

    @Test
    fun run() {
        val user = backend.addUser("9000000001", "secret1", "Demo User", 1000.0)
        // toBoolean on a missing property gives false, so a plain run opens sign-in.
        val signedIn = System.getProperty("launch.signedIn").toBoolean()
        compose.restartApp {
            if (signedIn) compose.activity.tokenManager.saveToken(backend.startSession(user.mobile))
            else compose.activity.tokenManager.clearToken()
        }
        // Signed in, the dashboard counts as ready once the backend's first market name appears.
        compose.waitForText(if (signedIn) backend.markets.first().name else "Sign In")
        // The unmerged tree lists every node instead of folding children into their merged
        // parents.
        println(compose.onRoot(useUnmergedTree = true).printToString())
        val view = compose.activity.window.decorView
        // The bitmap matches the decor view's size. NATIVE graphics mode on the class is what
        // gives drawing real pixels under Robolectric.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        compose.runOnUiThread { view.draw(Canvas(bitmap)) }
        // PNG is lossless, so the quality argument of 100 does not change the output.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved to target/screen.png")
    }
}
