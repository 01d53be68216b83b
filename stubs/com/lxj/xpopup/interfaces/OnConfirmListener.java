// Stand-in for OnConfirmListener (com.github.li-xiaojun:XPopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
