/*
 * Binds one comment row. The bean goes to the layout, two images load through the shared image
 * helper, and the comment text and an optional nested reply are built as HTML. The "more" button
 * shows only on the logged-in user's own comments and reports clicks through the base adapter's
 * view listener.
 */
package com.evdevex.yinhejian.mine.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.adapter.ImageViewBindingAdapter;
import com.evdevex.yinhejian.bean.MyCommentListBean;
import com.evdevex.yinhejian.databinding.ItemCommentListBinding;

import java.util.Locale;

public class CommentAdapter extends BaseDataBindingRecyclerAdapter<ItemCommentListBinding, MyCommentListBean.ListBean> {

    @Override
    public void onBindViewHolder(ViewHolder<ItemCommentListBinding> holder, MyCommentListBean.ListBean bean) {
        holder.binding.setItem(bean);
        ImageViewBindingAdapter.setImageUri(holder.binding.ivComment, bean.path);
        ImageViewBindingAdapter.setImageUri(holder.binding.ivCommentHead, bean.icon);

        holder.binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemViewClickListener != null) {
                    // The position is read when the click happens rather than at bind time, so it
                    // matches the row's current place in the list.
                    onItemViewClickListener.onViewClick(holder.binding.ivMore, holder.getLayoutPosition(), bean);
                }
            }
        });

        // The comment's uid is compared with the logged-in user's uid: uids 12 and 12 show the
        // button, while 12 and 15 hide it. Both branches set visibility because a recycled row may
        // keep the other state.
        LoginInfo loginInfo = LoginLiveData.get().load();
        if (bean.uid == loginInfo.uid) {
            holder.binding.ivMore.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivMore.setVisibility(View.GONE);
        }

        // With no reply target the content is plain text. Otherwise a coloured "回复 name：" prefix
        // is added and the whole string is parsed as HTML; names and content are escaped first, so
        // markup in them shows as text.
        if (TextUtils.isEmpty(bean.to_realname)) {
            holder.binding.tvCommentContent.setText(bean.content);
        } else {
            String replyPrefix = String.format(Locale.CHINA, "回复 <font color='#069FE3'>%s：</font>", TextUtils.htmlEncode(bean.to_realname));
            holder.binding.tvCommentContent.setText(Html.fromHtml(replyPrefix + TextUtils.htmlEncode(String.valueOf(bean.content))));
        }

        // The nested reply line appears only when reply.to_realname is non-null and reads as "A 回复
        // B content" with both names coloured. String.valueOf writes a null realname or content as
        // the text "null".
        if (bean.reply.to_realname != null) {
            holder.binding.tvCommentDetail01.setVisibility(View.VISIBLE);
            String nestedReplyPrefix = String.format(Locale.CHINA, "<font color='#069FE3'>%s </font>回复 <font color='#069FE3'>%s </font>", TextUtils.htmlEncode(String.valueOf(bean.reply.realname)), TextUtils.htmlEncode(bean.reply.to_realname));
            holder.binding.tvCommentDetail01.setText(Html.fromHtml(nestedReplyPrefix + TextUtils.htmlEncode(String.valueOf(bean.reply.content))));
        } else {
            holder.binding.tvCommentDetail01.setVisibility(View.GONE);
        }
    }
}
