/*
 * Two suspend lambdas that the activity's composition runs as effects. The launch effect collects
 * the back stack for as long as its scope lives, and keeps bottomNavEnabled true only on the
 * "dashboard" route. The token effect checks once per run whether a token seen earlier has become
 * null, and outside "splash" and "auth" it invokes RouteNavigationAction with 8. hadToken lives in
 * the instance, so it remembers only across runs of the same object.
 */
package com.vishal.sattamatka

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.navigation.graph.RouteNavigationAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** MainActivity's start-up effect: the bottom navigation is enabled while the dashboard shows. */
class MainActivityLaunchEffect(
    private val mainActivity: MainActivity,
    private val context: Context,
    private val navController: NavHostController,
    private val selectedBottomNav: MutableState<*>,
    private val bottomNavEnabled: MutableState<Boolean>,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect never returns on its own, so this effect runs until its scope is cancelled.
        navController.currentBackStackEntryFlow.collect { entry ->
            bottomNavEnabled.value = entry.destination.route == "dashboard"
        }
    }
}

/**
 * A token that disappears past sign-in (logout, or a session the backend ended) leads back to
 * "splash"; the null before the store is first read is no sign-out.
 */
class TokenCollectEffect(
    private val continuation: Continuation<*>?,
    private val token: State<String?>,
    private val navController: NavHostController
) : suspend (CoroutineScope) -> Unit {
    private var hadToken = false

    override suspend fun invoke(scope: CoroutineScope) {
        // This is set before the route check, so a token is recorded even while no destination
        // exists yet.
        if (token.value != null) hadToken = true
        // With no current destination, this run ends without navigating.
        val route = navController.currentDestination?.route ?: return
        if (token.value == null && hadToken && route != "splash" && route != "auth") {
            RouteNavigationAction(navController, 8).invoke()
        }
    }
}
