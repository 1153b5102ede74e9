// Stands in for android.viewbinding.ViewBinding (the viewbinding artifact), which the data binding
// runtime 9.5.0's ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
