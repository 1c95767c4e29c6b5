/*
 * Binds the main menu layout: its root, two linear containers, the premium image and the menu
 * entries. Most entries are typed as plain View. Both inflate overloads end in bind, which runs
 * need for each id in argument order and throws at the first missing view. premiumButton is
 * assigned in the constructor rather than looked up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralrilix.gps.navigation.currency.converter.weather.map.R;

/** View binding of the main menu. */
public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout adsDialogDesign;
    public final LinearLayout voiceNavContainer;
    public final AppCompatImageView ivPremium;
    /**
     * These entries are typed as plain View, so callers get only View methods unless they cast.
     */
    public final View mapLayout;
    public final View weatherLayout;
    public final View gpsLayout;
    public final View currencyLayout;
    public final View compassLayout;
    public final View firstStudioApps;
    public final View lessonsLayout;
    public final View placesLayout;
    public final View languagesLayout;
    public final View internetTools;
    public final View callBlock;
    public final View clockWorld;
    public final View smsBlock;
    public final View compassLocation;
    public final View soundRecorder;
    public final View piano;
    public final View premiumButton; // = mapLayout

    /**
     * Private. Instances come only from bind, after all nineteen lookups have succeeded.
     */
    private ActivityMainBinding(ConstraintLayout rootView, LinearLayout adsDialogDesign, LinearLayout voiceNavContainer, AppCompatImageView ivPremium, View mapLayout, View weatherLayout, View gpsLayout, View currencyLayout, View compassLayout, View firstStudioApps, View lessonsLayout, View placesLayout, View languagesLayout, View internetTools, View callBlock, View clockWorld, View smsBlock, View compassLocation, View soundRecorder, View piano) {
        this.rootView = rootView;
        this.adsDialogDesign = adsDialogDesign;
        this.voiceNavContainer = voiceNavContainer;
        this.ivPremium = ivPremium;
        this.mapLayout = mapLayout;
        this.weatherLayout = weatherLayout;
        this.gpsLayout = gpsLayout;
        this.currencyLayout = currencyLayout;
        this.compassLayout = compassLayout;
        this.firstStudioApps = firstStudioApps;
        this.lessonsLayout = lessonsLayout;
        this.placesLayout = placesLayout;
        this.languagesLayout = languagesLayout;
        this.internetTools = internetTools;
        this.callBlock = callBlock;
        this.clockWorld = clockWorld;
        this.smsBlock = smsBlock;
        this.compassLocation = compassLocation;
        this.soundRecorder = soundRecorder;
        this.piano = piano;
        // This assignment has no lookup of its own, so it only holds a view if map_layout was
        // found.
        this.premiumButton = this.mapLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root has no container layout params, and attaching it
     * somewhere is left to the caller.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to inflate only for layout params, and the root is added to it by hand
     * afterwards. If attachToParent is true, parent must be non-null, or addView throws.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view; a layout without one of them fails here with the name of the first missing view. */
    public static ActivityMainBinding bind(View rootView) {
        // There are nineteen need calls, evaluated left to right. If, say, both weather_layout and
        // piano are missing, the exception names weather_layout. A root that is not a
        // ConstraintLayout fails the cast with ClassCastException.
        return new ActivityMainBinding((ConstraintLayout) rootView, need(rootView, R.id.ads_dialog_design), need(rootView, R.id.voice_nav_container), need(rootView, R.id.iv_premium), need(rootView, R.id.map_layout), need(rootView, R.id.weather_layout), need(rootView, R.id.gps_layout), need(rootView, R.id.currency_layout), need(rootView, R.id.compass_layout), need(rootView, R.id.first_studio_apps), need(rootView, R.id.lessons_layout), need(rootView, R.id.places_layout), need(rootView, R.id.languages_layout), need(rootView, R.id.internet_tools), need(rootView, R.id.call_block), need(rootView, R.id.clock_world), need(rootView, R.id.sms_block), need(rootView, R.id.compass_location), need(rootView, R.id.sound_recorder), need(rootView, R.id.piano));
    }

    private static <T extends View> T need(View rootView, int id) {
        // findViewById returns the first matching view in the tree under rootView, or null.
        T view = rootView.findViewById(id);
        if (view == null) {
            // The message uses the resource name of the id rather than the number, so a failure
            // points to the missing view in the layout.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
