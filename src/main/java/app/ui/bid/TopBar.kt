/*
 * Draws the top bar of the bet screens in white on Primary. It picks the title text from kind and
 * calls content when the back arrow is tapped.
 */
package app.ui.bid

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/**
 * Top bar of the bet screens (TopBarLambda.java is its compiled form): the title with the game's
 * suffix (kind 0 Full Sangam, kind 1 Odd Even, else none) and a back button.
 */
@Composable
fun TopBarLambda(title: String, content: () -> Unit, kind: Int) {
    // For the title "Main", kind 0 gives "Main ( Full Sangam )", kind 1 gives "Main - Odd Even"
    // and any other kind gives just "Main".
    val text = when (kind) {
        0 -> "$title ( Full Sangam )"
        1 -> "$title - Odd Even"
        else -> title
    }
    TopAppBar(
        title = { Text(text, color = Color.White) },
        navigationIcon = {
            IconButton(onClick = content) {
                // The contentDescription "Back" names the button for screen readers.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.Primary)
    )
}
