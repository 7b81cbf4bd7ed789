package com.vishal.sattamatka.domain.model

import kotlinx.serialization.Serializable

/** One way to deposit, as the backend offers it. */
@Serializable
data class DepositMethod(
    val type: String,
    val displayName: String,
    val upiId: String? = null,
    val isUpi: Boolean = false,
    val isBankType: Boolean = false,
    val isInstantTransfer: Boolean = false,
    val autoUpiVerify: Boolean = false,
    val packageName: String? = null,
    val bankName: String? = null,
    val accountHolder: String? = null,
    val accountNumber: String? = null,
    val ifscCode: String? = null
)
