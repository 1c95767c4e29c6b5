/*
 * Turns one heading reading into a CompassState and publishes it to the view model's mutable
 * state. A binary search over the host's direction angles finds the angle nearest the heading, and
 * that index picks the label for the heading text.
 */
package compass

import com.google.android.gms.location.DeviceOrientation

class CompassStateUpdater(
    private val owner: CompassViewModel,
    private val heading: Float,
    private val orientation: DeviceOrientation,
) {
    suspend fun update() {
        val host = owner.host
        val flow = owner.mutableState
        while (true) {
            val old = flow.value
            if (host.directions == null) {
                // Filled only when absent, so every later update reuses the same labels.
                host.directions = arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW", "N")
            }
            // Truncates toward zero, so 359.9 becomes 359.
            val degree = heading.toInt()
            // binary search for the direction angle nearest to the heading
            var high = host.directionAngles().size
            var low = 0
            var index = 0
            while (low < high) {
                index = (low + high) / 2
                val neighbour: Int
                if (degree < host.directionAngles()[index]) {
                    if (index <= 0) {
                        high = index
                        continue
                    }
                    neighbour = index - 1
                    if (degree <= host.directionAngles()[neighbour]) {
                        high = index
                        continue
                    }
                    // Decides between the lower neighbour and this angle, and a tie keeps the
                    // upper one. For example, with angles 0 and 45 and a degree of 30, 30 >= 15,
                    // so the index of 45 is kept.
                    if (degree - host.directionAngles()[neighbour] >= host.directionAngles()[index] - degree) {
                        break
                    }
                } else {
                    if (index >= host.directionAngles().size - 1) {
                        low = index + 1
                        continue
                    }
                    neighbour = index + 1
                    if (degree >= host.directionAngles()[neighbour]) {
                        low = index + 1
                        continue
                    }
                    // In the mirror case, this index wins only when it is strictly closer, so a
                    // tie again goes to the upper neighbour.
                    if (degree - host.directionAngles()[index] < host.directionAngles()[neighbour] - degree) {
                        break
                    }
                }
                index = neighbour
                break
            }
            val formatted = "$degree°" + " ${host.directions?.get(index)}"
            val next = CompassState(orientation, formatted)
            // If another coroutine replaced the state after old was read, the whole computation
            // runs again.
            if (flow.compareAndSet(old, next)) {
                break
            }
        }
    }
}
