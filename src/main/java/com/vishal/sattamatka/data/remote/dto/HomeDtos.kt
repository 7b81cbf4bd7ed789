/*
 * Bodies for registration, the market list and the app's surrounding info. A MarketDto's result
 * may be missing and then reads null, while isOpen and the times must be present.
 */
package com.vishal.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class RegisterRequest(val name: String, val mobile: String, val password: String)

@Serializable
data class MarketDto(
    val id: Long,
    val name: String,
    val openTime: String,
    val closeTime: String,
    val result: String? = null,
    val isOpen: Boolean
)

/** What the app shows around its content: banners, the share text and the support links. */
@Serializable
data class AppInfo(
    val banners: List<String> = emptyList(),
    val shareText: String = "",
    val whatsapp: String? = null,
    val whatsappMessage: String? = null,
    val telegram: String? = null,
    val phone: String? = null,
    val email: String? = null
)
