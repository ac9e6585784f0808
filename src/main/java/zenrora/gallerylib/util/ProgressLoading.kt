/*
 * Keeps one shared loading dialog in a singleton field. show replaces any visible dialog with a
 * new one that reads the please-wait string, updateText changes its message while it shows, and
 * dismiss closes it and clears the field. Every call first checks that the activity is not
 * finishing, and show and updateText swallow any exception.
 */
package zenrora.gallerylib.util

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import zenrora.gallerylib.R

object ProgressLoading {

    /**
     * Stays set after a user cancels the dialog, since only dismiss clears it; a later show then
     * replaces it.
     */
    private var progressDialog: Dialog? = null

    fun show(activity: AppCompatActivity) {

        try {
            if (activity.isFinishing) {
                return
            } else if (progressDialog != null && progressDialog!!.isShowing && !activity.isFinishing) {
                dismiss(activity)
            }

            progressDialog = Dialog(activity, R.style.loaderStyle)

            progressDialog!!.window!!.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(activity, R.color.transparent_black)
                )
            )

            progressDialog!!.window!!.attributes.windowAnimations = android.R.style.Animation_Dialog

            progressDialog!!.show()
            progressDialog!!.setCancelable(true)
            progressDialog!!.setCanceledOnTouchOutside(false)
            // The content view must be set before the findViewById below, or tvMSG would be null
            // and the catch would hide the failure.
            progressDialog!!.setContentView(R.layout.progress_loader)
            val tvMSG = progressDialog!!.findViewById<TextView>(R.id.tvMSG_customProgressDialog)
            tvMSG.text = activity.getString(R.string.please_wait)
        } catch (ignore: Exception) {
        }

    }

    fun updateText(activity: AppCompatActivity, msg: String) {
        try {
            if (progressDialog != null && progressDialog!!.isShowing && !activity.isFinishing) {
                val tvMSG = progressDialog!!.findViewById<TextView>(R.id.tvMSG_customProgressDialog)
                tvMSG.text = msg
            }
        } catch (ignore: Exception) {
        }
    }

    fun dismiss(activity: AppCompatActivity) {
        // Does nothing if the dialog is already hidden or the activity is finishing, so the field
        // is then kept.
        if (progressDialog != null && progressDialog!!.isShowing && !activity.isFinishing) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }


}
