package app.ui.composables

import common.IndexKeyFactory
import g0.l0_2
import g0.q0_2
import app.ui.composables3.NavigationLambda

/**
 * kind selects how the builder passed to invoke is configured, except kind 2, which navigates to a
 * route instead.
 */
class NavigateLambda(
    @JvmField val navController: l0_2,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = p1 as q0_2
                builder.a(navController.h().p, IndexKeyFactory(4))
                builder.b = true
                builder.c = true
            }
            1 -> {
                val builder = p1 as q0_2
                builder.a(navController.h().p, NavigationLambda(6))
                builder.b = true
                builder.c = true
            }
            2 -> {
                val route = p1 as String
                // Navigation reuses this class with kind 3 to configure its builder, so kinds 2
                // and 3 must stay paired.
                navController.m(route, NavigateLambda(navController, 3))
            }
            3 -> {
                val builder = p1 as q0_2
                builder.a(navController.h().p, NavigationLambda(7))
                builder.b = true
                builder.c = true
            }
            else -> {
                val builder = p1 as q0_2
                builder.a(navController.h().p, NavigationLambda(12))
                builder.b = true
                builder.c = true
            }
        }
        return Unit
    }
}
