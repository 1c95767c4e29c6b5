// Stand-in for the Open Measurement SDK's AdSession (first bundled copy), read by app/audio/VolumeObserver.java.
package sessions

import publishing.SessionPublisher

class AdSession(@JvmField val publisher: SessionPublisher)
