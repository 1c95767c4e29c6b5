package app.holder

/** Holds a native ad controller and its ad session together for the ad's listener. */
class DialogBinding(val controller: Any?, val flag: Boolean, val session: Any?, val kind: Int)
