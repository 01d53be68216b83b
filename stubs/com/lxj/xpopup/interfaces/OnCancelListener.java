// Stand-in for OnCancelListener (com.github.li-xiaojun:XPopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
