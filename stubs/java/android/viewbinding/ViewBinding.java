// Stand-in for the view-binding runtime interface, whose artifact no registry here serves; the
// data-binding runtime's ViewDataBinding implements it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
