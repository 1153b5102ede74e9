/*
 * Supplies a drop-down menu's count, each menu's content view and its bottom margin.
 */
package com.evdevex.yinhejian.widget.dropmenu;

import android.view.View;
import android.widget.FrameLayout;

public interface MenuAdapter {

    int getMenuCount();

    View getView(int menuPosition, FrameLayout popupContentFrameLayout);

    int getBottomMargin(int position);
}
