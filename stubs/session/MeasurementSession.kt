// Stand-in for the Open Measurement SDK's AdSession (second bundled copy), read by app/audio/VolumeObserver.java.
package session

import publisher.StatePublisher

class MeasurementSession(@JvmField val publisher: StatePublisher)
