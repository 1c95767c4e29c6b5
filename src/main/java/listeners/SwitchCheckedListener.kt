package listeners

import android.widget.CompoundButton
import viewbinding.FeedbackBinding

/**
 * The feedback switch's change listener (kind 1, given the feedback binding). The mail body always
 * carries the device details, so the switch's state changes nothing else on the screen.
 */
class SwitchCheckedListener(val binding: FeedbackBinding, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {}
}
