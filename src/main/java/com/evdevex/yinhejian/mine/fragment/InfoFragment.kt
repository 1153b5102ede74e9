/*
 * Shows a user's profile inside a host activity: a tag list and an identity-card image whose look
 * depends on whether the profile is the viewer's own. All data comes from the activity-scoped
 * HomePageViewModel and is observed on the view lifecycle, so the fragment keeps no presenter. The
 * own-profile flag is read from arguments, so the fragment should be created through newInstance.
 * Card images open in a gallery as parcelable ImagePic entries.
 */
package com.evdevex.yinhejian.mine.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter
import com.evdevex.viewlibrary.adapter.ImageAdapter
import com.evdevex.viewlibrary.util.GalleryActivityWrapper
import com.evdevex.yinhejian.R
import com.evdevex.yinhejian.base.BaseFragment
import com.evdevex.yinhejian.bean.UserInfo
import com.evdevex.yinhejian.databinding.FragmentInfoBinding
import com.evdevex.yinhejian.interaction.activity.AddNewFriendSendActivity
import com.evdevex.yinhejian.mine.activity.MyHomeActivity
import com.evdevex.yinhejian.mine.adapter.DefaultTagAdapter
import com.evdevex.yinhejian.widget.SingleSpacingItemDecoration
import jp.wasabeef.glide.transformations.BlurTransformation

class InfoFragment : BaseFragment<Presenter<IView>, IView>() {

    companion object {
        /**
         * Stores isMy under the key the observer reads back with arguments!!, which throws if no
         * arguments were set.
         */
        fun newInstance(isMy: Boolean): InfoFragment {
            val bundle = Bundle()
            bundle.putBoolean("isMy", isMy)
            val fragment = InfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentInfoBinding
    private val defaultTagAdapter = DefaultTagAdapter()
    /**
     * Scoped to the activity, so this fragment sees the same instance the host fills with user
     * data.
     */
    private val viewModel: MyHomeActivity.HomePageViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(MyHomeActivity.HomePageViewModel::class.java)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info, container, false)
        return binding.root
    }


    override fun createPresenter(): Presenter<IView>? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerTag.addItemDecoration(SingleSpacingItemDecoration(context, 8, 8))
        binding.recyclerTag.adapter = defaultTagAdapter
        // Opens the front and back card images in a non-checkable gallery starting at the front.
        // It does so only when a user is bound and the front path is non-empty.
        val cardClickListener = View.OnClickListener {
            val userInfo = binding.userInfo
            if (userInfo != null && !TextUtils.isEmpty(userInfo.idcard_front))
                GalleryActivityWrapper(context)
                        .checkedList(mutableListOf(userInfo.idcard_front, userInfo.idcard_back).map(::ImagePic).toList() as ArrayList<ImagePic>)
                        .currentPosition(0)
                        .checkable(false)
                        .start()
        }
        binding.cardImageView.setOnClickListener(cardClickListener)
        binding.llCardShield.setOnClickListener {
            val userInfo = binding.userInfo
            // The uid is null while no user has been bound yet.
            startActivity(AddNewFriendSendActivity.startGoIntent(context, userInfo?.uid, 2))
        }
        // Tied to this fragment's view, and runs again on every new value, which may be null.
        viewModel.userInfoLiveData.observe(viewLifecycleOwner, Observer<UserInfo> {
            defaultTagAdapter.setData(it?.tags)
            binding.userInfo = it
            // Own profile: the card always loads, with the default card drawable shown on error.
            // The shield keeps the visibility the layout gives it.
            if (arguments!!.getBoolean("isMy", false)) {
                Glide.with(requireContext()).load(it?.idcard_front).apply(RequestOptions().error(R.drawable.mingpian_01)).into(binding.cardImageView)
            } else {
                // For others, an iscard of 1 reveals the card and re-attaches the click listener.
                // Any other value, or a null user, shows the shield over a blurred placeholder and
                // removes the click, so the listener is reset on every update.
                if (it?.iscard == 1) {
                    binding.llCardShield.visibility = View.GONE
                    binding.cardImageView.setOnClickListener(cardClickListener)
                    Glide.with(requireContext()).load(it.idcard_front).apply(RequestOptions().error(R.drawable.mingpian_01)).into(binding.cardImageView)
                } else {
                    binding.llCardShield.visibility = View.VISIBLE
                    binding.cardImageView.setOnClickListener(null)
                    Glide.with(requireContext()).load(R.drawable.new_pic).apply(RequestOptions.bitmapTransform(BlurTransformation(25, 10))).into(binding.cardImageView)
                }
            }
        })
    }

    /**
     * Wraps an image path so the gallery can show it and pass it through a Parcel, which carries
     * only the path string.
     */
    class ImagePic(val path: String) : ImageAdapter.IImagePic {
        constructor(parcel: Parcel) : this(parcel.readString()!!)

        override fun imagePath(): String {
            return path
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(path)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ImagePic> {
            override fun createFromParcel(parcel: Parcel): ImagePic {
                return ImagePic(parcel)
            }

            override fun newArray(size: Int): Array<ImagePic?> {
                return arrayOfNulls(size)
            }
        }

    }
}
