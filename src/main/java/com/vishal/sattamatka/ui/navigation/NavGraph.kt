/*
 * Hosts the app's navigation in a NavHost that starts on the "splash" route and whose destinations
 * are all added by NavScreenLambda, which is given the token manager and controller.
 */
package com.vishal.sattamatka.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.ui.composables.NavScreenLambda
import auth.TokenManager

/** The app's nav host: the graph that NavScreenLambda kind 1 registers, starting on "splash". */
@Composable
fun AppNavHost(navController: NavHostController, tokenManager: TokenManager) {
    NavHost(navController, startDestination = "splash") { NavScreenLambda(tokenManager, navController).invoke(this) }
}
