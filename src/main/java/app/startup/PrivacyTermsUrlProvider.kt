/*
 * Returns the web view binding for index 0 and the url extra from the launching intent for any
 * other index; both must be present.
 */
package app.startup

import com.lanvatec.ui.activity.PrivacyTermsActivity

/**
 *  隐私协议界面加载协议网址
 */
class PrivacyTermsUrlProvider(
    private val activity: PrivacyTermsActivity,
    private val index: Int,
) : () -> Any? {

    override   fun invoke(): Any? {
        return when (index) {
            0 -> activity.webBinding!!
            else -> activity.intent.extras!!.getString("url")!!
        }
    }

}
