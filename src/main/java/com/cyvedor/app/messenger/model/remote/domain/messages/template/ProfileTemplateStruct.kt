/*
 * Base for profile list items, carrying a ProfileType plus Gson-mapped id and chat_id, both
 * defaulting to 0.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.template

import com.google.gson.annotations.SerializedName
import com.cyvedor.app.messenger.phrase.ProfileType
import com.cyvedor.app.messenger.ui.adapter.baseAdapter.DiffItem

abstract class ProfileTemplateStruct(
    val type: ProfileType,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("chat_id")
    var chatId: Int? = 0
) : DiffItem
