package callbacks

/** Told when a full-screen ad has ended, or when none was shown: the screen goes on from here. */
fun interface AdCloseListener {
    fun onAdClosed()
}
