/*
 * Feeds a two-dimensional scrolling table. Row 0 is a header of attribute names, column 0 shows
 * one organization per record, and every other cell shows one parameter value of a record. Grid
 * positions map to data by subtracting one from both indices: cell (r, c) reads
 * marketDetailList.get(r-1).param.get(c-1). Tapping a header toggles that attribute's arrow,
 * reports the column and new state to the head listener, then refreshes the separate header
 * RecyclerView. Tapping a body or organization cell reports the grid row and the whole record
 * list. Records arrive page by page through setMarketDetailList.
 */
package com.evdevex.yinhejian.market.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.BazaarParam;
import com.evdevex.yinhejian.bean.MarketAttribute;
import com.evdevex.yinhejian.bean.MarketType;
import com.evdevex.yinhejian.widget.PanelAdapter;

import java.util.ArrayList;
import java.util.List;

public class ScrollablePanelAdapter extends PanelAdapter {
    /**
     * Type of the top-left corner cell (row 0, column 0); its layout is inflated but never bound.
     */
    private static final int TITLE_TYPE = 4;
    private static final int ORGANIZATION_TYPE = 0;
    private static final int ATTSRS_TYPE = 1;
    private static final int DETAIL_TYPE = 2;
    private Context mContext;
    /**
     * Attribute i is shown in grid column i+1. setMarketAttributeList replaces the reference
     * without copying it, so passing null would make getColumnCount throw.
     */
    private List<MarketAttribute> marketAttributeList= new ArrayList<>();

    /**
     * Record i is shown in grid row i+1. The list is cleared and appended to rather than replaced,
     * so the getter and content-click listeners always get this same live instance.
     */
    private List<MarketType.ListBean> marketDetailList = new ArrayList<>();
    /**
     * Separate view that shows the header row; notifyMenuData refreshes its adapter after a header
     * toggle.
     */
    private RecyclerView headRecyclerView;
    private OnHeadItemViewClickListener onHeadItemViewClickListener;
    private OnContentItemClickListener onContentItemClickListener;

    public ScrollablePanelAdapter(Context context, RecyclerView headRecyclerView) {
        mContext = context;
        this.headRecyclerView = headRecyclerView;

    }


    @Override
    public int getRowCount() {
        // One extra row for the header: 10 records give 11 rows.
        return marketDetailList.size()+1;
    }


    @Override
    public int getColumnCount() {
        // One extra column for the organization column: 5 attributes give 6 columns.
        return marketAttributeList.size()+1;
    }


    @Override
    public int getContentColumnCount(int row) {
        // Expects row of 1 or more; the width comes from that record's own param list, so it need
        // not equal the attribute count.
        return marketDetailList.get(row-1).param.size();
    }


    public List<MarketAttribute> getMarketAttributeList() {
        return marketAttributeList;
    }

    public void setMarketAttributeList(List<MarketAttribute> marketAttributeList) {
        this.marketAttributeList = marketAttributeList;
    }

    public List<MarketType.ListBean> getMarketDetailList() {
        return marketDetailList;
    }

    /**
     * Page 1 empties the list before appending, and later pages append. For example, page 1 with
     * 10 records and then page 2 with 10 gives 20 records and 21 grid rows. A null list adds
     * nothing, but page 1 still clears. Nothing is refreshed here, so the caller must notify the
     * panel.
     */
    public void setMarketDetailList(List<MarketType.ListBean> marketDetailList,int page) {
        if (page==1){
            this.marketDetailList.clear();
        }
        if (null!=marketDetailList){
            this.marketDetailList.addAll(marketDetailList);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int row, int column) {
        // Each cast relies on onCreateViewHolder having built the matching holder class for the
        // type getItemViewType returned at this position.
        switch (getItemViewType(row, column)) {
            case ORGANIZATION_TYPE:
                setOrganizationView(row,(OrganizationViewHolder) holder);
                break;

            case ATTSRS_TYPE:
                setAttrView(column, (AttrViewHolder) holder);
                break;

            case DETAIL_TYPE:
                setDetailView(row, column,(DetailViewHolder) holder);
                break;

            // The corner cell keeps its inflated layout as it is.
            case TITLE_TYPE:

                break;
            default:
                setDetailView(row, column,(DetailViewHolder) holder);
                break;
        }
    }

    private void setDetailView(final int row, int column, DetailViewHolder holder) {
        // One-based grid against zero-based data: cell (2, 3) reads record 1, parameter 2.
        final BazaarParam bazaarParam = marketDetailList.get(row - 1).param.get(column - 1);
        // Even rows get color_eee and odd rows white. setOrganizationView uses the same rule, so
        // the stripe stays continuous across the organization column and the body of each row.
        if (row%2==0){
            holder.view.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_eee));

        }else {
            holder.view.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
        }
        // The default color is set first because holders are recycled; otherwise a cell that once
        // showed "出" or "入" would keep that color for any other value.
        holder.tv_content.setTextColor(ContextCompat.getColor(mContext,R.color.color333));
        // The cast expects getVal to return a String for every parameter; any other type throws
        // ClassCastException.
        String val = (String) bazaarParam.getVal();
        if (TextUtils.equals("出",val)){
            holder.tv_content.setTextColor(ContextCompat.getColor(mContext,R.color.color_f6a242));
        }else  if (TextUtils.equals("入",val)){
            holder.tv_content.setTextColor(ContextCompat.getColor(mContext,R.color.color_27c5c4));
        }
        holder.tv_content.setText(val);
        // The listener reports the grid row, which is one more than the record's index in
        // marketDetailList.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (null!=onContentItemClickListener){
                   onContentItemClickListener.onItemContentClick(row,marketDetailList);
               }
            }
        });


    }

    private void setOrganizationView(final int row, OrganizationViewHolder holder) {
        MarketType.ListBean listBean = marketDetailList.get(row-1);


        if (row%2==0){
            holder.view.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_eee));
        }else {
            holder.view.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
        }
        holder.tv_person.setText(listBean.realname);
        holder.tv_name.setText(listBean.org_title);
        // The tag is visible only when status equals "1"; TextUtils.equals returns false for a
        // null status, so the tag is then hidden.
        holder.tv_item_tag.setVisibility(TextUtils.equals("1",listBean.status)?View.VISIBLE:View.GONE);

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null!=onContentItemClickListener){
                    onContentItemClickListener.onItemContentClick(row,marketDetailList);
                }
            }
        });


    }

    private void setAttrView(final int column, AttrViewHolder holder) {
        MarketAttribute attribute = marketAttributeList.get(column-1);
        // Stores the zero-based index on the attribute so the click handler can get the column
        // back from the view's tag.
        attribute.setPosition(column-1);
        holder.tv_type.setText(attribute.getName());
        // The tag carries the attribute last bound to this recycled view, so a click always acts
        // on the column currently shown.
        holder.view.setTag(attribute);
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketAttribute  marketAttribute = (MarketAttribute) v.getTag();
                notifyMenuData(marketAttribute.getPosition());
            }
        });

        // The up arrow marks the pressed attribute, and every other attribute shows the down
        // arrow.
        if (attribute.isPressed()) {
            holder.tv_type.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.up_arrow), null);
        } else {
            holder.tv_type.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.down_arrow), null);
        }
    }
/**
 * Takes a zero-based attribute index. It clears the pressed flag of every other attribute and
 * flips this one, so after the call at most one header is pressed. Example: column 2 unpressed
 * leads to onItemHeadClick(2, true), and then column 2 becomes pressed.
 */
public void notifyMenuData(int column){
    MarketAttribute marketAttribute = marketAttributeList.get(column);
    for (int i=0;i<marketAttributeList.size();i++){
        if (column!=i){
            MarketAttribute attribute = marketAttributeList.get(i);
            attribute.setPressed(false);
        }
    }
    if (null != onHeadItemViewClickListener&&column!=marketAttributeList.size()) {
        // isDown is the negation of the current flag, which is the value the flag takes on the
        // next line.
        onHeadItemViewClickListener.onItemHeadClick(column, !marketAttribute.isPressed());
    }
    // The flip comes after the callback, so a listener that reads the list during onItemHeadClick
    // still sees this attribute's previous state.
    marketAttribute.setPressed(!marketAttribute.isPressed());
    //重置列宽需要刷新第一行
    headRecyclerView.getAdapter().notifyDataSetChanged();
}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Builds the holder class that matches getItemViewType; any other type falls back to the
        // detail cell layout.
        switch (viewType) {
            case ORGANIZATION_TYPE:
                return new OrganizationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_organization_info, parent, false));

            case ATTSRS_TYPE:
                return new AttrViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attrs_info, parent, false));

            case DETAIL_TYPE:
                return new DetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_info, parent, false));


            case TITLE_TYPE:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title, parent, false));

            default:
                return new DetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_info, parent, false));
        }
    }


    /**
     * 标题列
     * */
    class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_title;

        public TitleViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * 组织信息
     * */

    class OrganizationViewHolder extends RecyclerView.ViewHolder {

        public View view;
        public TextView tv_person;
        public TextView tv_name;
        public TextView tv_item_tag;

        public OrganizationViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            tv_person = (TextView) itemView.findViewById(R.id.tv_person);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_item_tag = (TextView) itemView.findViewById(R.id.tv_item_tag);
        }
    }


    /***
     * 属性
     * */
    class AttrViewHolder extends RecyclerView.ViewHolder {


        public TextView tv_type;
        public View view;

        public AttrViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
        }
    }

    /**
     * 数据
     * */
    class DetailViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_content;
        public View view;

        public DetailViewHolder(View itemView) {
            super(itemView);
            view =itemView;
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    public void setOnHeadItemViewClickListener(OnHeadItemViewClickListener onHeadItemViewClickListener) {
        this.onHeadItemViewClickListener = onHeadItemViewClickListener;
    }

    public void setOnContentItemClickListener(OnContentItemClickListener onContentItemClickListener) {
        this.onContentItemClickListener = onContentItemClickListener;
    }

    /**
     * isDown is the pressed state the tapped header is switching to.
     */
    public  interface OnHeadItemViewClickListener {
        void onItemHeadClick( int position,boolean isDown);
    }
    public  interface OnContentItemClickListener {
        /**
         * row is the grid row, so the tapped record is marketDetailList.get(row - 1).
         */
        void onItemContentClick(int row, List<MarketType.ListBean> marketDetailList);
    }


    @Override
    public int getItemViewType(int row, int column) {

        if (column == 0 && row == 0) {
            return TITLE_TYPE;
        } else if (column == 0) {
            return ORGANIZATION_TYPE;
        }else if (row==0){
            return ATTSRS_TYPE;
        } else {
            return  DETAIL_TYPE;
        }
    }
    }
