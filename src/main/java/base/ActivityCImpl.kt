package base

import app.binding.ActivityComponent

// The feedback screen's names for the activity component and its singleton component.
typealias ActivityCImpl = ActivityComponent

val ActivityComponent.singletonCImpl get() = singletonComponent
