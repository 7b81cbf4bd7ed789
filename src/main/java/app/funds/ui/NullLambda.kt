/*
 * Callable that ignores its one argument and always returns null.
 */
package app.funds.ui

class NullLambda : (Any?) -> Any? { override fun invoke(p1: Any?) = null }
