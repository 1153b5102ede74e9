/*
 * Builds the drop-down content for a filter menu whose options come from a DropAttribute, and
 * reports each choice to one FilterOnClickListener as a menu position plus a SearchBean.
 * Subclasses implement the MenuAdapter methods and can call initRate to get a view that combines a
 * single-choice option list with an optional min/max range entry. Tapping an option and confirming
 * a range are exclusive: each one clears the other's state before reporting.
 */
package com.evdevex.yinhejian.widget.dropmenu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evdevex.library.util.ToastUtil;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.DropAttribute;
import com.evdevex.yinhejian.utils.DensityUtil;

public abstract class BaseDropMenuAdapter implements MenuAdapter {

    /**
     * Read at tap time for list options, but copied into each RangeConfirmListener when initRate
     * builds it, so it must be set before initRate for range confirmation to report anything.
     */
    private FilterOnClickListener filterOnClickListener;

    public void setFilterOnClickListener(FilterOnClickListener filterOnClickListener) {
        this.filterOnClickListener = filterOnClickListener;
    }

    public interface FilterOnClickListener {
        void onFilterOnClickListener(int i, DropAttribute.SearchBean searchBean);
    }

    protected Context context;

    public BaseDropMenuAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns a fresh view on each call; position is the menu index echoed back to the listener,
     * and dropAttribute.search supplies the options in list order.
     */
    protected View initRate(final int position, final DropAttribute dropAttribute) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.drop_menu_input, null);
        final TextView mTvConfirm = (TextView) itemView.findViewById(R.id.tv_confirm);
        final EditText    mEtMin      = (EditText) itemView.findViewById(R.id.et_min);
        final EditText    mEtMax      = (EditText) itemView.findViewById(R.id.et_max);
        final ListView mLvSort     = (ListView) itemView.findViewById(R.id.lv_sort);

        // Single choice lets the list keep a checked row, which RangeConfirmListener later clears.
        mLvSort.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        BaseBaseAdapter adapter = new SimpleTextAdapter<DropAttribute.SearchBean>(dropAttribute.search, context) {
            @Override
            public String provideText(DropAttribute.SearchBean item) {
                return item.option;
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                // Sets the left padding to 16 converted through DensityUtil.dip2px and the right
                // padding to zero, keeping top and bottom as inflated.
                checkedTextView.setPadding(DensityUtil.dip2px(checkedTextView.getContext(), (float) 16.0), checkedTextView.getPaddingTop(), 0, checkedTextView.getPaddingBottom());
            }
        };
        mLvSort.setAdapter(adapter);
        mLvSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {
                // Without a listener the tap changes nothing, not even the range fields.
                if (filterOnClickListener != null) {
                    // Clearing both bounds keeps a stale range from showing next to the chosen
                    // option.
                    mEtMin.setText("");
                    mEtMax.setText("");
                    DropAttribute.SearchBean item = (DropAttribute.SearchBean) parent.getAdapter().getItem(itemPosition);
                    // Stamps the menu's type onto the bean itself, so the object held in
                    // dropAttribute.search is changed.
                    item.type = dropAttribute.type;
                    filterOnClickListener.onFilterOnClickListener(position, item);
                }
            }
        });
        // The range row is made visible only when the type equals "input"; otherwise it keeps the
        // visibility the layout gives it.
        if (TextUtils.equals(dropAttribute.type, "input"))
            itemView.findViewById(R.id.rl_range).setVisibility(View.VISIBLE);
        mTvConfirm.setOnClickListener(new RangeConfirmListener(mEtMin, mEtMax, position, dropAttribute, mLvSort, filterOnClickListener));
        return itemView;
    }


    /**
     * Validates the two range fields and turns them into a synthetic SearchBean, reported as if it
     * were one more option of the menu.
     */
    public class RangeConfirmListener implements View.OnClickListener {

        private EditText min;
        private EditText max;
        private DropAttribute dropAttribute;
        private ListView listView;
        private int position;
        private FilterOnClickListener filterOnClickListener;

        public RangeConfirmListener(EditText min, EditText max, int position, DropAttribute dropAttribute, ListView listView, FilterOnClickListener filterOnClickListener) {
            this.min = min;
            this.max = max;
            this.position = position;
            this.dropAttribute = dropAttribute;
            this.listView = listView;
            this.filterOnClickListener = filterOnClickListener;
        }

        @Override
        public void onClick(View v) {
            // The listener was captured at construction, so a null here stays null for this view.
            if (filterOnClickListener == null)
                return;

            // Both bounds are required, and whitespace-only text counts as empty.
            if (TextUtils.isEmpty(min.getText().toString().trim()) || TextUtils.isEmpty(max.getText().toString().trim())) {
                ToastUtil.show(v.getContext(), "请输入范围值");
                return;
            }
            float minValue;
            float maxValue;
            // Text that Float.valueOf rejects, such as "abc", gets the same message as an empty
            // field.
            try {
                minValue = Float.valueOf(min.getText().toString().trim());
                maxValue = Float.valueOf(max.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtil.show(v.getContext(), "请输入范围值");
                return;
            }
            // Equal bounds pass; only a min strictly above max is refused, and then no event is
            // sent.
            if (minValue > maxValue) {
                ToastUtil.show(v.getContext(), "最小值大于最大值!");
            } else {
                // Unchecks the tapped option so the list shows no selection once the range
                // replaces it.
                listView.setItemChecked(listView.getCheckedItemPosition(), false);
                DropAttribute.SearchBean searchBean = new DropAttribute.SearchBean();
                searchBean.type = dropAttribute.type;
                // pid links the range back to the id of the menu's DropAttribute.
                searchBean.pid = dropAttribute.id;
                // Id and label use the trimmed text, not the parsed floats: entering 10 and 20
                // gives id "10,20" and option "10-20", and "010" stays "010".
                searchBean.id = min.getText().toString().trim() + "," + max.getText().toString().trim();
                searchBean.option = min.getText().toString().trim() + "-" + max.getText().toString().trim();
                filterOnClickListener.onFilterOnClickListener(position, searchBean);
            }
        }
    }
}
