package com.lanvatec.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.lanvatec.application.AiGC
import common.Listener

/**
 * Connectivity receiver on the application context: tells its listener to start loading while the network is
 * there and to stop when it goes. Like the sticky broadcast on registering, the current state comes first.
 */
class NetWork(private val listener: Listener) : BroadcastReceiver() {

    init {
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        if (Build.VERSION.SDK_INT >= 33) {
            AiGC.appContext().registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            AiGC.appContext().registerReceiver(this, filter)
        }
        Handler(Looper.getMainLooper()).post { onReceive(AiGC.appContext(), null) }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        listener.stopLoading()
        if (isNetworkAvailable()) {
            listener.startLoading()
        }
    }

    companion object {
        @JvmStatic
        fun isNetworkAvailable(): Boolean {
            val manager = AiGC.appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return manager.activeNetworkInfo?.isConnected == true
        }
    }
}
