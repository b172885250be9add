package app.generation2

import android.view.View

/**
 * A view that a pending runnable was posted to.
 */
class HostView(val view: View)
