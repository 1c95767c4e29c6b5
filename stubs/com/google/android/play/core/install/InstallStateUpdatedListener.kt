// Stand-in for Play Core's install-state types (in-app update): no install ever runs here.
package com.google.android.play.core.install

class InstallState(val installStatus: Int)

fun interface InstallStateUpdatedListener {
    fun onStateUpdate(state: InstallState)
}

class InstallException(val errorCode: Int) : RuntimeException("Install Error($errorCode)")
