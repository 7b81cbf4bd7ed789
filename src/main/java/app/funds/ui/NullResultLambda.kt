package app.funds.ui

// Ignores its argument and always yields null.
internal object NullResultLambda : (Any?) -> Any? {
    /**
     * Stateless singleton, so one shared instance serves every caller.
     */
    override fun invoke(p1: Any?): Any? = null
}
