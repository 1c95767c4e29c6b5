package app.ui.handlers

import android.location.Location
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.channels.ProducerScope

/** Sends the device's last known location, when there is one, into the location updates flow. */
class LastLocationListener(private val producer: ProducerScope<Any>, private val kind: Int) : OnCompleteListener<Location> {
    override fun onComplete(task: Task<Location>) {
        if (task.isSuccessful) task.result?.let { producer.trySend(it) }
    }
}
