/*
 * Builds a Gson that parses ResponseStruct through ResponseTemplateParserAdapter; all other types
 * use Gson's default handling.
 */
package com.cyvedor.app.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cyvedor.app.model.ResponseTemplateParserAdapter
import com.cyvedor.app.model.remote.domain.ResponseStruct

object GsonParserProvider {
    /**
     * Each call creates a new builder and Gson, and nothing is cached.
     */
    fun provideResultTemplate(): Gson {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(
            ResponseStruct::class.java,
            ResponseTemplateParserAdapter()
        )
        return builder.create()
    }
}
