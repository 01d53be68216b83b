// Stand-in for OnOptionPickedListener (com.github.gzuliyujiang:WheelPicker), which no registry serves: only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
