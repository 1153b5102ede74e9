/*
 * Shows a centred dialog with two choices whose labels come from the list passed to the
 * constructor. A click is routed by comparing the label text now shown, so it depends on the exact
 * strings supplied in that list. Most routes close every open activity through Application and
 * start MainActivity with a "getChildAt" extra. Only the list constructor sets typeBean, and the
 * list is not saved in the arguments. After the no-argument constructor runs, the labels keep
 * their layout text.
 */
package com.evdevex.yinhejian.mine.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.activity.MainActivity;
import com.evdevex.yinhejian.base.Application;
import com.evdevex.yinhejian.bean.PulseValueBean;
import com.evdevex.yinhejian.databinding.FragmentPraiseDialogBinding;
import com.evdevex.yinhejian.home.YinHeInfoActivity;

import java.util.List;

/**
 * 点赞提示弹窗
 */

@SuppressLint("ValidFragment")
public class PraiseDialogFragment extends DialogFragment implements View.OnClickListener{

    private FragmentPraiseDialogBinding binding;
    /**
     * Needs at least two entries: the first labels the left choice and the dialog title, and the
     * second labels the right choice.
     */
    private List<PulseValueBean.ListBean.typeBean> typeBean;


    /**
     * Used when the system re-creates the dialog; typeBean stays null, so onViewCreated skips
     * setting the labels.
     */
    public PraiseDialogFragment() {
    }

    @SuppressLint("ValidFragment")
    public PraiseDialogFragment(List<PulseValueBean.ListBean.typeBean> typeBean) {
        this.typeBean=typeBean;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The width is 80% of the screen, so a 1080-pixel-wide display gives a dialog 864
            // pixels wide.
            int width = (int) (dm.widthPixels * 0.8);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the already inflated view if onCreateView runs again on this instance.
        if (binding == null){
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_praise_dialog,container,false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.ivClose.setOnClickListener(this);
        binding.tvInfoPraise.setOnClickListener(this);
        binding.tvShowPraise.setOnClickListener(this);

        // 资讯点赞 / 市场收藏，路演点赞 / 路演收藏
        if (typeBean!=null){
            binding.tvInfoPraise.setText(typeBean.get(0).title);
            binding.tvShowPraise.setText(typeBean.get(1).title);
            // The title is the last two characters of the first label, so "资讯点赞" gives "点赞". A
            // label shorter than two characters makes substring throw.
            binding.title.setText(typeBean.get(0).title.substring(typeBean.get(0).title.length()-2,typeBean.get(0).title.length()));
        }


      }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close://关闭对话框
                dismiss();
                break;
            case R.id.tv_info_praise://资讯点赞
                // The route depends on the label text, not the view. A label other than the two
                // checked here does nothing when clicked.
                if(binding.tvInfoPraise.getText().toString().equals("资讯点赞")){
                    startActivity(new Intent(getContext(),YinHeInfoActivity.class));
                }else if (binding.tvInfoPraise.getText().toString().equals("市场收藏")){
                    // Closes all open activities first, so the new MainActivity becomes the only
                    // screen; it receives 1 in "getChildAt".
                    Application.application.finishAllActivity();
                    Intent intent =new Intent(getContext(),MainActivity.class);
                    intent.putExtra("getChildAt",1);
                    startActivity(intent);
                }
                break;
            case R.id.tv_show_praise:// 路演点赞
                // Both labels lead to the same action: all activities closed and MainActivity
                // started with 3 in "getChildAt".
                if(binding.tvShowPraise.getText().toString().equals("路演点赞")){
                    Application.application.finishAllActivity();
                    Intent intent =new Intent(getContext(),MainActivity.class);
                    intent.putExtra("getChildAt",3);
                    startActivity(intent);
                }else if (binding.tvShowPraise.getText().toString().equals("路演收藏")){
                    Application.application.finishAllActivity();
                    Intent intent =new Intent(getContext(),MainActivity.class);
                    intent.putExtra("getChildAt",3);
                    startActivity(intent);
                }
                break;
        }
    }
}
