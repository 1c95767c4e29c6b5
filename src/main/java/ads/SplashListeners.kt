package ads

import callbacks.AdCloseListener

/** What the splash posts to cut a slow ad load off. */
typealias SplashTimeout = Runnable

/** Told when the splash interstitial has ended or was not shown. */
typealias SplashCloseListener = AdCloseListener
