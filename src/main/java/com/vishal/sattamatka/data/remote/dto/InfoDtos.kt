/*
 * Bodies for notices, game rates, rules, password change, referrals and bet history. Dates arrive
 * as strings and are not parsed here; referredUsers defaults to empty when absent, and every other
 * field is required.
 */
package com.vishal.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class NoticeDto(val id: Long, val title: String, val message: String, val date: String)

@Serializable
data class GameRateDto(val name: String, val value: String)

@Serializable
data class RulesResponse(val text: String)

@Serializable
data class ChangePasswordRequest(val oldPassword: String, val newPassword: String)

@Serializable
data class ReferredUserDto(val name: String)

@Serializable
data class ReferralStatsResponse(val referralCode: String, val totalReferrals: Int, val referredUsers: List<ReferredUserDto> = emptyList())

@Serializable
data class BetHistoryItem(val id: Long, val date: String, val market: String, val gameType: String, val number: String, val points: Double)
