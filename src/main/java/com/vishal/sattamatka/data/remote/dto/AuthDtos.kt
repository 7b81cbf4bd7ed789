/*
 * Request and response bodies for sign-in, account and wallet calls. Fields with defaults may be
 * missing from the JSON; any field without a default must be present, or decoding fails.
 */
package com.vishal.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(val mobile: String, val password: String)

@Serializable
data class LoginResponse(val token: String, val name: String = "", val mobile: String = "")

@Serializable
data class MessageResponse(val success: Boolean = true, val message: String? = null)

@Serializable
data class WalletBalanceResponse(val balance: Double)

@Serializable
data class UserProfile(val name: String = "", val mobile: String = "")
