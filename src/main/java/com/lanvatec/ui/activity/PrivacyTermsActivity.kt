/*
 * Shows one of two bundled HTML agreements in the root view. onCreate sets Config.config.protocol
 * from whether the url returned by PrivacyTermsUrlProvider ends with "terms-conditions", and the
 * lazy url then reads that flag. Without a network, the usage agreement is shown.
 */
package com.lanvatec.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lanvatec.model.preload.Config
import com.lanvatec.utils.App
import com.lanvatec.utils.NetWork
import app.startup.PrivacyTermsUrlProvider
import app.ui.binding.WebBinding

class PrivacyTermsActivity : AppCompatActivity() {
    lateinit var webBinding: WebBinding
    private val binding by lazy {
        webBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        App.applyFadeTransition(this)
        super.onCreate(savedInstanceState)
        webBinding = WebBinding.inflate(layoutInflater)
        App.setImmersiveStatusBar(this)
        App.applySystemBarPadding(binding.root)
        setContentView(binding.root)
        // The tapped card's url picks the page: the terms url shows the usage agreement.
        Config.config.protocol = (PrivacyTermsUrlProvider(this, 1)() as String).endsWith("terms-conditions")
        binding.root.loadUrl(url)
    }

    /**
     * Computed once, on first use in onCreate. Later changes to protocol do not change the page
     * that was loaded.
     */
    private val url by lazy {

        //没有网络时默认为 true
        if (NetWork.isNetworkAvailable()){
            Config.config.protocol

        }else {
            true
        }.let {
            if (it) {
                "file:///android_asset/agreement/SampleApp使用协议.html"
            } else {
                "file:///android_asset/agreement/SampleApp隐私协议.html"
            }
        }

    }
}
