package com.vishal.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class BidLine(val number: String, val points: Double)

@Serializable
data class MarketBidRequest(val gameType: String, val bids: List<BidLine>)

@Serializable
data class MarketBidResponse(val message: String, val balance: Double)
