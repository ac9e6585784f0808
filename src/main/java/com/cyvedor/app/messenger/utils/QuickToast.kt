/*
 * Shows short or long toasts. The context and resources are fetched from the Koin global
 * container, so Koin must be started before any of these are called. Constructing a QuickToast
 * shows the toast right away.
 */
package com.cyvedor.app.messenger.utils

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import com.cyvedor.app.R
import org.koin.core.context.GlobalContext

class QuickToast {
    constructor(message: String) {
        Toast.makeText(GlobalContext.get().get<Context>(), message, Toast.LENGTH_SHORT).show()
    }

    constructor(idMessage: Int) {
        // idMessage is a string resource id, resolved through the Koin-provided Resources.
        Toast.makeText(GlobalContext.get().get<Context>(),  GlobalContext.get().get<Resources>().getString(idMessage), Toast.LENGTH_SHORT).show()
    }

    companion object{
        fun ErrorConnection() {
            Toast.makeText(GlobalContext.get().get<Context>(), GlobalContext.get().get<Resources>().getString(R.string.error_in_connection), Toast.LENGTH_SHORT).show()
        }

        /**
         * Unlike the other toasts, this one uses LENGTH_LONG.
         */
        fun ErrorInternetConnection() {
            Toast.makeText(GlobalContext.get().get<Context>(), GlobalContext.get().get<Resources>().getString(R.string.error_in_internet_connection), Toast.LENGTH_LONG).show()
        }
    }

}
