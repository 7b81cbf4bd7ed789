/*
 * Logs out through the dashboard view model's auth repository and only then runs the success
 * callback. If logout throws, the callback never runs.
 */
package screens

import com.vishal.sattamatka.ui.screens.dashboard.DashboardViewModel

/** Ends the session, then runs [onSuccess] (the way back to the splash). */
class LogoutTask(private val viewModel: DashboardViewModel, private val onSuccess: () -> Any?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.authRepository.logout()
        onSuccess()
    }
}
