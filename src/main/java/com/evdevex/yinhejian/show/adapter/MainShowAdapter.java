/*
 * Binds speech rows and wires their like, favourite and share controls. Toggling a checkbox
 * updates the item, redraws the row and sends the change through the shared ZanFavPresenter. The
 * share icon is forwarded to the adapter's item-view listener. Counts above 10000 are shown in
 * units of ten thousand.
 */
package com.evdevex.yinhejian.show.adapter;

import android.view.View;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.databinding.ItemShowListBinding;
import com.evdevex.yinhejian.net.service.UcenterService;
import com.evdevex.yinhejian.presenter.ZanFavPresenter;
import com.evdevex.yinhejian.show.bean.SpeechBean;

import java.text.DecimalFormat;

public class MainShowAdapter extends BaseDataBindingRecyclerAdapter<ItemShowListBinding, SpeechBean> {

    private ZanFavPresenter<SpeechBean> presenter;

    public MainShowAdapter(ZanFavPresenter<SpeechBean> presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemShowListBinding> holder, final SpeechBean item) {

        // The position is read when the click happens, not at bind time, so it stays correct after
        // rows move.
        View.OnClickListener onClickListener = view -> MainShowAdapter.this.onItemViewClick(view, holder.getAdapterPosition(), item);

        ItemShowListBinding binding = holder.binding;
        binding.setItem(item);
        binding.cbZan.setChecked(item.iszan);
        binding.cbCollect.setChecked(item.isfav);
        // A checkbox has already flipped its own state when its click listener runs, so isChecked
        // gives the new value. The item is updated first, then the row is redrawn, then the
        // request is sent.
        binding.cbCollect.setOnClickListener(view -> {
            item.isfav = binding.cbCollect.isChecked();
            MainShowAdapter.this.notifyItemChanged(holder.getAdapterPosition());
            presenter.favOrZan(item, UcenterService.FavOrZanType.SPEECH, UcenterService.FavOrZanAct.FAV, 0);
        });
        binding.cbZan.setOnClickListener(view -> {
            item.iszan = binding.cbZan.isChecked();
            MainShowAdapter.this.notifyItemChanged(holder.getAdapterPosition());
            presenter.favOrZan(item, UcenterService.FavOrZanType.SPEECH, UcenterService.FavOrZanAct.ZAN, 0);
        });

        binding.ivItemShare.setOnClickListener(onClickListener);

        // The "#.0" format keeps one decimal. Example: fav = 25300 gives 2.53, shown as "2.5万+".
        // The test is strict, so exactly 10000 is shown as "10000".
        DecimalFormat format = new DecimalFormat("#.0");
        if (item.fav > 10000) {
            binding.cbCollect.setText(format.format(item.fav / 10000.0) + "万+");
        } else {
            binding.cbCollect.setText(item.fav + "");
        }

        if (item.zan > 10000) {
            binding.cbZan.setText(format.format(item.zan / 10000.0) + "万+");
        } else {
            binding.cbZan.setText(item.zan + "");
        }

        // Views follow the same threshold. Example: hits = 123456 gives 12.3456, shown as
        // "12.3万人已浏览".
        if (item.hits > 10000) {
            binding.tvVisit.setText(format.format(item.hits / 10000.0) + "万人已浏览");
        } else {
            binding.tvVisit.setText(item.hits + "人已浏览");
        }

    }
}
