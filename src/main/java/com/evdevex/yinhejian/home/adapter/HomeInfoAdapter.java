/*
 * Binds news rows whose layout depends on the is_video string. Every bind first hides all media
 * views, because holders are reused. Then one layout is shown: a three-column picture grid for "0"
 * with three or more paths, a single image for "0" with fewer paths or for "2", or a video cover
 * with its duration for "1". A single image is sized after view1 has been measured, through a
 * one-shot global layout listener. Tapping any picture in the grid opens NewsDetialActivity with
 * the item id.
 */
package com.evdevex.yinhejian.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.evdevex.yinhejian.adapter.ImageViewBindingAdapter;
import com.evdevex.yinhejian.adapter.InfoPicAdapter;
import com.evdevex.yinhejian.bean.NewsBean;
import com.evdevex.yinhejian.databinding.ItemInfoBinding;
import com.evdevex.yinhejian.home.NewsDetialActivity;

public class HomeInfoAdapter extends BaseDataBindingRecyclerAdapter<ItemInfoBinding, NewsBean> {
    private Context mContext;

    public HomeInfoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemInfoBinding> holder, NewsBean item) {
        // Without this reset, a recycled holder could still show the video or grid views of the
        // row it last held.
        setDefault(holder);
        holder.binding.setItem(item);
        // Values other than "0", "1" or "2" match no case and leave every media view hidden.
        switch (item.is_video) {
            case "0":
                if (item.path.size() >= 3) {
                    holder.binding.llItemInfo.setVisibility(View.VISIBLE);
                    holder.binding.recyclerItemInfoPic.setVisibility(View.VISIBLE);
                    // A new picture adapter is made on each bind and replaces any adapter the
                    // nested list held from an earlier row.
                    InfoPicAdapter adapter = new InfoPicAdapter(mContext);
                    // The nested list lives as long as the holder, so the decoration is added only
                    // the first time; adding it on every bind would stack the spacing.
                    if (holder.binding.recyclerItemInfoPic.getItemDecorationCount() == 0)
                        holder.binding.recyclerItemInfoPic.addItemDecoration(new SpacingItemDecoration(mContext, 5, 10));
                    // Three columns, so the first three paths fill one row and a fourth starts a
                    // new one.
                    holder.binding.recyclerItemInfoPic.setLayoutManager(new GridLayoutManager(mContext, 3));
                    holder.binding.recyclerItemInfoPic.setAdapter(adapter);
                    adapter.setData(item.path);
                    // The picture index and value are ignored, so every picture opens the same
                    // news detail page.
                    adapter.setOnItemClickListener((i, s) -> {
                        Intent intent=new Intent(mContext,NewsDetialActivity.class);
                        intent.putExtra("id",item.id);
                        mContext.startActivity(intent);
                    });
                } else if (item.path.size() > 0) {
                    // path holds at least one entry here, so get(0) in the layout callback is
                    // safe; an empty path leaves the image hidden.
                    holder.binding.ivSingle.setVisibility(View.VISIBLE);
                    // size the single image to a third of view1's width once it has been measured
                    holder.binding.view1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removed at once so the sizing runs once per bind, not again on every
                            // later layout pass.
                            holder.binding.view1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            int width = holder.binding.view1.getMeasuredWidth();
                            ViewGroup.LayoutParams layoutParams = holder.binding.ivSingle.getLayoutParams();
                            // A third of view1 minus 4 pixels; for example, a width of 600 gives
                            // 600 / 3 - 4 = 196.
                            layoutParams.width = width / 3 - 4;
                            holder.binding.ivSingle.setLayoutParams(layoutParams);
                            ImageViewBindingAdapter.setImageUri(holder.binding.ivSingle, item.path.get(0));
                        }
                    });

                }
                break;
            // Video rows show the cover image and duration text from item.video, and the single
            // image stays hidden.
            case "1":
                holder.binding.llItemInfo.setVisibility(View.VISIBLE);
                holder.binding.rlVideo.setVisibility(View.VISIBLE);
                holder.binding.videoTime.setVisibility(View.VISIBLE);
                holder.binding.videoTime.setText(item.video.duration_str);
                ImageViewBindingAdapter.setImageUri(holder.binding.videoPic, item.video.cover_url);

                break;
            // Uses the same deferred one-third sizing as the single-picture case, with the first
            // path as the image.
            case "2":
                holder.binding.ivSingle.setVisibility(View.VISIBLE);
                holder.binding.view1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        holder.binding.view1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        int width = holder.binding.view1.getMeasuredWidth();
                        ViewGroup.LayoutParams layoutParams = holder.binding.ivSingle.getLayoutParams();
                        layoutParams.width = width / 3 - 4;
                        holder.binding.ivSingle.setLayoutParams(layoutParams);
                        ImageViewBindingAdapter.setImageUri(holder.binding.ivSingle, item.path.get(0));
                    }
                });
                break;


        }
    }

    /**
     * Hides every optional media view, so each case in onBindViewHolder only has to show the views
     * it uses.
     */
    private void setDefault(ViewHolder<ItemInfoBinding> holder) {
        holder.binding.ivSingle.setVisibility(View.GONE);
        holder.binding.llItemInfo.setVisibility(View.GONE);
        holder.binding.recyclerItemInfoPic.setVisibility(View.GONE);
        holder.binding.rlVideo.setVisibility(View.GONE);
        holder.binding.videoTime.setVisibility(View.GONE);
    }
}
