package com.vishal.sattamatka.domain.model

import kotlinx.serialization.Serializable

/** One of the user's jackpot bets. */
@Serializable
data class JackpotBet(
    val id: Long,
    val gameName: String,
    val number: String,
    val points: Double,
    val status: String,
    val winAmount: Double = 0.0
)
