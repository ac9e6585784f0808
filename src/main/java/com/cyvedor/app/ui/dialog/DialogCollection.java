/*
 * Shows AlertDialogs in two ways. Static methods show a non-cancelable update prompt whose buttons
 * call an ActionVersion callback. Instances collect a title, a message, an optional icon and up to
 * three button labels through chained setters, and show() turns them into a dialog that reports
 * clicks and dismissal to an OnDialogOptionSelected listener. Only the static update methods keep
 * their dialog in the shared static field, so dismissDialogs can close it later. Setters must run
 * before show(), because show reads the fields while it builds the dialog.
 */
package com.cyvedor.app.ui.dialog;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.cyvedor.app.R;

public class DialogCollection {

    /**
     * Passed back unchanged to onAcceptAlertDialog, so one listener serving several dialogs can
     * tell which one was accepted.
     */
    private int REQUEST_CODE;
    private String title, description, positiveBtnText, negativeBtnText, naturalBtnText;
    /**
     * Boxed so that null means no icon; show() adds an icon only when one has been set.
     */
    private Integer icon;
    private Context context;

    private OnDialogOptionSelected onDialogOptionSelected;

    public interface OnDialogOptionSelected {
        void onAcceptAlertDialog(int requestCode);

        void onCancelAlertDialog();

        void onNaturalAlertDialog();

        void onDismissAlertDialog();
    }

    /**
     * Each static update method overwrites this field, so it holds only the most recently created
     * update dialog. Dialogs from show() are never stored here.
     */
    private static AlertDialog alertDialog;

    /**
     * Does nothing when no update dialog has been created yet or the last one is already closed.
     */
    public static void dismissDialogs() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * The icon and button labels start as null, and show() adds each button only if its label was
     * set afterwards.
     */
    public DialogCollection(Context context, OnDialogOptionSelected onDialogOptionSelected, String title, String description, int REQUEST_CODE) {
        this.context = context;
        this.onDialogOptionSelected = onDialogOptionSelected;
        this.title = title;
        this.description = description;
        this.REQUEST_CODE = REQUEST_CODE;
    }


    /**
     * Built with setCancelable(false), so the back key and outside touches do not close it and the
     * user must pick download or cancel. The download text is tinted with the success colour and
     * the cancel text with the error colour.
     */
    public static void showSuggestUpdateDialoge(String description, Context context, ActionVersion actionVersion) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).setCancelable(false).setIcon(R.drawable.ic_update).setTitle(R.string.dialog_collection_update).setMessage(description)
                .setPositiveButton(R.string.dialog_collection_download, (dialog, which) -> {
                    actionVersion.onPositiveClick();
                }).setNegativeButton(R.string.dialog_collection_cancel, (dialog, which) -> {
                    actionVersion.onNegativeClick();
                }).create();
        DialogCollection.alertDialog = alertDialog;

        // Dialog buttons exist only once the dialog is shown, so the colours are applied in the
        // show listener rather than right after create().
        alertDialog.setOnShowListener(dialog -> {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.successColor));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.errorColor));
        });

        alertDialog.show();
    }

    /**
     * Same as the suggest dialog but with only a download button. Being non-cancelable, it stays
     * up until that button is pressed or dismissDialogs is called.
     */
    public static void showForceUpdateDialoge(String description, Activity activity, ActionVersion actionVersion) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).setCancelable(false).setIcon(R.drawable.ic_update).setTitle(R.string.dialog_collection_update).setMessage(description)
                .setPositiveButton(R.string.dialog_collection_download, (dialog, which) -> {
                    actionVersion.onPositiveClick();
                }).create();
        DialogCollection.alertDialog = alertDialog;

        alertDialog.setOnShowListener(dialog -> {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity, R.color.successColor));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(activity, R.color.errorColor));
        });

        alertDialog.show();
    }


    public interface ActionVersion {
        void onPositiveClick();

        void onNegativeClick();
    }

    /**
     * Each setter returns this for chaining, e.g. new DialogCollection(ctx, listener, t, d,
     * 3).setPositiveBtnText("OK").setIcon(id).show().
     */
    public DialogCollection setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public DialogCollection setPositiveBtnText(String positiveBtnText) {
        this.positiveBtnText = positiveBtnText;
        return this;
    }

    public DialogCollection setNegativeBtnText(String negativeBtnText) {
        this.negativeBtnText = negativeBtnText;
        return this;
    }

    public DialogCollection setNaturalBtnText(String naturalBtnText) {
        this.naturalBtnText = naturalBtnText;
        return this;
    }

    /**
     * Builds a new dialog on every call, so calling show twice puts up two dialogs.
     */
    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomMaterialAlertDialogBodyTextStyle).setTitle(title).setMessage(description);

        if (getIcon() != null) {
            builder.setIcon(icon);
        }
        if (getPositiveBtnText() != null) {
            // The lambda reads REQUEST_CODE when the button is clicked, not when show() runs.
            builder.setPositiveButton(positiveBtnText, (dialog, which) -> onDialogOptionSelected.onAcceptAlertDialog(this.REQUEST_CODE));
        }
        if (getNegativeBtnText() != null) {
            builder.setNegativeButton(negativeBtnText, (dialog, which) -> onDialogOptionSelected.onCancelAlertDialog());
        }
        if (getNaturalBtnText() != null) {
            builder.setNeutralButton(naturalBtnText, (dialog, which) -> onDialogOptionSelected.onNaturalAlertDialog());
        }

        // Fires for every way the dialog closes, including right after a button callback. A
        // positive click therefore reaches the listener as onAcceptAlertDialog followed by
        // onDismissAlertDialog.
        builder.setOnDismissListener(dialog -> onDialogOptionSelected.onDismissAlertDialog());
        builder.show();

    }

    public Context getContext() {
        return context;
    }

    public OnDialogOptionSelected getOnDialogOptionSelected() {
        return onDialogOptionSelected;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Integer getIcon() {
        return icon;
    }

    public String getPositiveBtnText() {
        return positiveBtnText;
    }

    public String getNegativeBtnText() {
        return negativeBtnText;
    }

    public String getNaturalBtnText() {
        return naturalBtnText;
    }
}
