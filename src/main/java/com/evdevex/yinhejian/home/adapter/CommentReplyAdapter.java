/*
 * Binds reply rows under a comment, with the avatar, a reply or delete action chosen by comparing
 * the reply's uid with the logged-in user's uid, and the reply text. Only the reply view forwards
 * clicks to the item-view click listener. The name given to the constructor decides which replies
 * are shown plain and which get a colored prefix naming who they answer.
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
import com.evdevex.yinhejian.databinding.ItemCommentReplyBinding;

import java.util.Locale;

public class CommentReplyAdapter extends BaseDataBindingRecyclerAdapter<ItemCommentReplyBinding, CommentListBean.ListBean> {
    /**
     * The name the thread is addressed to; replies aimed at this name need no prefix.
     */
    private  String toName="";
    public CommentReplyAdapter(String toName){
        this.toName=toName;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemCommentReplyBinding> holder, CommentListBean.ListBean listBean) {
        holder.binding.setItem(listBean);
        View.OnClickListener onClickListener = view -> onItemViewClick(view,holder.getAdapterPosition(),getItem(holder.getAdapterPosition()));
        holder.binding.reply.setOnClickListener(onClickListener);
        ImageViewBindingAdapter.setImageUri(holder.binding.ivHeader,listBean.path);
        LoginInfo loginInfo = LoginLiveData.get().load();
        if (listBean.getUid()==loginInfo.uid){
            holder.binding.reply.setText("删除");
        }else{
            holder.binding.reply.setText("回复");
        }

       // A reply to the thread's own name is shown as plain text; a null to_realname fails equals
       // and takes the prefixed branch.
       if (toName.equals(listBean.to_realname)){
           holder.binding.content.setText(listBean.content);
       }else{
           // String.valueOf turns both fields into strings before encoding, and the encoding keeps
           // user text from being read as HTML tags.
           String format = String.format(Locale.CHINA,"回复 <font color='#069FE3'>%s：</font>",TextUtils.htmlEncode(String.valueOf(listBean.to_realname)));
           holder.binding.content.setText(Html.fromHtml(format+TextUtils.htmlEncode(String.valueOf(listBean.content))));
       }
    }
}
