/*
 * Connects one speech-detail record to the views of the activity_show_speech_detail layout through
 * the Android data binding library. The constructor gets the inflated views from an index-ordered
 * array and calls invalidateAll, so the first binding pass fills every bound view. setDetail
 * stores the record, sets a dirty bit and asks for a rebind. executeBindings then takes and clears
 * the dirty bits under the object lock and writes the name, avatar path, interaction time, both
 * check states and the participation text's visibility. Every inflate and bind factory ends in the
 * constructor, after bind checks the root view's tag.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.SpeechDetail;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityShowSpeechDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no binding expressions; each number is the view's slot in the
        // array that mapBindings returns, and slots 0 to 6 belong to the root and the six views
        // that carry expressions.
        sViewsWithIds.put(R.id.video_player_view, 7);
        sViewsWithIds.put(R.id.share_image, 8);
        sViewsWithIds.put(R.id.video_part_recycler_view, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.fragment_attach_layout, 11);
        sViewsWithIds.put(R.id.fab_chatroom, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
    }

    @NonNull
    public final CheckBox collectCheckBox;
    @NonNull
    public final FloatingActionButton fabChatroom;
    @NonNull
    public final FrameLayout fragmentAttachLayout;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final CircleImageView speakerHeadImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvInteractionTime;
    @NonNull
    public final TextView tvParticipateInteraction;
    @NonNull
    public final RecyclerView videoPartRecyclerView;
    @NonNull
    public final AliyunVodPlayerView videoPlayerView;
    @NonNull
    public final CheckBox zanCheckBox;
    /**
     * Bit 0x1 means the detail changed and 0x2 means a full refresh; starting at -1 sets every
     * bit, so the first pass treats everything as dirty.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootContainer;
    @NonNull
    private final TextView realnameView;
    @Nullable
    private SpeechDetail mDetail;

    public ActivityShowSpeechDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 slots cover indexes 0 through 13, the highest index used in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.collectCheckBox = (CheckBox) bindings[3];
        // Only views that carry expressions have their layout tags cleared here; views reached
        // through sViewsWithIds keep theirs.
        this.collectCheckBox.setTag(null);
        this.fabChatroom = (FloatingActionButton) bindings[12];
        this.fragmentAttachLayout = (FrameLayout) bindings[11];
        this.llBottom = (LinearLayout) bindings[13];
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.realnameView = (TextView) bindings[2];
        this.realnameView.setTag(null);
        this.shareImage = (ImageView) bindings[8];
        this.speakerHeadImage = (CircleImageView) bindings[1];
        this.speakerHeadImage.setTag(null);
        this.tabLayout = (TabLayout) bindings[10];
        this.tvInteractionTime = (TextView) bindings[5];
        this.tvInteractionTime.setTag(null);
        this.tvParticipateInteraction = (TextView) bindings[6];
        this.tvParticipateInteraction.setTag(null);
        this.videoPartRecyclerView = (RecyclerView) bindings[9];
        this.videoPlayerView = (AliyunVodPlayerView) bindings[7];
        this.zanCheckBox = (CheckBox) bindings[4];
        this.zanCheckBox.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set, which is enough: executeBindings tests the mask
            // 0x3, so every bound view is rewritten even if no detail was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings has taken the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the same id that setDetail reports through notifyPropertyChanged; any other id
        // returns false and leaves the binding unchanged.
        if (4 == variableId) {
            setDetail((SpeechDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetail(@Nullable SpeechDetail detail) {
        // The field is written outside the lock and only the flag update is synchronized;
        // requestRebind schedules executeBindings instead of running it at once.
        this.mDetail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public SpeechDetail getDetail() {
        return mDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so no field change can trigger a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing inside the lock means a setDetail that arrives during this
            // pass sets a fresh bit and causes one more pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailRealname = null;
        boolean detailFav = false;
        java.lang.String detailUserpath = null;
        boolean privateGoneMvpOfDetailIsinterTvParticipateInteractionAndroidViewViewGONEAndroidViewVisible = false;
        boolean detailIszan = false;
        java.lang.String detailInteractionTime = null;
        int detailIsinter = 0;
        com.evdevex.yinhejian.bean.SpeechDetail detail = mDetail;
        int mvpOfDetailIsinterTvParticipateInteractionAndroidViewViewGONEAndroidViewVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null detail the defaults remain: both texts become null, both boxes are
            // unchecked, and detailIsinter stays 0, so the participation text is hidden.
            if (detail != null) {
                // read detail.isfav
                detailFav = detail.isfav;
                // read detail.iszan
                detailIszan = detail.iszan;
                // read detail.realname
                detailRealname = detail.realname;
                // read detail.interactionTime()
                detailInteractionTime = detail.interactionTime();
                // read detail.userpath
                detailUserpath = detail.userpath;
                // read detail.getIsinter()
                detailIsinter = detail.getIsinter();
            }
            // Example: getIsinter() returning 1 makes the text VISIBLE, while 0 or 2 leave it
            // GONE.
            privateGoneMvpOfDetailIsinterTvParticipateInteractionAndroidViewViewGONEAndroidViewVisible = detailIsinter == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                if (privateGoneMvpOfDetailIsinterTvParticipateInteractionAndroidViewViewGONEAndroidViewVisible) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read detail.isinter == 1 ? View.VISIBLE : View.GONE
            mvpOfDetailIsinterTvParticipateInteractionAndroidViewViewGONEAndroidViewVisible = (privateGoneMvpOfDetailIsinterTvParticipateInteractionAndroidViewViewGONEAndroidViewVisible) ? View.VISIBLE : View.GONE;
        }
        // All six views are written together whenever the detail bit or the refresh bit is set; no
        // view is checked on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.collectCheckBox, detailFav);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.realnameView, detailRealname);


            // The avatar goes through the app's ImageViewBindingAdapter with the user path as the
            // source and both drawable arguments null.
            com.evdevex.yinhejian.adapter.ImageViewBindingAdapter.setImageUri(this.speakerHeadImage, detailUserpath, (Drawable) null, (Drawable) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInteractionTime, detailInteractionTime);
            this.tvParticipateInteraction.setVisibility(mvpOfDetailIsinterTvParticipateInteractionAndroidViewViewGONEAndroidViewVisible);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.zanCheckBox, detailIszan);
        }
    }

    @NonNull
    public static ActivityShowSpeechDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShowSpeechDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through bind, with the given
        // component or null.
        return android.databinding.DataBindingUtil.<ActivityShowSpeechDetailBinding>inflate(inflater, com.evdevex.yinhejian.R.layout.activity_show_speech_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShowSpeechDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShowSpeechDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attaching means no layout params come from a
        // container; bind still checks the root tag.
        return bind(inflater.inflate(com.evdevex.yinhejian.R.layout.activity_show_speech_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityShowSpeechDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShowSpeechDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; a view from another layout, or one with a
        // null tag, throws a RuntimeException that includes the tag it found.
        if (!"layout/activity_show_speech_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShowSpeechDetailBinding(bindingComponent, view);
    }
}
