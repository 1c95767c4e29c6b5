/*
 * Submits the voice navigation screen's search when the keyboard sends the search action, and
 * ignores other editor actions.
 */
package app.ui.handlers;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.VoiceNavigationActivity;

public final class VoiceNavigationEditorListener implements TextView.OnEditorActionListener {

    public final VoiceNavigationActivity activity;

    public VoiceNavigationEditorListener(VoiceNavigationActivity voiceNavigationActivity) {
        this.activity = voiceNavigationActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            this.activity.submitSearch();
        }
        // Returns false even after submitting, so the framework's default handling for the action
        // still runs.
        return false;
    }
}
