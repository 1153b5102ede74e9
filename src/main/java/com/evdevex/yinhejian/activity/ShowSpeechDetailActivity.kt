/*
 * Shows one speech: a video player with its list of parts, three tabbed sub-pages, like, favorite
 * and share actions, and a chat room dialog. onCreate waits for write-storage permission before
 * building anything. The grant can come directly, through the permission listener, or on return
 * from the settings screen, and each path leads to initCustomView, which wires the views and asks
 * the presenter for the detail. onGetDetail then fills the binding, publishes the detail through
 * the ViewModel and selects the first video part. That selection requests play info, and
 * getPlayInfo hands it to the Aliyun player. Because the layout is set only when binding is first
 * read, isSetContentView lets lifecycle callbacks skip the player before that has happened.
 */
package com.evdevex.yinhejian.activity

import android.Manifest
import android.app.Activity
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.res.Configuration
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.support.design.widget.TabLayout
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import cn.sharesdk.facebook.Facebook
import cn.sharesdk.onekeyshare.OnekeyShare

import com.aliyun.vodplayer.media.AliyunPlayAuth
import com.aliyun.vodplayerview.utils.ScreenUtils
import com.evdevex.library.adapter.BaseRecyclerAdapter
import com.evdevex.library.util.ToastUtil
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration
import com.evdevex.yinhejian.R
import com.evdevex.yinhejian.adapter.SpeechDetaiPartAdapter
import com.evdevex.yinhejian.base.BaseActivity
import com.evdevex.yinhejian.bean.AliVideoPlay
import com.evdevex.yinhejian.bean.ShareBean
import com.evdevex.yinhejian.bean.SpeechDetail
import com.evdevex.yinhejian.bean.Video
import com.evdevex.yinhejian.databinding.ActivityShowSpeechDetailBinding
import com.evdevex.yinhejian.fragment.ChatRoomFragment
import com.evdevex.yinhejian.fragment.SpeechDetailDocFragment
import com.evdevex.yinhejian.fragment.SpeechDetailIntroduceFragment
import com.evdevex.yinhejian.fragment.SpeechDetailPersonFragment
import com.evdevex.yinhejian.net.service.UcenterService
import com.evdevex.yinhejian.presenter.ShowSpeechDetailPresenter
import com.evdevex.yinhejian.presenter.ZanFavPresenter
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.PermissionListener

import java.text.DecimalFormat

class ShowSpeechDetailActivity : BaseActivity<ShowSpeechDetailPresenter, ShowSpeechDetailPresenter.ShowSpeechDetailView>(), ShowSpeechDetailPresenter.ShowSpeechDetailView, BaseRecyclerAdapter.OnItemClickListener<Video>, ZanFavPresenter.ZanFavView<SpeechDetail>, TabLayout.OnTabSelectedListener, View.OnClickListener {
    companion object {
        /**
         * Puts the speech id under "id", the key createPresenter reads back.
         */
        fun generateIntent(context: Context, id: Int): Intent {
            return Intent(context, ShowSpeechDetailActivity::class.java)
                    .putExtra("id", id)
        }
    }

    var chatRoomDialog: ChatRoomFragment? = null
    /**
     * True while the chat dialog is showing; the dialog's dismiss listener clears it, and
     * updatePlayerViewMode keeps the screen in portrait while it is set.
     */
    private var isShowChatFragement = false

    /**
     * Request codes: REQUEST_EXTERNAL tags the permission request, REQUEST_SETTING_EXTERNAL the
     * settings dialog, and REQUEST_TEST the test page; the last two come back through
     * onActivityResult.
     */
    private val REQUEST_EXTERNAL = 25
    private val REQUEST_SETTING_EXTERNAL = 26
    private val REQUEST_TEST=45

    /**
     * The first read inflates the layout and sets it as the content view, so nothing is shown
     * until initCustomView runs.
     */
    private val binding: ActivityShowSpeechDetailBinding by lazy {
        DataBindingUtil.setContentView<ActivityShowSpeechDetailBinding>(this, R.layout.activity_show_speech_detail)
    }

    private val adapter: SpeechDetaiPartAdapter by lazy { SpeechDetaiPartAdapter() }
    private val zanFavPresenter by lazy { ZanFavPresenter<SpeechDetail>() }
    /**
     * The order must match the tab positions, because onTabSelected indexes this list with
     * tab.position.
     */
    private val list by lazy {
        listOf(
                SpeechDetailIntroduceFragment(),
                SpeechDetailDocFragment(),
                SpeechDetailPersonFragment())
    }


    override fun createPresenter(): ShowSpeechDetailPresenter {
        // Without an "id" extra the presenter gets 0.
        return ShowSpeechDetailPresenter(intent.getIntExtra("id", 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //6.0版本以后添加运行时权限
        if (AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // If permission is already granted, build at once; otherwise initCustomView waits for
            // the listener's onSucceed or for the return from settings.
            initCustomView()
        } else {
            AndPermission.with(this)
                    .requestCode(REQUEST_EXTERNAL)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback(listener)
                    .rationale { _, rationale ->
                        AndPermission.rationaleDialog(this, rationale).show()
                    }
                    .start()
        }
    }

    /**
     * Wires every listener, attaches zanFavPresenter, shows the first tab and only then requests
     * the detail, whose answer drives the rest of the page.
     */
    private fun initCustomView() {
        binding.videoPartRecyclerView.adapter = adapter
        binding.videoPartRecyclerView.addItemDecoration(SpacingItemDecoration(this, 10, 0))
        adapter.setOnItemClickListener(this)
        zanFavPresenter.attachView(this)
        binding.tvParticipateInteraction.setOnClickListener(this)
        binding.videoPartRecyclerView.isFocusable = false

        binding.collectCheckBox.setOnClickListener(zanFavClickListener)
        binding.zanCheckBox.setOnClickListener(zanFavClickListener)
        binding.shareImage.setOnClickListener(zanFavClickListener)

        binding.fabChatroom.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showChatFragment()
            }
        })

        initAliyunPlayerView()
        binding.tabLayout.addOnTabSelectedListener(this)
        // Calls the handler directly so the first fragment appears without waiting for a tab
        // event.
        onTabSelected(binding.tabLayout.getTabAt(0)!!)
        //网络请求
        mPresenter.getDetail()
    }

    /**
     * onGetDetail sets speechDetailLivaData, which makes the loaded detail available to anything
     * that gets this activity's ViewModel.
     */
    class ViewModel : android.arch.lifecycle.ViewModel() {
        val speechDetailLivaData = MutableLiveData<SpeechDetail>()
    }

    /**
     * The dialog is built once, with the group id known at that moment, and the same instance is
     * reused later; it is shown only when the current detail has a non-empty group id.
     */
    private fun showChatFragment() {
        if (null == chatRoomDialog) {
            chatRoomDialog = ChatRoomFragment.newInstance(binding.detail?.groupid)
            chatRoomDialog!!.setChatFragmentDismissListener(object : ChatRoomFragment.ChatFragmentDismissListener {
                override fun onChatFragmentDismissListener() {
                    isShowChatFragement = false
                }
            })
        }
        if (!TextUtils.isEmpty(binding.detail?.groupid)) {
            isShowChatFragement = true
            chatRoomDialog!!.show(supportFragmentManager, "chat_room")
        }
    }

    /**
     * Does nothing until the detail has loaded. Favorite and like go through zanFavPresenter as a
     * SPEECH item, and share asks mPresenter for share data, which arrives in onShareSuccess.
     */
    private val zanFavClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            if (binding.detail != null) {
                if (v == binding.collectCheckBox) {
                    //收藏
                    zanFavPresenter.favOrZan(binding.detail!!, UcenterService.FavOrZanType.SPEECH, UcenterService.FavOrZanAct.FAV, 0)
                } else if (v == binding.zanCheckBox) {
                    //点赞
                    zanFavPresenter.favOrZan(binding.detail!!, UcenterService.FavOrZanType.SPEECH, UcenterService.FavOrZanAct.ZAN, 0)
                } else if (v == binding.shareImage) {
                    mPresenter.Share(binding.detail!!.groupid,"speech")
                }
            }
        }
    }
    override fun onShareSuccess(shareBean: ShareBean) {
        val share = OnekeyShare()
        // Facebook is hidden from the share panel; the title shown joins the title and the
        // description.
        share.addHiddenPlatform(Facebook.NAME)
        share.setImageUrl(shareBean.src)
        share.setTitleUrl(shareBean.url)
        share.setText(shareBean.descr)
        share.setTitle(shareBean.title + shareBean.descr)
        share.setUrl(shareBean.url)
        share.show(this)
    }

    /**
     * Keeps the screen on, loops, and auto-plays, so playback starts as soon as palyVideo sets the
     * auth info.
     */
    private fun initAliyunPlayerView() {
        binding.videoPlayerView.setKeepScreenOn(true)
        binding.videoPlayerView.setCirclePlay(true)
        binding.videoPlayerView.setAutoPlay(true)
    }

    override fun onGetDetail(speechDetail: SpeechDetail) {
        adapter.data = speechDetail.video
        binding.detail = speechDetail
        ViewModelProviders.of(this)
                .get(ViewModel::class.java).speechDetailLivaData.value = speechDetail
        // Auto-selects the first part, which starts loading its play info.
        if (adapter.data.isNotEmpty()) {
            onItemClick(0, adapter.data[0])
        }
        // Counts above 10000 are shown in units of 万 with one decimal, rounded by DecimalFormat:
        // 12345 gives 1.2345 and then "1.2万+", while exactly 10000 still shows "10000".
        val decimalFormat = DecimalFormat("#.0")
        if (speechDetail.zan > 10000) {
            //点赞的数字
            binding.zanCheckBox.text = "${decimalFormat.format(speechDetail.zan / 10000.0)}万+"
        } else {
            //点赞的数字
            binding.zanCheckBox.text = "${speechDetail.zan}"
        }
        if (speechDetail.fav > 10000) {
            //收藏的数字
            binding.collectCheckBox.text = "${decimalFormat.format(speechDetail.fav / 10000.0)}万+"
        } else {
            //收藏的数字
            binding.collectCheckBox.text = "${speechDetail.fav}"
        }
    }

    /**
     * Replaces the shown detail and sets RESULT_OK with the updated detail under "data", so the
     * screen that opened this one receives the new counts when it finishes; the cast assumes
     * SpeechDetail is Parcelable.
     */
    override fun onFavOrZanSuccess(bean: SpeechDetail) {
        binding.detail = bean
        val intent = Intent()
        intent.putExtra("data", binding.detail as Parcelable)
        this.setResult(Activity.RESULT_OK, intent)
        val decimalFormat = DecimalFormat("#.0")
        if (bean.zan > 10000) {
            //点赞的数字
            binding.zanCheckBox.text = "${decimalFormat.format(bean.zan / 10000.0)}万+"
        } else {
            //点赞的数字
            binding.zanCheckBox.text = "${bean.zan}"
        }
        if (bean.fav > 10000) {
            //收藏的数字
            binding.collectCheckBox.text = "${decimalFormat.format(bean.fav / 10000.0)}万+"
        } else {
            //收藏的数字
            binding.collectCheckBox.text = "${bean.fav}"
        }
    }

    /**
     * Marks the part as selected, redraws the list and asks for its play info; the answer comes
     * back through getPlayInfo.
     */
    override fun onItemClick(position: Int, item: Video) {
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        mPresenter.getPlayInfo(item.id)
    }

    override fun getPlayInfo(aliVideoPlay: AliVideoPlay) {
        palyVideo(aliVideoPlay)
    }

    /**
     * Builds the Aliyun auth from the video id and play_auth at "LD" quality; because auto-play is
     * on, setting it starts playback.
     */
    private fun palyVideo(aliVideoPlay: AliVideoPlay) {
        val builder = AliyunPlayAuth.AliyunPlayAuthBuilder()
        builder.setVid(aliVideoPlay.video)           //设置视频VID
        builder.setPlayAuth(aliVideoPlay.play_auth)       //播放凭证
        builder.setQuality("LD")             //清晰度（可选）
        val playAuth = builder.build()
        binding.videoPlayerView.setAuthInfo(playAuth)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePlayerViewMode()
    }

    private fun updatePlayerViewMode() {
        // Returns before the layout is set, because reading binding here would inflate it.
        if (!isSetContentView()) {
            return
        }
        val configuration = resources.configuration
        val ori = configuration.orientation
        // While chat is open, the screen is forced to portrait and the player is not resized.
        if (isShowChatFragement) {
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
            return
        }
        if (ori == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            val videoParams = binding.videoPlayerView.layoutParams
            // Portrait uses a 16:9 box at full width; for example, a width of 1080 gives a height
            // of 607.
            videoParams.height = (ScreenUtils.getWidth(this) * 9.0f / 16).toInt()
            videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            val videoParams = binding.videoPlayerView.layoutParams
            videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Landscape makes the player fill the screen height.
            videoParams.height = ScreenUtils.getHeight(this)
        }
    }

    override fun onBackPressed() {
        // The player restores its screen first, then back leaves the detail.
        binding.videoPlayerView.refreshScreen()
        super.onBackPressed()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Shows the chosen fragment, then hides every other fragment that is already added;
        // commitAllowingStateLoss keeps the commit from throwing after the state has been saved.
        showFragment(list[tab.position], R.id.fragment_attach_layout)
        supportFragmentManager.beginTransaction().apply { list.filter { it !== list[tab.position] && it.isAdded }.forEach { hide(it) } }.commitAllowingStateLoss()
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onResume() {
        super.onResume()
        // Skips the player while the layout is not set, since reading binding would set it.
        if (isSetContentView()) {
            binding.videoPlayerView.onResume()
        }
    }

    override fun onStop() {
        super.onStop()
        if (isSetContentView()) {
            binding.videoPlayerView.onStop()
        }
    }

    override fun onDestroy() {
        // The player is released and the tab listener removed before super.onDestroy.
        if (isSetContentView()) {
            binding.videoPlayerView.onDestroy()
            binding.tabLayout.removeOnTabSelectedListener(this)
        }
        super.onDestroy()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit
    /**
     * Checks for the player view with findViewById rather than through binding, because reading
     * binding would itself set the layout and make this always true.
     */
    fun isSetContentView(): Boolean {
        return findViewById<View>(R.id.video_player_view) != null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_participate_interaction -> {
                // When answer is 1, the chat opens directly; otherwise, once the detail has
                // loaded, the test page opens with the detail's url as its data. Before the detail
                // loads, a tap does nothing.
                if (binding.detail?.answer==1)
                {
                    showChatFragment()
                }else if (binding.detail != null){
                    val intent = Intent(this, SpeedchTestActivity::class.java)
                    intent.data = Uri.parse(binding.detail?.url)
                    startActivityForResult(intent, REQUEST_TEST)
                }
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On return from settings, builds the page only if it is not built yet and permission is
        // now granted.
        if (requestCode == REQUEST_SETTING_EXTERNAL && !isSetContentView()
                && AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            initCustomView()
        }
        // A passed test hides the bottom bar, shows the chat button and opens the chat.
        if (requestCode==REQUEST_TEST&&resultCode==Activity.RESULT_OK)
        {
            binding.llBottom.visibility = View.GONE
            binding.fabChatroom.visibility = View.VISIBLE
            showChatFragment()
        }
    }

    /**
     * onSucceed builds the page. onFailed shows the settings dialog if the permission was denied
     * for good, and otherwise shows a toast and closes the screen.
     */
    private val listener = object : PermissionListener {
        override fun onSucceed(requestCode: Int, grantPermissions: List<String>) {
            // 权限申请成功回调。
            // 这里的requestCode就是申请时设置的requestCode。
            // 和在onActivityResult()得到的requestCode一样。
            if (requestCode == REQUEST_EXTERNAL) {
                initCustomView()
            }
        }

        override fun onFailed(requestCode: Int, deniedPermissions: List<String>) {
            // 权限申请失败回调。
            if (requestCode == REQUEST_EXTERNAL) {
                // 是否有不再提示并拒绝的权限。
                if (AndPermission.hasAlwaysDeniedPermission(this@ShowSpeechDetailActivity, deniedPermissions)) {
                    // 第一种：用AndPermission默认的提示语。
                    AndPermission.defaultSettingDialog(this@ShowSpeechDetailActivity, REQUEST_SETTING_EXTERNAL).show()
                } else {
                    ToastUtil.show(this@ShowSpeechDetailActivity, "未开启存储权限,请开启权限")
                    finish()
                }
            }
        }
    }

}
