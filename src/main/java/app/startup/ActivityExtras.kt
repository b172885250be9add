/*
 * Reads values for GenerationActivity from its binding or its launch intent extras, picking the
 * value by the index fixed at construction. invoke dispatches on the index and hands float reads
 * to readFloatExtra. Missing extras throw NullPointerException in every case except the image id,
 * which may come back null.
 */
package app.startup

import com.lanvatec.model.preload.Info
import com.lanvatec.ui.activity.GenerationActivity
import kotlin.jvm.internal.Lambda

/**
 * One class reads a different value per index: 0 binding, 1 gender, 2 image id, 3 info, 4
 * clamped strength, others photo ratio.
 */
class ActivityExtras(val activity: GenerationActivity, val index: Int) : Lambda<Any?>(0), () -> Any? {
    fun readFloatExtra(): Float {
        when (this.index) {
            4 -> {
                val extras2 = activity.getIntent().getExtras()
                extras2!!
                // Strength is clamped to 0.1 to 0.9: 0.95 gives 0.9 and 0.05 gives 0.1. A missing
                // key reads as 0.0 and so becomes 0.1.
                return Math.max(0.1f, Math.min(0.9f, extras2.getFloat("init_strength")))
            }
            else -> {
                val extras = activity.getIntent().getExtras()
                var float: Float? = null
                if (extras != null) {
                    float = extras.getFloat("photo_ratio")
                }
                // A missing photo_ratio key reads as 0.0; only a missing extras bundle throws
                // here.
                return float!!
            }
        }
    }

    override fun invoke(): Any? {
        when (this.index) {
            0 -> {
                val activity = this.activity
                // Throws if the binding is not inflated yet.
                return activity.binding!!
            }
            1 -> {
                val extras = activity.getIntent().getExtras()
                extras!!
                return extras.getBoolean("gender")
            }
            2 -> {
                val extras2 = activity.getIntent().getExtras()
                var string: String? = null
                if (extras2 != null) {
                    string = extras2.getString("image_id")
                }
                return string
            }
            3 -> {
                val extras3 = activity.getIntent().getExtras()
                var parcelable: Info? = null
                if (extras3 != null) {
                    parcelable = extras3.getParcelable<Info>("info")
                }
                parcelable!!
                return parcelable
            }
            4 -> {
                return this.readFloatExtra()
            }
        }
        // Any index above 4 or below 0 falls through to the photo ratio.
        return this.readFloatExtra()
    }
}
