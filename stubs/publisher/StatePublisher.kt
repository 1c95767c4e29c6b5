// Stand-in for the Open Measurement SDK's ad-session publisher (second bundled copy): the ad view and session id.
package publisher

import android.view.View

class StatePublisher(val view: View?, @JvmField val sessionId: String)
