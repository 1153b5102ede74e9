/*
 * Binds comment rows: the item, avatar, a reply-count link, the like state, and a reply or delete
 * action chosen by whether the comment's uid matches the logged-in user's uid. Taps on reply, like
 * count and reply count all go to one item-view click listener, which tells them apart by the view
 * passed in. When the comment is addressed to someone, the content is shown after a colored "reply
 * to" prefix.
 */
package com.evdevex.yinhejian.home.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.adapter.ImageViewBindingAdapter;
import com.evdevex.yinhejian.bean.CommentListBean;
import com.evdevex.yinhejian.databinding.ItemCommentBinding;

import java.util.Locale;

public class CommentAdapter extends BaseDataBindingRecyclerAdapter<ItemCommentBinding, CommentListBean.ListBean> {


    @Override
    public void onBindViewHolder(ViewHolder<ItemCommentBinding> holder, CommentListBean.ListBean listBean) {
        holder.binding.setItem(listBean);
        // The position and item are looked up at click time, so a row that has shifted since
        // binding still reports its current item.
        View.OnClickListener onClickListener = view -> onItemViewClick(view,holder.getAdapterPosition(),getItem(holder.getAdapterPosition()));
        holder.binding.reply.setOnClickListener(onClickListener);
        holder.binding.fabulousNum.setOnClickListener(onClickListener);
        holder.binding.replyNum.setOnClickListener(onClickListener);
        ImageViewBindingAdapter.setImageUri(holder.binding.ivHeader,listBean.path);

        // reply_num is a string; for example "3" shows the link with the count 3, while "0" hides
        // it.
        if (Integer.parseInt(listBean.reply_num)>0){
            holder.binding.replyNum.setVisibility(View.VISIBLE);
            holder.binding.replyNum.setText("查看全部"+listBean.reply_num+"条回复 >");
        }else{
            holder.binding.replyNum.setVisibility(View.GONE);
        }

        holder.binding.fabulousNum.setSelected(listBean.iszan);
        LoginInfo loginInfo = LoginLiveData.get().load();
        // The logged-in user's own comments get a delete label on the same view, so the click
        // handler has to read that label or the uid to know which action was meant.
        if (listBean.getUid()==loginInfo.uid){
            holder.binding.reply.setText("删除");
        }else{
            holder.binding.reply.setText("回复");
        }

        if (!TextUtils.isEmpty(listBean.to_realname)){
            // Both the name and the content are HTML-encoded before Html.fromHtml, so characters
            // such as < in user text are shown as text, and only the font tag is read as markup.
            String format = String.format(Locale.CHINA,"回复 <font color='#069FE3'>%s：</font>",TextUtils.htmlEncode(listBean.to_realname));
            holder.binding.content.setText(Html.fromHtml(format+TextUtils.htmlEncode(listBean.content)));
        }else{
            holder.binding.content.setText(listBean.content);
        }
    }
}
