package com.cyvedor.app.messenger.model.remote.domain

import com.google.gson.JsonParser
import retrofit2.HttpException

/**
 * The server's envelope: {"code": 1, "message": "...", "data": ...}; code 1 means success.
 * transferData() hands back the payload, typed as the caller needs it.
 */
class ResponseStruct<out T>(
    val code: Int = 0,
    val message: String? = null,
    val data: T? = null
) {

    fun transferData(): T? = data

    @Suppress("UNCHECKED_CAST")
    @JvmName("transferDataAs")
    fun <R> transferData(): R? = data as R?

    companion object {

        /** The envelope of an HTTP error: its status code and the "message" of its JSON body, if any. */
        fun parseError(e: HttpException): ResponseStruct<Nothing> = parseError<Nothing>(e)

        @JvmName("parseErrorAs")
        fun <T> parseError(e: HttpException): ResponseStruct<T> {
            val message = try {
                e.response()?.errorBody()?.string()?.let {
                    JsonParser.parseString(it).asJsonObject.get("message")?.takeIf { m -> !m.isJsonNull }?.asString
                }
            } catch (ignored: Exception) {
                null
            }
            return ResponseStruct(e.code(), message ?: e.message(), null)
        }
    }
}
