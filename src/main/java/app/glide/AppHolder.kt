/*
 * Exposes a global AiGC instance whose storage is AiGC.instanceDelegate.
 */
package app.glide

import com.lanvatec.application.AiGC

object AppHolder {
    var instance: AiGC by AiGC.instanceDelegate
}
