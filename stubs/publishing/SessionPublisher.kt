// Stand-in for the Open Measurement SDK's ad-session publisher (first bundled copy): the ad view and session id.
package publishing

import android.view.View

class SessionPublisher(val view: View?, @JvmField val sessionId: String)
