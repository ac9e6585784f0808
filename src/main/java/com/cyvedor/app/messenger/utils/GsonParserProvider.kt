package com.cyvedor.app.messenger.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageTemplateStruct

/**
 * A utility class for customizing parsing gson
 */
object GsonParserProvider {

    /**
     * Creates a Gson that parses message templates with a custom adapter
     * @return gson
     */
    fun provideMessageTemplate(): Gson {

        val gsonBuilder = GsonBuilder()
        // The adapter applies only to MessageTemplateStruct; every other type uses Gson's default
        // handling.
        gsonBuilder.registerTypeAdapter(
            MessageTemplateStruct::class.java,
            MessageTemplateParserAdapter()
        )

        return gsonBuilder.create()
    }
}
