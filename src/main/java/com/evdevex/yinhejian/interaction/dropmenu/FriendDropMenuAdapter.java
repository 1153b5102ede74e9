/*
 * Supplies the four panels of a filter drop-down menu: a two-column area picker of provinces and
 * their cities, and single-choice lists for trade, org and section. Callers first pass the lists
 * in through the setters, each of which inserts a 不限 (no restriction) entry first, and register
 * the optional done-listeners. getView then builds a panel from the list stored at that moment, so
 * a panel built before its setter runs never sees the later list. A tap on an entry reports it to
 * the matching listener, or to no one when that listener is null.
 */
package com.evdevex.yinhejian.interaction.dropmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.FilterCity;
import com.evdevex.yinhejian.bean.FilterResult;
import com.evdevex.yinhejian.interaction.inter.AreaDoneListener;
import com.evdevex.yinhejian.interaction.inter.OrgDoneListener;
import com.evdevex.yinhejian.interaction.inter.SectionDoneListener;
import com.evdevex.yinhejian.interaction.inter.TradeDoneListener;
import com.evdevex.yinhejian.widget.dropmenu.DoubleListView;
import com.evdevex.yinhejian.widget.dropmenu.FilterCheckedTextView;
import com.evdevex.yinhejian.widget.dropmenu.MenuAdapter;
import com.evdevex.yinhejian.widget.dropmenu.SimpleTextAdapter;

import java.util.List;

public class FriendDropMenuAdapter implements MenuAdapter{
    private Context context;
    private List<FilterResult.CategoryBean> trade;
    //组织
    private List<FilterResult.CategoryBean> org;
    private List<FilterResult.CategoryBean> section;
    //所属地域
    private List<FilterCity> city;

    /**
     * All four listeners start null. A null listener makes taps in its panel report nothing.
     */
    private TradeDoneListener tradeDoneListener;
    private OrgDoneListener orgDoneListener;
    private SectionDoneListener sectionDoneListener;
    private AreaDoneListener areaDoneListener;




    public FriendDropMenuAdapter(Context context){
        this.context = context;

    }

    public void setAreaDoneListener(AreaDoneListener areaDoneListener){
        this.areaDoneListener = areaDoneListener;
    }

    public void setOrgDoneListener(OrgDoneListener orgDoneListener){
        this.orgDoneListener = orgDoneListener;
    }

    public void setSectionDoneListener(SectionDoneListener sectionDoneListener){
        this.sectionDoneListener = sectionDoneListener;
    }

    public void setTradeDoneListener(TradeDoneListener tradeDoneListener){
        this.tradeDoneListener = tradeDoneListener;
    }



    /**
     * Changes the given list in place. A 不限 province goes to index 0, and then every province
     * whose son list is non-null gets a 不限 city at index 0 of that list. For example, [A(sons X,
     * Y), B(no sons)] becomes [不限, A(不限, X, Y), B]. Calling again with the same list adds a second
     * placeholder at each level, and a null list is stored as null.
     */
    public void setCity(List<FilterCity> city) {
        if(city!=null){
            FilterCity f = new FilterCity();
            f.setName("不限");
            city.add(0,f);
        }

        // The bound is 0 for a null list, so the loop is skipped rather than reading from null.
        for(int i = 0;i<(city==null?0:city.size());i++){
            FilterCity.CitySon son = new FilterCity.CitySon();
            son.setName("不限");
            if(city.get(i).getSon()!=null)
                city.get(i).getSon().add(0,son);
        }
        this.city = city;
    }



    /**
     * Works like setSection and setTrade: the 不限 bean goes into index 0 of the caller's own list.
     * A list of 3 orgs therefore becomes 4, and the placeholder becomes row 0 of the panel.
     */
    public void setOrg(List<FilterResult.CategoryBean> org) {
        if(org!=null){
            FilterResult.CategoryBean bean = new FilterResult.CategoryBean();
            bean.setTitle("不限");
            org.add(0,bean);
        }
        this.org = org;
    }

    public void setSection(List<FilterResult.CategoryBean> section) {
        if(section!=null){
            FilterResult.CategoryBean bean = new FilterResult.CategoryBean();
            bean.setTitle("不限");
            section.add(0,bean);
        }
        this.section = section;
    }

    public void setTrade(List<FilterResult.CategoryBean> trade) {
        if(trade!=null){
            FilterResult.CategoryBean bean = new FilterResult.CategoryBean();
            bean.setTitle("不限");
            trade.add(0,bean);
        }
        this.trade = trade;
    }



    @Override
    public int getMenuCount() {
        return 4;
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // Positions map as 0 area, 1 trade, 2 org and 3 section; any other position returns null.
        // Every call builds a new view.
        if (position == 0) {

            return initAreaMenu();
        }else if(position == 1){

            return initTrade();

        }else if(position == 2){

            return initOrg();

        }else if(position == 3){

            return initSection();

        }
        return null;
    }

    private View initTrade() {
        // The layout is inflated with a null parent, so the root's layout_ attributes from the XML
        // are not applied here.
        View contentView = LayoutInflater.from(context).inflate(R.layout.drop_menu_listview, null);
        ListView listView = contentView.findViewById(R.id.lv_sort);
        // Single choice mode keeps at most one row checked at a time.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new SimpleTextAdapter<FilterResult.CategoryBean>(trade, context) {
            @Override
            public String provideText(FilterResult.CategoryBean bean) {
                return bean.getTitle();
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                checkedTextView.setBackground(null);
                checkedTextView.setPadding(0, checkedTextView.getPaddingTop(), 0, checkedTextView.getPaddingBottom());
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bean is read back from the adapter at the tapped position, so tapping row 0
                // reports the 不限 placeholder, whose title is the only field this class sets.
                if(tradeDoneListener != null)
                    tradeDoneListener.tradeDone((FilterResult.CategoryBean)parent.getAdapter().getItem(position));
            }
        });
        return contentView;
    }

    /**
     * Same layout, row styling and click flow as initTrade, but over the section list, reporting
     * to sectionDoneListener.
     */
    private View initSection() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.drop_menu_listview, null);
        ListView listView = contentView.findViewById(R.id.lv_sort);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new SimpleTextAdapter<FilterResult.CategoryBean>(section, context) {
            @Override
            public String provideText(FilterResult.CategoryBean bean) {
                return bean.getTitle();
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                checkedTextView.setBackground(null);
                checkedTextView.setPadding(0, checkedTextView.getPaddingTop(), 0, checkedTextView.getPaddingBottom());
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(sectionDoneListener != null)
                    sectionDoneListener.sectionDone((FilterResult.CategoryBean)parent.getAdapter().getItem(position));
            }
        });
        return contentView;
    }

    /**
     * Same as initTrade, but over the org list, reporting to orgDoneListener.
     */
    private View initOrg() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.drop_menu_listview, null);
        ListView listView = contentView.findViewById(R.id.lv_sort);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new SimpleTextAdapter<FilterResult.CategoryBean>(org, context) {
            @Override
            public String provideText(FilterResult.CategoryBean bean) {
                return bean.getTitle();
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                checkedTextView.setBackground(null);
                checkedTextView.setPadding(0, checkedTextView.getPaddingTop(), 0, checkedTextView.getPaddingBottom());
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(orgDoneListener != null)
                    orgDoneListener.orgDone((FilterResult.CategoryBean)parent.getAdapter().getItem(position));
            }
        });
        return contentView;
    }

    /**
     * Both column adapters are created with null data. The left column gets the stored city list,
     * and the right column starts with a null list.
     */
    private View initAreaMenu() {
        final DoubleListView< FilterCity, FilterCity.CitySon> doubleListView = new DoubleListView<FilterCity, FilterCity.CitySon>(context);
        doubleListView.leftAdapter(new SimpleTextAdapter<FilterCity>(null, context) {
                    @Override
                    public String provideText(FilterCity province) {
                        return province.getName();
                    }
                })
                .rightAdapter(new SimpleTextAdapter<FilterCity.CitySon>(null, context) {
                    @Override
                    public String provideText(FilterCity.CitySon city) {
                        return city.getName();
                    }
                })
                .onLeftItemClickListener((item, position) -> {
                    // The son list goes back to DoubleListView whether or not it is empty. For a
                    // province with sons, no callback fires here; the report comes later from a
                    // tap in the right column.
                    List<FilterCity.CitySon> children = item.getSon();
                    // a province without cities is a final choice
                    if (children == null || children.isEmpty()) {
                        if(areaDoneListener != null)
                            areaDoneListener.areaDone(item,null);
                    }
                    return children;
                })
                .onRightItemClickListener((leftItem, rightItem) -> {
                    // Reports the province together with the chosen city, so picking the inserted
                    // 不限 city reports that placeholder as the city.
                    if(areaDoneListener != null)
                        areaDoneListener.areaDone(leftItem,rightItem);
                });
        // Uses the city list as it stands at this call, so setCity has to run before the area
        // panel is built.
        doubleListView.setLeftList(city, -1);
        doubleListView.setRightList(null, -1);
        return doubleListView;
    }

    @Override
    public int getBottomMargin(int position) {
        return 0;
    }
}
