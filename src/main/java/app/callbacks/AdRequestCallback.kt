package app.callbacks

import android.view.View
import android.widget.LinearLayout
import app.ads.NativeAdActivity
import app.premium.AdDisposable

/** The exit-ad request of a screen: with no ad coming, its frame is hidden and emptied. */
class AdRequestCallback(
    private val activity: NativeAdActivity,
    private val visible: Boolean,
    private val frame: LinearLayout
) : AdDisposable {
    override fun cancel() {}

    override fun release() {
        frame.visibility = View.GONE
        frame.removeAllViews()
    }
}
