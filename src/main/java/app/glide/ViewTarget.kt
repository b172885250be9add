package app.glide

import android.view.View

/**
 * Holds one view of the choose-photo screen for its lazy providers (the photo panel, the style
 * name), which the layout animation and the drag handle resize.
 */
class ViewTarget(@JvmField val view: View)
