/*
 * Wraps each repository call so that callers get an ApiResult instead of an exception.
 */
package com.vishal.sattamatka.data.repository

import app.funds.ui.ApiResult
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import retrofit2.HttpException
import java.io.IOException

/**
 * Runs a backend call; a refusal becomes [ApiResult.Error] with the backend's own message.
 */
suspend fun <T> apiCall(call: suspend () -> T): ApiResult<T> = try {
    ApiResult.Success(call())
} catch (e: HttpException) {
    val message = runCatching {
        // The error body is parsed as JSON and its "message" field is used. An empty body,
        // non-JSON text, a non-object or a missing field leaves message null. For example,
        // {"message":"Low balance"} gives "Low balance", while an empty 500 gives "Request failed
        // (500)".
        Json.parseToJsonElement(e.response()?.errorBody()?.string().orEmpty()).jsonObject["message"]?.jsonPrimitive?.content
    }.getOrNull()
    ApiResult.Error(message ?: "Request failed (${e.code()})")
} catch (e: IOException) {
    ApiResult.Error("Network error. Please check your connection.")
}
