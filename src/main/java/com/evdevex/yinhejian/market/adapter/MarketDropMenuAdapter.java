/*
 * Feeds a drop-down filter menu with one entry per DropAttribute, and each entry's view comes from
 * the base class's initRate helper.
 */
package com.evdevex.yinhejian.market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.evdevex.yinhejian.bean.DropAttribute;
import com.evdevex.yinhejian.widget.dropmenu.BaseDropMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class MarketDropMenuAdapter extends BaseDropMenuAdapter {

    /**
     * Null until setList runs, so setList must be called before the menu asks for its count or
     * views.
     */
    private List<DropAttribute> list;

    public MarketDropMenuAdapter(Context context) {
        super(context);
    }

    public void setList(List<DropAttribute> list) {
        // A null argument becomes an empty list, so getMenuCount then reports zero menus instead
        // of throwing.
        this.list = null == list ? new ArrayList<DropAttribute>() : list;
    }

    @Override
    public int getMenuCount() {
        return list.size();
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        return initRate(position, list.get(position));
    }

    @Override
    public int getBottomMargin(int position) {
        return 0;
    }
}
