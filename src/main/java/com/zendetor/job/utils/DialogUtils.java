/*
 * Shows a platform AlertDialog with a title, message and two buttons, running the confirm action
 * on the positive button and an optional cancel action on the negative one.
 */
package com.zendetor.job.utils;

import android.app.AlertDialog;
import android.content.Context;

/** Message dialogs with a confirm and a cancel button. */
public class DialogUtils {
    public static final DialogUtils INSTANCE = new DialogUtils();

    /** An action of a dialog button. */
    public interface Action {
        void run();
    }

    public void showMessage(Context context, String title, String message, String confirmText, String cancelText, Action onConfirm) {
        // Passes null for onCancel, so cancel only dismisses the dialog.
        showMessage(context, title, message, confirmText, cancelText, onConfirm, null);
    }

    public void showMessage(Context context, String title, String message, String confirmText, String cancelText, Action onConfirm, Action onCancel) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(confirmText, (dialog, which) -> onConfirm.run())
                .setNegativeButton(cancelText, (dialog, which) -> {
                    // Only onCancel is optional; the negative button still dismisses the dialog
                    // when it is null.
                    if (onCancel != null) onCancel.run();
                })
                .show();
    }
}
