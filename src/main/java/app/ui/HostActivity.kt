package app.ui

/** The activity that shows ads, dialogs and results: every screen is an AppCompatActivity. */
typealias HostActivity = androidx.appcompat.app.AppCompatActivity
