/*
 * Stores the message id against a file id in SharePref, under the key upload_id_ followed by the
 * file id.
 */
package com.cyvedor.app.messenger.model.repository

import com.cyvedor.app.messenger.model.local.sharepref.SharePref
import org.koin.core.context.GlobalContext

class UploadRepository {
    /**
     * share pref for save data in share
     * */
    private val sharePref: SharePref = GlobalContext.get().scopeRegistry.rootScope
        .get()

    fun saveUploadId(fileId: String, messageId: String? = null) {
        // A null messageId writes nothing and leaves any earlier value in place.
        messageId?.let { message ->
            sharePref.put("upload_id_" + fileId, message)
        }
    }
}
