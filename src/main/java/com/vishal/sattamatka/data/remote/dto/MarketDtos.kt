/*
 * A market bid request carries one game type and any number of number-and-points lines, so several
 * bids go in a single call.
 */
package com.vishal.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class BidLine(val number: String, val points: Double)

@Serializable
data class MarketBidRequest(val gameType: String, val bids: List<BidLine>)

/** What the backend answers to placed bets of any game: its message and the new balance. */
@Serializable
data class BetPlacedResponse(val message: String, val balance: Double)
