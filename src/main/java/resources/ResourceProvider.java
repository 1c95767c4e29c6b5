package resources;

import android.app.Activity;
import databinding.ActivityAppLanguageBinding;
import databinding.ActivityMainBinding;

/** Inflates the two activity layouts that ComponentProvider hands out without a lookup chain of its own. */
public final class ResourceProvider {
    private ResourceProvider() {
    }

    /** The app language screen's binding (ComponentProvider kind 0, position 1). */
    public static ActivityAppLanguageBinding inflateAppLanguage(Activity activity) {
        return ActivityAppLanguageBinding.inflate(activity.getLayoutInflater());
    }

    /** The main menu's binding (ComponentProvider kind 0, position 4). */
    public static ActivityMainBinding inflateMain(Activity activity) {
        return ActivityMainBinding.inflate(activity.getLayoutInflater());
    }
}
