package app.premium

/** What a screen leaves with a native ad controller while it waits for an ad. */
interface AdDisposable {
    /** The screen no longer waits (it got its ad, paused, or asked again). */
    fun cancel()

    /** No ad comes this time (ads not allowed, or the load failed). */
    fun release()
}
