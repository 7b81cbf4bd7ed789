/*
 * Only date and id are required; a missing result or name decodes as an empty string.
 */
package com.vishal.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

// Row types of the lists whose keys NavigationLambda gives; each area adds what it shows.

@Serializable
data class ChartEntry(val date: String, val result: String = "")

@Serializable
data class GameTypeDto(val id: String, val name: String = "")
