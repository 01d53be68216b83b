// Stand-in for ViewBinding (androidx.databinding:viewbinding), which no registry serves: only the members this app calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
