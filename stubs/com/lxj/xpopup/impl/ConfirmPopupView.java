// Stand-in for ConfirmPopupView (com.github.li-xiaojun:XPopup), which no registry serves: only the members this app calls.
// Wraps the AlertDialog built by XPopup.Builder.asConfirm.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;

public class ConfirmPopupView {

    private final AlertDialog dialog;

    public ConfirmPopupView(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShow() {
        return dialog.isShowing();
    }
}
