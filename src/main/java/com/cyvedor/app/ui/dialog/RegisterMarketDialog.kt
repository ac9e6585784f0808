package com.cyvedor.app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import com.cyvedor.app.R

/**
 * The "add a shop" dialog of the map search (R.layout.dialog_register_market): a shop name, a
 * phone number, a "choose location" button and a confirm button.
 *
 * - Confirm checks that both fields are filled (otherwise tvError says so), then calls
 *   onConfirm(name, phone) and closes. The caller registers the shop with the point picked on
 *   the map (BottomViewModel.pendingName / pendingNumber / registerMarket).
 * - "Choose location" closes the dialog and calls onSelectLocation, where the caller opens the
 *   location picker (action_mapSearchFragment_to_selectLocationFragment).
 *
 * The callbacks are not saved with the fragment: a dialog the system recreates without them
 * closes itself.
 */
class RegisterMarketDialog(
    private val onConfirm: ((String, String) -> Unit)? = null,
    private val onSelectLocation: (() -> Unit)? = null
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onConfirm == null && onSelectLocation == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_register_market, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editName = ViewCompat.requireViewById<EditText>(view, R.id.editStoreName)
        val editNumber = ViewCompat.requireViewById<EditText>(view, R.id.editStoreNumber)
        val error = ViewCompat.requireViewById<TextView>(view, R.id.tvError)

        ViewCompat.requireViewById<Button>(view, R.id.btnSelectLocation).setOnClickListener {
            dismiss()
            onSelectLocation?.invoke()
        }

        ViewCompat.requireViewById<Button>(view, R.id.btnConfirm).setOnClickListener {
            val name = editName.text?.toString()?.trim().orEmpty()
            val number = editNumber.text?.toString()?.trim().orEmpty()
            if (name.isEmpty() || number.isEmpty()) {
                error.setText(R.string.register_market_fill_fields)
                error.visibility = View.VISIBLE
                (if (name.isEmpty()) editName else editNumber).requestFocus()
                return@setOnClickListener
            }
            error.visibility = View.GONE
            dismiss()
            onConfirm?.invoke(name, number)
        }
    }

    override fun onStart() {
        super.onStart()
        // Full width, so the two text fields are wide enough to type in.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }
}
