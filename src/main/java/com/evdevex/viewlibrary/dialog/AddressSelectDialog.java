/*
 * Shows three side-by-side lists, for province, city and district, filled from area data parsed
 * with Gson from a raw resource. The selected array holds one index per level and always points
 * into the lists the levels above currently lead to. A tap goes to select, which resets the lower
 * levels when the pick changes, and then to showFrom, which refills the lists below. The confirm
 * button reads the three indices at click time and hands the matching entries to the listener.
 */
package com.evdevex.viewlibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.evdevex.viewlibrary.R;
import com.evdevex.viewlibrary.bean.PCDBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Province, city and district side by side over the bundled area data (res/raw/area.json). It
 * opens on the given areas, matched by areaid, and reports the three picked ones on confirm.
 */
public class AddressSelectDialog extends Dialog {

    /**
     * The whole tree of areas. Each entry's son list holds the next level down.
     */
    private final List<PCDBean> provinces;
    private final ListView[] lists = new ListView[3];
    /**
     * Indexes for province, city and district, in that order. Each is an index into the list
     * chosen by the levels above it.
     */
    private final int[] selected = new int[3];

    public AddressSelectDialog(Context context, OnAddressSelectListener listener, PCDBean province, PCDBean city, PCDBean district) {
        super(context);
        // The reader is closed by try-with-resources. An IOException is wrapped, so the
        // constructor fails instead of leaving provinces unset.
        try (InputStreamReader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.area))) {
            provinces = new Gson().fromJson(reader,
                    new TypeToken<List<PCDBean>>() {
                    }.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button confirm = new Button(context);
        confirm.setText("确定");
        layout.addView(confirm);
        LinearLayout columns = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            lists[i] = new ListView(context);
            lists[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            lists[i].setOnItemClickListener((parent, view, position, id) -> select(level, position));
            // Width 0 with weight 1 gives three equal columns. The height is 250dp in pixels; at
            // density 3.0 that is 750.
            columns.addView(lists[i], new LinearLayout.LayoutParams(0, (int) (250 * context.getResources().getDisplayMetrics().density), 1));
        }
        layout.addView(columns);
        setContentView(layout);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        selected[0] = indexOf(provinces, province);
        // The city is looked up inside the picked province and the district inside the picked
        // city, so this order is required. A missing match gives 0; for example, an unknown city
        // selects the province's first city, and the district is then searched in that city.
        selected[1] = indexOf(provinces.get(selected[0]).son, city);
        selected[2] = indexOf(provinces.get(selected[0]).son.get(selected[1]).son, district);
        // Fills all three lists and checks each one at its current index.
        showFrom(0);
        confirm.setOnClickListener(v -> {
            PCDBean p = provinces.get(selected[0]);
            PCDBean c = p.son.get(selected[1]);
            // Uses the indices as they are at click time, so the last taps decide the result.
            listener.onSelect(p, c, c.son.get(selected[2]));
            dismiss();
        });
    }

    /**
     * Picks position at the level; a new province or city starts the levels below at their first
     * entry.
     */
    private void select(int level, int position) {
        // Tapping the entry that is already picked keeps the lower picks. A different entry resets
        // every lower level to 0.
        if (selected[level] != position) {
            for (int i = level + 1; i < 3; i++) {
                selected[i] = 0;
            }
        }
        selected[level] = position;
        // Tapping a province refills the city and district lists. Tapping a district gives level
        // 3, so nothing is refilled.
        showFrom(level + 1);
    }

    /**
     * Refills the lists from level on, each checked at its picked entry.
     */
    private void showFrom(int level) {
        List<PCDBean> areas = provinces;
        for (int i = 0; i < 3; i++) {
            // Lists above level are left as they are, but the loop still walks through them.
            if (i >= level) {
                List<String> names = new ArrayList<>();
                for (PCDBean area : areas) {
                    names.add(area.name);
                }
                lists[i].setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, names));
                lists[i].setItemChecked(selected[i], true);
            }
            if (i < 2) {
                // Descends through the picked entry at each level, so areas at step i is the list
                // the picks above lead to. The loop stops before taking the children of the
                // district.
                areas = areas.get(selected[i]).son;
            }
        }
    }

    private static int indexOf(List<PCDBean> areas, PCDBean area) {
        // A null area skips the loop and returns 0, and so does an areaid that matches nothing.
        // Matching is by areaid, not by name.
        for (int i = 0; area != null && i < areas.size(); i++) {
            if (areas.get(i).areaid.equals(area.areaid)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Called once on confirm, with the picked province, its city and that city's district.
     */
    public interface OnAddressSelectListener {
        void onSelect(PCDBean province, PCDBean city, PCDBean district);
    }
}
