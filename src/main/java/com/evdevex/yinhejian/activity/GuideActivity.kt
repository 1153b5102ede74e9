/*
 * Shows a swipeable pager of three full-size guide images. Tapping the last image starts
 * MainActivity and finishes this activity. Tapping an earlier image does nothing, so the user
 * moves on by swiping.
 */
package com.evdevex.yinhejian.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter
import com.evdevex.yinhejian.R
import com.evdevex.yinhejian.base.BaseActivity
import com.evdevex.yinhejian.databinding.ActivityGuideBinding
import android.content.Intent
import org.jetbrains.anko.matchParent

class GuideActivity : BaseActivity<Presenter<IView>, IView>() {
    private lateinit var binding: ActivityGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityGuideBinding>(this, R.layout.activity_guide).also {
            binding = it
        }

        binding.viewPager.adapter = GuidePagerAdapter()
    }

    /**
     * It is declared inner so the click listener can call startActivity and finish on the
     * enclosing activity.
     */
    inner class GuidePagerAdapter : PagerAdapter() {
        val intArray = arrayOf(
                R.drawable.guide_1,
                R.drawable.guide_2,
                R.drawable.guide_3
        )

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the ImageView itself as the page key, so the key matches a
            // page only when it is that same view.
            return view == obj
        }

        override fun getCount(): Int = intArray.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return ImageView(container.context).apply {
                container.addView(this, matchParent, matchParent)

                setImageResource(intArray[position])

                // Every page gets a listener, but it acts only when position equals the last
                // index, which is 2 for three images.
                setOnClickListener {
                    if (position == intArray.lastIndex){
                        startActivity(Intent(this@GuideActivity, MainActivity::class.java))
                        finish()
                    }
                }
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The cast holds because every key was created in instantiateItem as an ImageView.
            container.removeView(obj as View)
        }
    }

    override fun createPresenter(): Presenter<IView>? = null
}
