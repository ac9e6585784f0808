/*
 * Shows toasts with the Context and Resources taken from Koin, so callers need no context of their
 * own. Building an instance shows the toast at once, and the instance keeps no state. The
 * companion functions show the two fixed connection-error messages.
 */
package com.cyvedor.app.utils

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.annotation.StringRes
import com.cyvedor.app.R
import org.koin.core.context.GlobalContext

class QuickToast {

     constructor(message : String){
        Toast.makeText(GlobalContext.get().get<Context>(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The string resource id is turned into text before the toast is shown.
     */
    constructor(@StringRes idMessage : Int){
        val resource : Resources = GlobalContext.get().get()
        Toast.makeText(GlobalContext.get().get<Context>(), resource.getString(idMessage), Toast.LENGTH_SHORT).show()
    }


    companion object {
        fun ErrorConnection(){
            val resource : Resources = GlobalContext.get().get()
            Toast.makeText(GlobalContext.get().get<Context>(), resource.getString(R.string.error_in_connection), Toast.LENGTH_SHORT).show()
        }

        fun ErrorInternetConnection(){
            val resource : Resources = GlobalContext.get().get()
            // This is the only toast here that uses LENGTH_LONG.
            Toast.makeText(GlobalContext.get().get<Context>(), resource.getString(R.string.error_in_internet_connection), Toast.LENGTH_LONG).show()

        }
    }

}
