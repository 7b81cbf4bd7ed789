/*
 * A serializable answer about when withdrawals may be requested. FALLBACK sets only canRequestNow
 * and timingDescription, so the other fields keep their defaults: no message, globally enabled and
 * no disabled reason.
 */
package com.vishal.sattamatka.domain.model

import kotlinx.serialization.Serializable

/** When withdrawals may be requested, as the backend says. */
@Serializable
data class WithdrawTiming(
    val canRequestNow: Boolean,
    val timingDescription: String,
    val message: String? = null,
    val globallyEnabled: Boolean = true,
    val disabledReason: String? = null
) {
    companion object {
        /** Used when the backend can't be asked and nothing was cached: let the backend decide. */
        val FALLBACK = WithdrawTiming(canRequestNow = true, timingDescription = "")
    }
}
