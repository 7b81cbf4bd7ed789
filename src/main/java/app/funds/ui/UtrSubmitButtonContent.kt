/*
 * Supplies the inner content of a UTR submit button: a white 20.dp progress spinner while loading,
 * and a white "Submit" label otherwise. The enclosing button and its click handling are not part
 * of it.
 */
package app.funds.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun UtrSubmitButtonContent(
    loading: Boolean
) {
    when {
        loading -> {
            CircularProgressIndicator(
                color = Color.White,
                strokeWidth = 2.dp,
                modifier = Modifier.size(20.dp)
            )
        }
        else -> {
            Text("Submit", color = Color.White)
        }
    }
}
