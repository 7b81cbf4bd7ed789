/*
 * Bodies for Starline: a draw slot with its open flag, a bet placed on one slot, and a history row
 * with its status and its win amount, which reads 0.0 when the backend leaves it out.
 */
package com.vishal.sattamatka.data.starline.dto

import kotlinx.serialization.Serializable

/** One of today's Starline draws; result is "panna-digit" once declared. */
@Serializable
data class StarlineTimeSlotResponse(
    val actualId: Long,
    val time: String,
    val result: String? = null,
    val isOpen: Boolean
)

@Serializable
data class StarlineBetRequest(val slotId: Long, val betType: String, val number: String, val points: Double)

@Serializable
data class StarlineBetHistoryItem(
    val id: Long,
    val slotTime: String,
    val betType: String,
    val number: String,
    val points: Double,
    val status: String,
    val winAmount: Double = 0.0
)
