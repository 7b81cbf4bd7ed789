/*
 * Row types for the app's lists: a market's state keyed only by its id, and a serializable win
 * record whose fields default when absent.
 */
package com.vishal.sattamatka.domain.model

import kotlinx.serialization.Serializable

// Row types of the lists whose keys NavigationLambda gives; each area adds what it shows.

data class MarketState(val id: Long)

@Serializable
data class WinRecord(val betId: Long, val date: String = "", val game: String = "", val winAmount: Double = 0.0)
