package com.evdevex.yinhejian.mine.activity

import android.os.Bundle
import com.evdevex.yinhejian.activity.CommonWebViewActivity

/**
 * Des 帮助详情
 */
class HelpDetailActivity : CommonWebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set by HelpCenterActivity from the clicked item's url.
        val url = intent.getStringExtra("url")
        binding.wvContent.loadUrl(url!!)

    }
}
