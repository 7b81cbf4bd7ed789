/*
 * The jackpot game list and the body of one jackpot bet, which names its game by id.
 */
package com.vishal.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class JackpotGame(val id: Long, val name: String, val closeTime: String, val isOpen: Boolean, val result: String? = null)

@Serializable
data class JackpotBetRequest(val gameId: Long, val number: String, val points: Double)
