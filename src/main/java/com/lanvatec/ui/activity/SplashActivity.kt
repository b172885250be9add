package com.lanvatec.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.glide.ItemClickListener
import app.startup.SplashConfigHandler
import app.startup.SplashNavigateToHome
import app.ui.binding.ProgressBinding
import com.lanvatec.common.repo.local.ObjectSource
import com.lanvatec.model.preload.Config
import com.lanvatec.model.preload.ConfigLocal
import com.lanvatec.model.preload.Data
import com.lanvatec.utils.App
import kotlinx.coroutines.launch

/**
 * The launcher screen. A saved config.dat is applied and the app goes on as if "start" were
 * pressed; on the first run the start button is shown and config.dat is written.
 */
class SplashActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ProgressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        App.applyFadeTransition(this)
        super.onCreate(savedInstanceState)
        App.setImmersiveStatusBar(this)
        binding = ProgressBinding.inflate(layoutInflater)
        App.applySystemBarPadding(binding.root)
        setContentView(binding.root)
        binding.start.setOnClickListener(this)
        // An absent or damaged config.dat gives null: the first-run branch of SplashConfigHandler.
        ObjectSource(ObjectSource.Builder().apply {
            directory = filesDir
            parcelCreator = ConfigLocal.CREATOR
            fileName = Config.configDat
            onLoaded = { value: Any? -> lifecycleScope.launch(block = SplashConfigHandler(value, this@SplashActivity)) }
        }).load()
    }

    /**
     * "start": the saved preload data is read first when there is some, then the home page opens.
     */
    override fun onClick(view: View?) {
        if (Config.config.savePreload) {
            ObjectSource(ObjectSource.Builder().apply {
                directory = filesDir
                parcelCreator = Data.CREATOR
                fileName = Config.preloadDat
                onLoaded = ItemClickListener(2, this@SplashActivity)
            }).load()
        } else {
            lifecycleScope.launch(block = SplashNavigateToHome(this))
        }
    }

}
