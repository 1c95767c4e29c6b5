// Stand-in for androidx.privacysandbox's direct executor (Runnable::run) handed to android.adservices.
package executor

import java.util.concurrent.Executor

class CallbackExecutor(val kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}
