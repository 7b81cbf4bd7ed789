package com.vishal.sattamatka.domain.model

// Row types of the lists whose keys NavigationLambda gives; each area adds what it shows.

data class MarketState(val id: Long)

data class WinRecord(val betId: Long)
