/*
 * Builds one object per get() call, chosen by two ints fixed at construction. Kind 0 returns an ad
 * controller, two results delegated to ResourceProvider, or one of nineteen view bindings. Every
 * other kind returns one of six view models. Binding positions inflate a layout through the
 * activity's LayoutInflater, look up required children in a fixed nested chain, and throw
 * NullPointerException naming the first missing ID. The holder is cast to the type the kind
 * expects before any position runs, and providers from component and from the holder's component
 * are read at call time. Unhandled positions end in AssertionError.
 */
package app.binding;

import app.location.LocationViewModel;

import app.sensor.ForecastRepository;
import app.sensor.SensorViewModel;
import app.sensor.SignalViewModel;

import holder.ViewHolderBinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.FusedOrientationProviderClient;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import dagger.internal.Preconditions;

import app.connectivity.ConnectivityTracker;
import app.parking.reminder.ParkingReminderViewModel;
import app.weather.WeatherViewModel;
import compass.CompassSensorHost;
import compass.CompassViewModel;
import androidx.viewbinding.ViewBindings;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;
import ads.BannerAdController;
import resources.ResourceProvider;

import viewbinding.CompassBinding;
import viewbinding.ParkingReminderBinding;
import viewbinding.SensorInfoBinding;
import viewbinding.ParkingHistoryBinding;
import viewbinding.SeeMapBinding;
import viewbinding.PrivacyBinding;
import viewbinding.SeeAllNearByPlacesBinding;
import viewbinding.CurrentLocationBinding;
import viewbinding.FeedbackBinding;
import viewbinding.PremiumBinding;
import viewbinding.NearByPlacesBinding;
import viewbinding.CurrencyBinding;
import viewbinding.RouteFinderBinding;
import viewbinding.CountriesBinding;
import viewbinding.SettingBinding;
import viewbinding.TrafficLocatorBinding;
import viewbinding.SplashBinding;
import viewbinding.VoiceNavigationBinding;
import viewbinding.WeatherBinding;

/**
 * Provider that switches on {@code kind} and {@code position}: kind 0 builds activity-scoped
 * objects and inflated view bindings, any other kind builds view models.
 */
@SuppressWarnings("rawtypes")
public final class ComponentProvider implements Provider {
    /**
     * Cast to ActivityComponent when kind is 0 and to ComponentsHolder for any other kind. A holder of
     * the other type makes get() fail with ClassCastException before any object is built.
     */
    public final GeneratedComponent holder;

    /**
     * Supplies the app-wide providers read by BannerAdController at position 0 of kind 0 and by
     * view-model positions 1, 2 and 4. View-model positions 0, 3, 4 and 5 also read the component held
     * by the components holder, which is a separate reference.
     */
    public final SingletonComponent component;

    /**
     * Chooses the case inside the selected kind branch. With kind 0 the handled values are 0 to
     * 21; with any other kind they are 0 to 5. Any value outside the handled range, negative ones
     * included, falls past the inner switch and throws AssertionError carrying that value. So
     * position 22 with kind 0, or position 6 with kind 2, fails only when get() is called, not at
     * construction.
     */
    public final int position;

    /**
     * Only 0 selects the activity branch. Every other value, including negative ones, goes to the
     * default view-model branch.
     */
    public final int kind;

    /**
     * Stores the four arguments and does nothing else: no cast, range check or null check happens
     * here. A holder of the wrong type, an unhandled position or a null argument therefore
     * surfaces only inside get(), and only in the branch that touches it. For example, a null
     * holder passes either cast and fails later when one of its fields is dereferenced, while
     * view-model positions 1 and 2 never dereference it at all.
     */
    public ComponentProvider(SingletonComponent component, GeneratedComponent holder, int position, int kind) {
        this.kind = kind;
        this.component = component;
        this.holder = holder;
        this.position = position;
    }

    /**
     * Each call evaluates the switches afresh and keeps nothing between calls. Binding positions
     * inflate a new view tree every time, and the controller and view-model positions construct
     * new instances every time, so two calls on the same provider never share an object built
     * here. Positions 1 and 4 of kind 0 return whatever the ResourceProvider methods return, with
     * no caching in this class.
     */
    @Override
    public final Object get() {
        // Only zero versus nonzero matters here. Example: kind 0 with position 8 inflates a layout
        // and returns a PrivacyBinding, whereas kind 1, kind 7 or kind -3 with position 2 all take
        // the default branch and return a ParkingReminderViewModel built from the same component
        // field.
        switch (kind) {
            // Every position below reads activityComponent.activity. The binding positions call
            // getLayoutInflater() on it, so for them a null activity throws NullPointerException
            // before any layout is inflated; positions 0, 1 and 4 only pass it on.
            case 0:
                // The cast comes before the position switch. Positions 1 and 4, which only need
                // the activity, therefore still require an ActivityComponent.
                ActivityComponent activityComponent = (ActivityComponent) holder;
                // Positions 0, 1 and 4 return without inflating anything. Positions 2, 3 and 5 to
                // 21 each inflate one layout and then walk a nested chain of child lookups. They
                // return a binding only if every lookup in that chain finds a view that also fits
                // the declared type of its variable; otherwise they throw.
                switch (position) {
                    case 0:
                        // Four inputs: the activity from the activity component, a preference
                        // manager obtained through a method on the component, and two objects
                        // pulled from component providers. The raw Provider returns Object, so
                        // each provider result is cast to its concrete type here, and a provider
                        // bound to some other type throws ClassCastException before the controller
                        // is constructed.
                        return new BannerAdController(activityComponent.activity, component.getPreferenceManager(), (app.location.map.NetworkStatus) component.internetControllerProvider.get(), (app.premium.ConsentManager) component.consentManagerProvider.get());

                    case 1:
                        // Delegates to a static ResourceProvider method, passing only the
                        // activity. Its return value is handed back as the provided object without
                        // any cast or check in this class.
                        return ResourceProvider.inflateAppLanguage(activityComponent.activity);

                    // Each binding case is wrapped in braces so that its view and id locals,
                    // declared with the same names in every case, stay scoped to that one case and
                    // do not clash with the others.
                    case 2: {
                        // Inflating with a null parent and attachToRoot false returns the layout's
                        // root view detached from any hierarchy, leaving attachment to the caller
                        // of the binding. Because no parent exists to generate them, layout
                        // parameters declared on that root in XML are not applied at this point.
                        View view = activityComponent.activity.getLayoutInflater().inflate(2131558430, null, false);
                        // The id variable is reassigned before every lookup, so at any moment it
                        // holds the ID currently being searched. When a check fails, control jumps
                        // straight to the throw below with id still naming the view that was not
                        // found.
                        int id = 2131361844;
                        // The declared type of the receiving variable decides the cast applied to
                        // the found view. If the layout holds a different class at this ID, the
                        // assignment throws ClassCastException rather than reaching the
                        // missing-view exception. This view is checked for presence only;
                        // CountriesBinding never receives it.
                        ConstraintLayout container = ViewBindings.findChildViewById(view, id);
                        // Each nested if guards the next lookup, so the chain stops at the first
                        // null. IDs after the failing one are never searched, and only the first
                        // missing view is reported even when several are absent.
                        if (container != null) {
                            id = 2131361869;
                            // The declared type LinearLayout is what enforces the class of the
                            // view at this ID. The found view becomes the first child argument of
                            // CountriesBinding, after the root.
                            LinearLayout adContainer = ViewBindings.findChildViewById(view, id);
                            if (adContainer != null) {
                                id = 2131361973;
                                ShapeableImageView clearButton = ViewBindings.findChildViewById(view, id);
                                if (clearButton != null) {
                                    id = 2131361999;
                                    MaterialButton doneButton = ViewBindings.findChildViewById(view, id);
                                    if (doneButton != null) {
                                        id = 2131362153;
                                        // An AppCompatEditText is required at 2131362153. The same
                                        // ID number is also looked up as an AppCompatEditText in
                                        // positions 5, 13, 14 and 21, and each of those searches
                                        // is confined to its own freshly inflated tree.
                                        AppCompatEditText searchInput = ViewBindings.findChildViewById(view, id);
                                        if (searchInput != null) {
                                            id = 2131362678;
                                            // The RecyclerView is the last lookup in this chain.
                                            // Only when it is found does control reach the root
                                            // cast and the binding constructor.
                                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                                            if (recyclerView != null) {
                                                // The root is cast to ConstraintLayout only after
                                                // all six lookups succeed. If the layout's root is
                                                // another class, ClassCastException is thrown here
                                                // instead of the missing-view exception, even though
                                                // every child was found.
                                                return new CountriesBinding((ConstraintLayout) view, adContainer, clearButton, doneButton, searchInput, recyclerView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when some lookup returned null. Example: if the lookup at
                        // 2131361999 finds nothing, id still holds 2131361999, and the message is
                        // the fixed prefix followed by that ID's package:type/entry name.
                        // getResourceName throws Resources.NotFoundException for an ID that the
                        // view's resources do not know, and that exception would then replace this
                        // NullPointerException.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 3: {
                        // Same inflate, lookup and throw pattern as position 2, with a different
                        // layout. Here the root must be a ScrollView, and that requirement is
                        // checked only by the cast at the return, after all ten lookups.
                        View view = activityComponent.activity.getLayoutInflater().inflate(2131558433, null, false);
                        int id = 2131361844;
                        // The result is cast and compared but never kept. The view has to be
                        // present, yet FeedbackBinding does not receive it.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131361973;
                            // 2131361973 is also looked up as a ShapeableImageView in positions 2,
                            // 8, 9, 14, 16 and 21. The type is enforced separately in each layout,
                            // because every search runs on its own inflated tree.
                            ShapeableImageView closeButton = ViewBindings.findChildViewById(view, id);
                            if (closeButton != null) {
                                id = 2131362008;
                                // The assignment requires the view at 2131362008 to be an
                                // AppCompatButton or a subclass of it. Any other class at this ID
                                // throws ClassCastException rather than taking the missing-view
                                // path.
                                AppCompatButton submitButton = ViewBindings.findChildViewById(view, id);
                                if (submitButton != null) {
                                    id = 2131362019;
                                    // Five MaterialCheckBox lookups follow in ascending ID order,
                                    // from 2131362019 to 2131362023. All five must exist, and all
                                    // five reach FeedbackBinding in the same order in which they
                                    // were found.
                                    MaterialCheckBox checkBoxBug = ViewBindings.findChildViewById(view, id);
                                    if (checkBoxBug != null) {
                                        id = 2131362020;
                                        MaterialCheckBox checkBoxIdea = ViewBindings.findChildViewById(view, id);
                                        if (checkBoxIdea != null) {
                                            id = 2131362021;
                                            MaterialCheckBox checkBoxOther = ViewBindings.findChildViewById(view, id);
                                            if (checkBoxOther != null) {
                                                id = 2131362022;
                                                MaterialCheckBox checkBoxQuestion = ViewBindings.findChildViewById(view, id);
                                                if (checkBoxQuestion != null) {
                                                    id = 2131362023;
                                                    MaterialCheckBox checkBoxSuggestion = ViewBindings.findChildViewById(view, id);
                                                    if (checkBoxSuggestion != null) {
                                                        id = 2131362150;
                                                        // The edit text is the last kept view in this chain.
                                                        // The one lookup after it keeps no reference and
                                                        // only gates the return.
                                                        AppCompatEditText editText = ViewBindings.findChildViewById(view, id);
                                                        if (editText != null) {
                                                            id = 2131362839;
                                                            // The final check keeps no reference. A
                                                            // MaterialTextView must be present at this ID, yet
                                                            // FeedbackBinding is built from the root plus eight
                                                            // children without it.
                                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                // Casts the inflated root to ScrollView. A root of
                                                                // any other class throws ClassCastException only
                                                                // after all ten lookups have passed, so a layout
                                                                // problem at the root is reported after the child
                                                                // checks.
                                                                return new FeedbackBinding((ScrollView) view, closeButton, submitButton, checkBoxBug, checkBoxIdea, checkBoxOther, checkBoxQuestion, checkBoxSuggestion, editText);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // If checkBoxBug were missing, id would hold 2131362019 at
                        // this point, and no later ID in the chain would have been looked up.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 4:
                        // Like position 1, this delegates to a static ResourceProvider method with
                        // the activity and returns its result untouched, with no inflation or
                        // lookup in this class.
                        return ResourceProvider.inflateMain(activityComponent.activity);

                    case 5: {
                        // Nine lookups. Three are presence-only checks: two ConstraintLayouts and
                        // one AppCompatImageView. The other six views reach NearByPlacesBinding
                        // together with the root.
                        View view = activityComponent.activity.getLayoutInflater().inflate(2131558435, null, false);
                        int id = 2131361945;
                        // A ConstraintLayout that must exist but is not passed to NearByPlacesBinding.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131361974;
                            // The first kept child in this chain. It is passed to
                            // NearByPlacesBinding directly after the root, matching lookup order.
                            LinearLayout bannerAdContainer = ViewBindings.findChildViewById(view, id);
                            if (bannerAdContainer != null) {
                                id = 2131362065;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                    id = 2131362153;
                                    AppCompatEditText etSearch = ViewBindings.findChildViewById(view, id);
                                    if (etSearch != null) {
                                        id = 2131362276;
                                        // 2131362276 is an AppCompatImageView in this layout. The
                                        // same ID number is required with the same type in
                                        // positions 13 and 18.
                                        AppCompatImageView btnClose = ViewBindings.findChildViewById(view, id);
                                        if (btnClose != null) {
                                            id = 2131362280;
                                            // A presence-only check. Its view is not passed on,
                                            // yet a missing view here still aborts the whole
                                            // binding with this ID in the message.
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                id = 2131362288;
                                                AppCompatImageView btnTapToSpeak = ViewBindings.findChildViewById(view, id);
                                                if (btnTapToSpeak != null) {
                                                    id = 2131362574;
                                                    LinearLayout nativeAdContainer = ViewBindings.findChildViewById(view, id);
                                                    if (nativeAdContainer != null) {
                                                        id = 2131362657;
                                                        RecyclerView rvNearbyPlaces = ViewBindings.findChildViewById(view, id);
                                                        if (rvNearbyPlaces != null) {
                                                            // The kept views are passed in the same order as
                                                            // they were looked up: 2131361974, 2131362153,
                                                            // 2131362276, 2131362288, 2131362574, then
                                                            // 2131362657.
                                                            return new NearByPlacesBinding((ConstraintLayout) view, bannerAdContainer, etSearch, btnClose, btnTapToSpeak, nativeAdContainer, rvNearbyPlaces);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Example: if the lookup at 2131362153 finds nothing, the three lookups
                        // before it have succeeded, the five after it never run, and the message
                        // names 2131362153.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 6: {
                        // Seven lookups in all. The first one is a presence check, and the other
                        // six reach ParkingHistoryBinding.
                        View view = activityComponent.activity.getLayoutInflater().inflate(2131558437, null, false);
                        // Like positions 10, 11, 15, 17, 19 and 20, this chain includes a
                        // ConstraintLayout at 2131361941 that is checked but never kept.
                        int id = 2131361941;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131361974;
                            LinearLayout adCard = ViewBindings.findChildViewById(view, id);
                            if (adCard != null) {
                                id = 2131362275;
                                // The lookups here do not run in ascending ID order: 2131362275 is
                                // searched before 2131362244 and 2131362260. A layout missing both
                                // 2131362275 and 2131362244 therefore reports 2131362275.
                                ShapeableImageView closeBtn = ViewBindings.findChildViewById(view, id);
                                if (closeBtn != null) {
                                    id = 2131362244;
                                    ShapeableImageView nativeAreaBtn = ViewBindings.findChildViewById(view, id);
                                    if (nativeAreaBtn != null) {
                                        id = 2131362260;
                                        ShapeableImageView emptyImage = ViewBindings.findChildViewById(view, id);
                                        if (emptyImage != null) {
                                            id = 2131362677;
                                            // The RecyclerView lookup comes after the image
                                            // lookups. A layout with every image but no list at
                                            // this ID fails here, with id set to 2131362677.
                                            RecyclerView historyList = ViewBindings.findChildViewById(view, id);
                                            if (historyList != null) {
                                                id = 2131362850;
                                                MaterialTextView emptyText = ViewBindings.findChildViewById(view, id);
                                                if (emptyText != null) {
                                                    // The root plus six children. The ConstraintLayout
                                                    // found at 2131361941 gates this return but is not
                                                    // among the arguments.
                                                    return new ParkingHistoryBinding((ConstraintLayout) view, adCard, closeBtn, nativeAreaBtn, emptyImage, historyList, emptyText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Example: if 2131362850 is absent, the six lookups before it succeed, and
                        // only then does the message name 2131362850.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 7: {
                        // Twelve lookups. Eight are presence-only, one ShapeableImageView and
                        // seven MaterialTextViews. Four views reach PremiumBinding together with
                        // the root.
                        View view = activityComponent.activity.getLayoutInflater().inflate(2131558439, null, false);
                        // Unlike most binding branches here, this chain starts with a kept view
                        // rather than with a container check, so 2131362241 is the first ID that
                        // can be reported.
                        int id = 2131362241;
                        ShapeableImageView buySubBtn = ViewBindings.findChildViewById(view, id);
                        if (buySubBtn != null) {
                            id = 2131362262;
                            // A presence-only ShapeableImageView check. The view is required but
                            // not passed on.
                            if ((ShapeableImageView) ViewBindings.findChildViewById(view, id) != null) {
                                id = 2131362809;
                                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = 2131362821;
                                    MaterialTextView lifetimePlan = ViewBindings.findChildViewById(view, id);
                                    if (lifetimePlan != null) {
                                        id = 2131362840;
                                        MaterialTextView priceTextView = ViewBindings.findChildViewById(view, id);
                                        if (priceTextView != null) {
                                            id = 2131362849;
                                            // Another presence-only check, between the kept price
                                            // view and the kept view at 2131362852.
                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                id = 2131362852;
                                                MaterialTextView subPlan = ViewBindings.findChildViewById(view, id);
                                                if (subPlan != null) {
                                                    id = 2131362855;
                                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = 2131362873;
                                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                            id = 2131362875;
                                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                id = 2131362877;
                                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                    id = 2131362878;
                                                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                        // The root is cast to ConstraintLayout. The five
                                                                        // lookups from 2131362855 onward keep no reference
                                                                        // and only gate this return.
                                                                        return new PremiumBinding((ConstraintLayout) view, buySubBtn, lifetimePlan, priceTextView, subPlan);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Example: a layout lacking the view at 2131362877 passes the first ten
                        // lookups and then throws with 2131362877 in the message. The check at
                        // 2131362878 is never reached.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 8: {
                        // The shortest chain among the binding positions: three lookups, with two
                        // children reaching PrivacyBinding alongside the root.
                        View view = activityComponent.activity.getLayoutInflater().inflate(2131558440, null, false);
                        int id = 2131361844;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131361973;
                            ShapeableImageView closeBtn = ViewBindings.findChildViewById(view, id);
                            if (closeBtn != null) {
                                id = 2131362851;
                                MaterialTextView data = ViewBindings.findChildViewById(view, id);
                                if (data != null) {
                                    // The root is cast to ConstraintLayout only after both kept
                                    // views have been found.
                                    return new PrivacyBinding((ConstraintLayout) view, closeBtn, data);
                                }
                            }
                        }
                        // Example: if the lookup at 2131361973 finds nothing, id has already
                        // advanced to it, so the message names 2131361973 and not the container ID
                        // that was checked and found just before.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 9: {
                        // Twenty-seven lookups. Five are presence-only: one ConstraintLayout,
                        // three ShapeableImageViews and one ScrollView. Twenty-two views reach
                        // RouteFinderBinding after the root.
                        View view = activityComponent.activity.getLayoutInflater().inflate(2131558441, null, false);
                        int id = 2131361844;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131361973;
                            ShapeableImageView backButton = ViewBindings.findChildViewById(view, id);
                            if (backButton != null) {
                                id = 2131361974;
                                LinearLayout adCard = ViewBindings.findChildViewById(view, id);
                                if (adCard != null) {
                                    id = 2131362000;
                                    // An AppCompatButton is required at 2131362000. Like every
                                    // kept view, it is enforced by the declared type of the
                                    // variable that receives it.
                                    AppCompatButton themeLabel = ViewBindings.findChildViewById(view, id);
                                    if (themeLabel != null) {
                                        id = 2131362092;
                                        // Four MaterialCardView lookups follow at 2131362092,
                                        // 2131362093, 2131362096 and 2131362097. All four are kept
                                        // and passed in that order.
                                        MaterialCardView bikingCard = ViewBindings.findChildViewById(view, id);
                                        if (bikingCard != null) {
                                            id = 2131362093;
                                            MaterialCardView drivingCard = ViewBindings.findChildViewById(view, id);
                                            if (drivingCard != null) {
                                                id = 2131362096;
                                                MaterialCardView transitCard = ViewBindings.findChildViewById(view, id);
                                                if (transitCard != null) {
                                                    id = 2131362097;
                                                    MaterialCardView walkingCard = ViewBindings.findChildViewById(view, id);
                                                    if (walkingCard != null) {
                                                        id = 2131362149;
                                                        // 2131362149 is looked up before 2131362154. The
                                                        // first is bound as toText and the second as
                                                        // fromText, and the constructor receives toText
                                                        // before fromText.
                                                        AppCompatEditText toText = ViewBindings.findChildViewById(view, id);
                                                        if (toText != null) {
                                                            id = 2131362154;
                                                            AppCompatEditText fromText = ViewBindings.findChildViewById(view, id);
                                                            if (fromText != null) {
                                                                id = 2131362242;
                                                                ShapeableImageView bikeIcon = ViewBindings.findChildViewById(view, id);
                                                                if (bikeIcon != null) {
                                                                    id = 2131362243;
                                                                    ShapeableImageView ivCurrentAddress = ViewBindings.findChildViewById(view, id);
                                                                    if (ivCurrentAddress != null) {
                                                                        id = 2131362248;
                                                                        // A presence-only ShapeableImageView check between
                                                                        // the kept views at 2131362243 and 2131362249. The
                                                                        // same pattern repeats at 2131362250 and 2131362269.
                                                                        if ((ShapeableImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                                            id = 2131362249;
                                                                            ShapeableImageView transitIcon = ViewBindings.findChildViewById(view, id);
                                                                            if (transitIcon != null) {
                                                                                id = 2131362250;
                                                                                if ((ShapeableImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                    id = 2131362251;
                                                                                    ShapeableImageView driveIcon = ViewBindings.findChildViewById(view, id);
                                                                                    if (driveIcon != null) {
                                                                                        id = 2131362252;
                                                                                        ShapeableImageView walkIcon = ViewBindings.findChildViewById(view, id);
                                                                                        if (walkIcon != null) {
                                                                                            id = 2131362254;
                                                                                            ShapeableImageView speakFrom = ViewBindings.findChildViewById(view, id);
                                                                                            if (speakFrom != null) {
                                                                                                id = 2131362255;
                                                                                                ShapeableImageView fromVoice = ViewBindings.findChildViewById(view, id);
                                                                                                if (fromVoice != null) {
                                                                                                    id = 2131362256;
                                                                                                    ShapeableImageView toVoice = ViewBindings.findChildViewById(view, id);
                                                                                                    if (toVoice != null) {
                                                                                                        id = 2131362269;
                                                                                                        if ((ShapeableImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                            id = 2131362271;
                                                                                                            ShapeableImageView clearStart = ViewBindings.findChildViewById(view, id);
                                                                                                            if (clearStart != null) {
                                                                                                                id = 2131362273;
                                                                                                                ShapeableImageView clearEnd = ViewBindings.findChildViewById(view, id);
                                                                                                                if (clearEnd != null) {
                                                                                                                    id = 2131362633;
                                                                                                                    // A ProgressBar is required at 2131362633. It is the
                                                                                                                    // only ProgressBar in this chain, and it is kept.
                                                                                                                    ProgressBar pbAddress = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (pbAddress != null) {
                                                                                                                        id = 2131362751;
                                                                                                                        // A ScrollView must exist at 2131362751 but is not
                                                                                                                        // passed on. Since the root is later cast to
                                                                                                                        // ConstraintLayout, this scroll view is a descendant
                                                                                                                        // and not the root.
                                                                                                                        if ((ScrollView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                            id = 2131362917;
                                                                                                                            // Declared as plain View, so any view class at this
                                                                                                                            // ID is accepted and only absence can stop the chain
                                                                                                                            // here. The same holds for 2131362923 next.
                                                                                                                            View startPoint = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (startPoint != null) {
                                                                                                                                id = 2131362923;
                                                                                                                                View endPoint = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (endPoint != null) {
                                                                                                                                    // The twenty-two kept views follow the root in the
                                                                                                                                    // same order as their lookups, from 2131361973
                                                                                                                                    // through 2131362923.
                                                                                                                                    return new RouteFinderBinding((ConstraintLayout) view, backButton, adCard, themeLabel, bikingCard, drivingCard, transitCard, walkingCard, toText, fromText, bikeIcon, ivCurrentAddress, transitIcon, driveIcon, walkIcon, speakFrom, fromVoice, toVoice, clearStart, clearEnd, pbAddress, startPoint, endPoint);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Example: if the final lookup at 2131362923 finds nothing, all twenty-six
                        // earlier lookups have succeeded, and the message still names only
                        // 2131362923.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 10: {
                        // Five lookups. The first is a presence check, and the remaining four
                        // reach SeeAllNearByPlacesBinding.
                        View view = activityComponent.activity.getLayoutInflater().inflate(2131558442, null, false);
                        // The chain opens with the same unkept ConstraintLayout ID, 2131361941, as
                        // positions 6, 11, 15, 17, 19 and 20.
                        int id = 2131361941;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131361974;
                            LinearLayout adCard = ViewBindings.findChildViewById(view, id);
                            if (adCard != null) {
                                id = 2131362275;
                                ShapeableImageView backBtn = ViewBindings.findChildViewById(view, id);
                                if (backBtn != null) {
                                    id = 2131362680;
                                    RecyclerView allPlacesRecycler = ViewBindings.findChildViewById(view, id);
                                    if (allPlacesRecycler != null) {
                                        id = 2131362869;
                                        MaterialTextView header = ViewBindings.findChildViewById(view, id);
                                        if (header != null) {
                                            // The root is cast to ConstraintLayout, and the four
                                            // kept children follow in lookup order.
                                            return new SeeAllNearByPlacesBinding((ConstraintLayout) view, adCard, backBtn, allPlacesRecycler, header);
                                        }
                                    }
                                }
                            }
                        }
                        // Example: if the RecyclerView at 2131362680 is absent, the message names
                        // 2131362680 and the header lookup at 2131362869 never runs.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 11: {
                        // Twenty-two lookups. Five are presence-only, one ConstraintLayout and
                        // four MaterialTextViews. Seventeen views reach SettingBinding after the
                        // root.
                        View view = activityComponent.activity.getLayoutInflater().inflate(2131558445, null, false);
                        int id = 2131361941;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131362001;
                            MaterialButton proSection = ViewBindings.findChildViewById(view, id);
                            if (proSection != null) {
                                id = 2131362052;
                                // A ConstraintLayout that is kept, unlike the one at 2131361941
                                // checked just before it. Whether a container is kept depends only
                                // on whether its variable reaches the constructor call.
                                ConstraintLayout premiumLayout = ViewBindings.findChildViewById(view, id);
                                if (premiumLayout != null) {
                                    id = 2131362275;
                                    ShapeableImageView backBtn = ViewBindings.findChildViewById(view, id);
                                    if (backBtn != null) {
                                        id = 2131362810;
                                        MaterialTextView aboutText = ViewBindings.findChildViewById(view, id);
                                        if (aboutText != null) {
                                            id = 2131362812;
                                            MaterialTextView chatText = ViewBindings.findChildViewById(view, id);
                                            if (chatText != null) {
                                                id = 2131362813;
                                                // A presence-only MaterialTextView check that sits
                                                // between the kept text views at 2131362812 and
                                                // 2131362814.
                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = 2131362814;
                                                    MaterialTextView feedbackText = ViewBindings.findChildViewById(view, id);
                                                    if (feedbackText != null) {
                                                        id = 2131362834;
                                                        MaterialTextView languageText = ViewBindings.findChildViewById(view, id);
                                                        if (languageText != null) {
                                                            id = 2131362835;
                                                            // Two consecutive presence-only checks, at
                                                            // 2131362835 and 2131362843. Both must exist before
                                                            // the privacy text lookup runs.
                                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                id = 2131362843;
                                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                    id = 2131362853;
                                                                    MaterialTextView privacyText = ViewBindings.findChildViewById(view, id);
                                                                    if (privacyText != null) {
                                                                        id = 2131362854;
                                                                        MaterialTextView rateText = ViewBindings.findChildViewById(view, id);
                                                                        if (rateText != null) {
                                                                            id = 2131362860;
                                                                            MaterialTextView shareApp = ViewBindings.findChildViewById(view, id);
                                                                            if (shareApp != null) {
                                                                                id = 2131362874;
                                                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                    id = 2131362876;
                                                                                    MaterialTextView versionName = ViewBindings.findChildViewById(view, id);
                                                                                    if (versionName != null) {
                                                                                        id = 2131362909;
                                                                                        // The last six lookups, 2131362909 to 2131362914,
                                                                                        // use plain View, so these accept any view class and
                                                                                        // fail only when the ID is absent.
                                                                                        View aboutLayout = ViewBindings.findChildViewById(view, id);
                                                                                        if (aboutLayout != null) {
                                                                                            id = 2131362910;
                                                                                            View chatView = ViewBindings.findChildViewById(view, id);
                                                                                            if (chatView != null) {
                                                                                                id = 2131362911;
                                                                                                View feedbackLayout = ViewBindings.findChildViewById(view, id);
                                                                                                if (feedbackLayout != null) {
                                                                                                    id = 2131362912;
                                                                                                    View languageBtn = ViewBindings.findChildViewById(view, id);
                                                                                                    if (languageBtn != null) {
                                                                                                        id = 2131362913;
                                                                                                        View privacyPolicy = ViewBindings.findChildViewById(view, id);
                                                                                                        if (privacyPolicy != null) {
                                                                                                            id = 2131362914;
                                                                                                            View rateApp = ViewBindings.findChildViewById(view, id);
                                                                                                            if (rateApp != null) {
                                                                                                                // Seventeen children follow the root in lookup
                                                                                                                // order. The twelve typed views come first, then the
                                                                                                                // six plain views; versionName, a MaterialTextView,
                                                                                                                // is the last of the typed group.
                                                                                                                return new SettingBinding((ConstraintLayout) view, proSection, premiumLayout, backBtn, aboutText, chatText, feedbackText, languageText, privacyText, rateText, shareApp, versionName, aboutLayout, chatView, feedbackLayout, languageBtn, privacyPolicy, rateApp);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Example: if 2131362914 is missing, the other twenty-one lookups succeed
                        // before this throw names 2131362914.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 12: {
                        // Six lookups. Three are presence-only: a LottieAnimationView first and
                        // two MaterialTextViews last. Three views reach SplashBinding together
                        // with the root.
                        View view = activityComponent.activity.getLayoutInflater().inflate(2131558446, null, false);
                        int id = 2131361938;
                        // The first lookup requires a LottieAnimationView. A view of another class
                        // at this ID throws ClassCastException instead of passing the check.
                        if ((LottieAnimationView) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131362171;
                            // Two ProgressBar lookups follow, at 2131362171 and 2131362726. Both
                            // are kept and passed in that order.
                            ProgressBar intersticialProgress = ViewBindings.findChildViewById(view, id);
                            if (intersticialProgress != null) {
                                id = 2131362726;
                                ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                                if (progressBar != null) {
                                    id = 2131362727;
                                    MaterialTextView percentText = ViewBindings.findChildViewById(view, id);
                                    if (percentText != null) {
                                        id = 2131362831;
                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = 2131362838;
                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                // The root is cast to ConstraintLayout. The two
                                                // trailing text-view checks only gate this return.
                                                return new SplashBinding((ConstraintLayout) view, intersticialProgress, progressBar, percentText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Example: if 2131362838 is absent, the message names it after the first
                        // five lookups have all succeeded.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 13: {
                        // Fourteen lookups, of which only five views reach TrafficLocatorBinding. Nine are
                        // presence checks, among them a FragmentContainerView and four TextViews.
                        View view = activityComponent.activity.getLayoutInflater().inflate(2131558447, null, false);
                        // The chain begins with a kept LinearLayout instead of a container check.
                        // So 2131361869 is reported if this first view is missing.
                        int id = 2131361869;
                        LinearLayout llContainer = ViewBindings.findChildViewById(view, id);
                        if (llContainer != null) {
                            id = 2131361945;
                            // Three presence-only ConstraintLayout checks run in a row, at
                            // 2131361945, 2131362038 and 2131362065, before the first edit text.
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                id = 2131362038;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                    id = 2131362065;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                        id = 2131362153;
                                        AppCompatEditText etSearchTopVoice = ViewBindings.findChildViewById(view, id);
                                        if (etSearchTopVoice != null) {
                                            id = 2131362276;
                                            AppCompatImageView backButton = ViewBindings.findChildViewById(view, id);
                                            if (backButton != null) {
                                                id = 2131362280;
                                                // A presence-only AppCompatImageView check that sits
                                                // between the kept image views at 2131362276 and
                                                // 2131362287.
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = 2131362287;
                                                    AppCompatImageView ivMic = ViewBindings.findChildViewById(view, id);
                                                    if (ivMic != null) {
                                                        id = 2131362288;
                                                        AppCompatImageView ivCross = ViewBindings.findChildViewById(view, id);
                                                        if (ivCross != null) {
                                                            id = 2131362326;
                                                            // The fragment container must exist in this layout,
                                                            // but TrafficLocatorBinding does not receive it.
                                                            if ((FragmentContainerView) ViewBindings.findChildViewById(view, id) != null) {
                                                                id = 2131362918;
                                                                // Four TextView checks, at 2131362918, 2131362919,
                                                                // 2131362921 and 2131362922. Any class extending
                                                                // TextView passes the cast.
                                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                    id = 2131362919;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                        id = 2131362921;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                            id = 2131362922;
                                                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                // The root is cast to ConstraintLayout, and five
                                                                                // children follow in lookup order.
                                                                                return new TrafficLocatorBinding((ConstraintLayout) view, llContainer, etSearchTopVoice, backButton, ivMic, ivCross);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Example: if the fragment container at 2131362326 is missing, the message
                        // names 2131362326 and none of the four TextView checks run.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 14: {
                        // Thirteen lookups. Only the first, a ConstraintLayout at 2131361844, is
                        // presence-only. Twelve views reach VoiceNavigationBinding after the root.
                        View view = activityComponent.activity.getLayoutInflater().inflate(2131558448, null, false);
                        int id = 2131361844;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131361973;
                            ShapeableImageView backButton = ViewBindings.findChildViewById(view, id);
                            if (backButton != null) {
                                id = 2131361974;
                                LinearLayout llContainer = ViewBindings.findChildViewById(view, id);
                                if (llContainer != null) {
                                    id = 2131362007;
                                    AppCompatButton btnStartNavigation = ViewBindings.findChildViewById(view, id);
                                    if (btnStartNavigation != null) {
                                        id = 2131362055;
                                        ConstraintLayout llFirstScreen = ViewBindings.findChildViewById(view, id);
                                        if (llFirstScreen != null) {
                                            id = 2131362153;
                                            AppCompatEditText etSearch = ViewBindings.findChildViewById(view, id);
                                            if (etSearch != null) {
                                                id = 2131362256;
                                                // The view at 2131362256 must be a
                                                // LottieAnimationView here, while position 9
                                                // requires a ShapeableImageView at the same ID
                                                // number. Each type applies only within its own
                                                // layout's tree.
                                                LottieAnimationView micAnimation = ViewBindings.findChildViewById(view, id);
                                                if (micAnimation != null) {
                                                    id = 2131362257;
                                                    ShapeableImageView ivMic = ViewBindings.findChildViewById(view, id);
                                                    if (ivMic != null) {
                                                        id = 2131362264;
                                                        ShapeableImageView ivCross = ViewBindings.findChildViewById(view, id);
                                                        if (ivCross != null) {
                                                            id = 2131362265;
                                                            ShapeableImageView browseButton = ViewBindings.findChildViewById(view, id);
                                                            if (browseButton != null) {
                                                                id = 2131362272;
                                                                ShapeableImageView btnNavigate = ViewBindings.findChildViewById(view, id);
                                                                if (btnNavigate != null) {
                                                                    id = 2131362324;
                                                                    // The fragment container is kept in this layout.
                                                                    // Positions 13, 17, 18 and 19 check a
                                                                    // FragmentContainerView only for presence.
                                                                    FragmentContainerView include = ViewBindings.findChildViewById(view, id);
                                                                    if (include != null) {
                                                                        id = 2131362869;
                                                                        MaterialTextView tvTitle = ViewBindings.findChildViewById(view, id);
                                                                        if (tvTitle != null) {
                                                                            // Twelve children follow the root in lookup order,
                                                                            // ending with the text view at 2131362869.
                                                                            return new VoiceNavigationBinding((ConstraintLayout) view, backButton, llContainer, btnStartNavigation, llFirstScreen, etSearch, micAnimation, ivMic, ivCross, browseButton, btnNavigate, include, tvTitle);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Example: if 2131362055 is absent, the four lookups before it succeed,
                        // and the message names 2131362055.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 15: {
                        // Ten lookups. One, a ConstraintLayout at 2131361941, is presence-only.
                        // Nine views reach CompassBinding after the root.
                        View view = activityComponent.activity.getLayoutInflater().inflate(2131558429, null, false);
                        int id = 2131361869;
                        LinearLayout myAdsLayoutId = ViewBindings.findChildViewById(view, id);
                        if (myAdsLayoutId != null) {
                            id = 2131361941;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                id = 2131362275;
                                // 2131362275 is searched before 2131362239, so the lookups here
                                // are not in ascending order. A layout missing both reports
                                // 2131362275.
                                ShapeableImageView backButton = ViewBindings.findChildViewById(view, id);
                                if (backButton != null) {
                                    id = 2131362239;
                                    ShapeableImageView compassIcon = ViewBindings.findChildViewById(view, id);
                                    if (compassIcon != null) {
                                        id = 2131362322;
                                        // A FragmentContainerView is required and kept at
                                        // 2131362322.
                                        FragmentContainerView mapContainer = ViewBindings.findChildViewById(view, id);
                                        if (mapContainer != null) {
                                            id = 2131362820;
                                            MaterialTextView sensorGaugeMidCard = ViewBindings.findChildViewById(view, id);
                                            if (sensorGaugeMidCard != null) {
                                                id = 2131362829;
                                                MaterialTextView sensorGaugeTopCard = ViewBindings.findChildViewById(view, id);
                                                if (sensorGaugeTopCard != null) {
                                                    id = 2131362841;
                                                    MaterialTextView nightBg = ViewBindings.findChildViewById(view, id);
                                                    if (nightBg != null) {
                                                        id = 2131362844;
                                                        MaterialTextView locationTextView = ViewBindings.findChildViewById(view, id);
                                                        if (locationTextView != null) {
                                                            id = 2131362846;
                                                            MaterialTextView centerTV = ViewBindings.findChildViewById(view, id);
                                                            if (centerTV != null) {
                                                                // Nine children follow the root in lookup order,
                                                                // from the LinearLayout at 2131361869 to the text
                                                                // view at 2131362846.
                                                                return new CompassBinding((ConstraintLayout) view, myAdsLayoutId, backButton, compassIcon, mapContainer, sensorGaugeMidCard, sensorGaugeTopCard, nightBg, locationTextView, centerTV);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Example: if 2131362841 is absent, the message names it after the first
                        // seven lookups have succeeded.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 16: {
                        // Nineteen lookups. Four are presence-only: a ConstraintLayout, a
                        // MaterialCardView, a LinearLayout and a MaterialTextView. Fifteen views
                        // reach CurrencyBinding, and the root must be a ScrollView.
                        View view = activityComponent.activity.getLayoutInflater().inflate(2131558431, null, false);
                        int id = 2131361844;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131361973;
                            ShapeableImageView imgVwBack = ViewBindings.findChildViewById(view, id);
                            if (imgVwBack != null) {
                                id = 2131361974;
                                LinearLayout nativeAdContainer = ViewBindings.findChildViewById(view, id);
                                if (nativeAdContainer != null) {
                                    id = 2131362043;
                                    ConstraintLayout fromView = ViewBindings.findChildViewById(view, id);
                                    if (fromView != null) {
                                        id = 2131362057;
                                        ConstraintLayout toView = ViewBindings.findChildViewById(view, id);
                                        if (toView != null) {
                                            id = 2131362091;
                                            // A presence-only MaterialCardView check. The kept
                                            // card views start at the next ID, 2131362094.
                                            if ((MaterialCardView) ViewBindings.findChildViewById(view, id) != null) {
                                                id = 2131362094;
                                                MaterialCardView applyButton = ViewBindings.findChildViewById(view, id);
                                                if (applyButton != null) {
                                                    id = 2131362095;
                                                    MaterialCardView outputValues = ViewBindings.findChildViewById(view, id);
                                                    if (outputValues != null) {
                                                        id = 2131362151;
                                                        AppCompatEditText edittextFromValue = ViewBindings.findChildViewById(view, id);
                                                        if (edittextFromValue != null) {
                                                            id = 2131362155;
                                                            AppCompatEditText edittextToValue = ViewBindings.findChildViewById(view, id);
                                                            if (edittextToValue != null) {
                                                                id = 2131362240;
                                                                ShapeableImageView reversePair = ViewBindings.findChildViewById(view, id);
                                                                if (reversePair != null) {
                                                                    id = 2131362263;
                                                                    ShapeableImageView refreshLayout = ViewBindings.findChildViewById(view, id);
                                                                    if (refreshLayout != null) {
                                                                        id = 2131362313;
                                                                        // A presence-only LinearLayout check between two
                                                                        // kept views. Its absence stops the chain before the
                                                                        // ProgressBar lookup.
                                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                                            id = 2131362634;
                                                                            ProgressBar swipeRefresh = ViewBindings.findChildViewById(view, id);
                                                                            if (swipeRefresh != null) {
                                                                                id = 2131362836;
                                                                                MaterialTextView currencyTitle = ViewBindings.findChildViewById(view, id);
                                                                                if (currencyTitle != null) {
                                                                                    id = 2131362837;
                                                                                    MaterialTextView currencyTitleToValue = ViewBindings.findChildViewById(view, id);
                                                                                    if (currencyTitleToValue != null) {
                                                                                        id = 2131362869;
                                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                            id = 2131362870;
                                                                                            MaterialTextView tvFromCountry = ViewBindings.findChildViewById(view, id);
                                                                                            if (tvFromCountry != null) {
                                                                                                id = 2131362871;
                                                                                                MaterialTextView tvToCountry = ViewBindings.findChildViewById(view, id);
                                                                                                if (tvToCountry != null) {
                                                                                                    // The root is cast to ScrollView, as in position 3.
                                                                                                    // A ConstraintLayout root would throw
                                                                                                    // ClassCastException here after all nineteen
                                                                                                    // lookups.
                                                                                                    return new CurrencyBinding((ScrollView) view, imgVwBack, nativeAdContainer, fromView, toView, applyButton, outputValues, edittextFromValue, edittextToValue, reversePair, refreshLayout, swipeRefresh, currencyTitle, currencyTitleToValue, tvFromCountry, tvToCountry);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Example: if 2131362869 is absent, the message names it after the first
                        // sixteen lookups have succeeded.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 17: {
                        View view = activityComponent.activity.getLayoutInflater().inflate(2131558432, null, false);
                        // Fourteen lookups. Three are presence checks, including a
                        // FragmentContainerView at 2131362323, and eleven views reach
                        // CurrentLocationBinding.
                        int id = 2131361884;
                        // The first lookup keeps a LinearLayout at 2131361884, an ID that no other
                        // branch here looks up.
                        LinearLayout bannerContainer = ViewBindings.findChildViewById(view, id);
                        if (bannerContainer != null) {
                            id = 2131361941;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                id = 2131362041;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                    id = 2131362275;
                                    ShapeableImageView backButton = ViewBindings.findChildViewById(view, id);
                                    if (backButton != null) {
                                        id = 2131362323;
                                        // A presence-only check. The chain stops here when no
                                        // FragmentContainerView exists at this ID.
                                        if ((FragmentContainerView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = 2131362574;
                                            LinearLayout nativeContainer = ViewBindings.findChildViewById(view, id);
                                            if (nativeContainer != null) {
                                                id = 2131362822;
                                                MaterialButton locationButton = ViewBindings.findChildViewById(view, id);
                                                if (locationButton != null) {
                                                    id = 2131362826;
                                                    MaterialTextView addressView = ViewBindings.findChildViewById(view, id);
                                                    if (addressView != null) {
                                                        id = 2131362844;
                                                        MaterialTextView localityView = ViewBindings.findChildViewById(view, id);
                                                        if (localityView != null) {
                                                            id = 2131362846;
                                                            MaterialTextView countryView = ViewBindings.findChildViewById(view, id);
                                                            if (countryView != null) {
                                                                id = 2131362857;
                                                                MaterialButton saveButton = ViewBindings.findChildViewById(view, id);
                                                                if (saveButton != null) {
                                                                    id = 2131362859;
                                                                    MaterialButton searchButton = ViewBindings.findChildViewById(view, id);
                                                                    if (searchButton != null) {
                                                                        id = 2131362861;
                                                                        MaterialButton shareButton = ViewBindings.findChildViewById(view, id);
                                                                        if (shareButton != null) {
                                                                            id = 2131362915;
                                                                            // The last lookup is a plain View, so any class at
                                                                            // 2131362915 passes.
                                                                            View closeButton = ViewBindings.findChildViewById(view, id);
                                                                            if (closeButton != null) {
                                                                                // The root and eleven children, in lookup order.
                                                                                return new CurrentLocationBinding((ConstraintLayout) view, bannerContainer, backButton, nativeContainer, locationButton, addressView, localityView, countryView, saveButton, searchButton, shareButton, closeButton);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Example: if 2131362857 is absent, the message names it after the first
                        // ten lookups have succeeded.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 18: {
                        // Ten lookups. Four are presence checks, including a FragmentContainerView
                        // at 2131362326, and six views reach SeeMapBinding.
                        View view = activityComponent.activity.getLayoutInflater().inflate(2131558443, null, false);
                        // The first lookup is a presence-only ConstraintLayout check at
                        // 2131361945, also checked in positions 5 and 13.
                        int id = 2131361945;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131362006;
                            AppCompatButton mapButton = ViewBindings.findChildViewById(view, id);
                            if (mapButton != null) {
                                id = 2131362038;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                    id = 2131362064;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                        id = 2131362276;
                                        // An AppCompatImageView is required at 2131362276,
                                        // followed by three ShapeableImageViews at 2131362283,
                                        // 2131362286 and 2131362290.
                                        AppCompatImageView closeButton = ViewBindings.findChildViewById(view, id);
                                        if (closeButton != null) {
                                            id = 2131362283;
                                            ShapeableImageView hybridButton = ViewBindings.findChildViewById(view, id);
                                            if (hybridButton != null) {
                                                id = 2131362286;
                                                ShapeableImageView satelliteButton = ViewBindings.findChildViewById(view, id);
                                                if (satelliteButton != null) {
                                                    id = 2131362290;
                                                    ShapeableImageView terrainButton = ViewBindings.findChildViewById(view, id);
                                                    if (terrainButton != null) {
                                                        id = 2131362326;
                                                        if ((FragmentContainerView) ViewBindings.findChildViewById(view, id) != null) {
                                                            id = 2131362808;
                                                            MaterialTextView addressText = ViewBindings.findChildViewById(view, id);
                                                            if (addressText != null) {
                                                                // The root is cast to ConstraintLayout, and six
                                                                // children follow in lookup order.
                                                                return new SeeMapBinding((ConstraintLayout) view, mapButton, closeButton, hybridButton, satelliteButton, terrainButton, addressText);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Example: if the fragment container at 2131362326 is absent, the message
                        // names it, and the text view at 2131362808 is never looked up.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 19: {
                        // Ten lookups. Three are presence checks, at 2131361941, 2131362038 and
                        // 2131362325, and seven views reach ParkingReminderBinding.
                        View view = activityComponent.activity.getLayoutInflater().inflate(2131558438, null, false);
                        // The chain starts with a kept LinearLayout at 2131361869, the same first
                        // ID as positions 13 and 15.
                        int id = 2131361869;
                        LinearLayout container = ViewBindings.findChildViewById(view, id);
                        if (container != null) {
                            id = 2131361941;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                id = 2131362002;
                                AppCompatButton cancelView = ViewBindings.findChildViewById(view, id);
                                if (cancelView != null) {
                                    id = 2131362003;
                                    AppCompatButton saveButton = ViewBindings.findChildViewById(view, id);
                                    if (saveButton != null) {
                                        id = 2131362038;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                            id = 2131362121;
                                            // A plain View lookup, so any class at 2131362121 is
                                            // accepted.
                                            View actionButton = ViewBindings.findChildViewById(view, id);
                                            if (actionButton != null) {
                                                id = 2131362275;
                                                ShapeableImageView closeButton = ViewBindings.findChildViewById(view, id);
                                                if (closeButton != null) {
                                                    id = 2131362325;
                                                    if ((FragmentContainerView) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = 2131362808;
                                                        MaterialTextView titleText = ViewBindings.findChildViewById(view, id);
                                                        if (titleText != null) {
                                                            id = 2131362869;
                                                            MaterialTextView input = ViewBindings.findChildViewById(view, id);
                                                            if (input != null) {
                                                                // Seven children follow the root in lookup order.
                                                                return new ParkingReminderBinding((ConstraintLayout) view, container, cancelView, saveButton, actionButton, closeButton, titleText, input);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Example: if 2131362003 is absent, the message names it after three
                        // lookups have succeeded.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 20: {
                        // Twenty-six lookups split evenly. Thirteen are presence checks, and
                        // thirteen views reach SensorInfoBinding.
                        View view = activityComponent.activity.getLayoutInflater().inflate(2131558444, null, false);
                        // Ten ConstraintLayout presence checks run back to back, from 2131362036
                        // to 2131362062. A missing container there reports its own ID before any
                        // later text view is searched.
                        int id = 2131361941;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131361974;
                            LinearLayout container = ViewBindings.findChildViewById(view, id);
                            if (container != null) {
                                id = 2131361979;
                                MaterialTextView accelerometerText = ViewBindings.findChildViewById(view, id);
                                if (accelerometerText != null) {
                                    id = 2131362036;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                        id = 2131362037;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                            id = 2131362044;
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                id = 2131362045;
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = 2131362046;
                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = 2131362047;
                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                            id = 2131362048;
                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                                id = 2131362053;
                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                                    id = 2131362054;
                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                                        id = 2131362062;
                                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                                            id = 2131362196;
                                                                            MaterialTextView barometerText = ViewBindings.findChildViewById(view, id);
                                                                            if (barometerText != null) {
                                                                                id = 2131362199;
                                                                                MaterialTextView dataSignalText = ViewBindings.findChildViewById(view, id);
                                                                                if (dataSignalText != null) {
                                                                                    id = 2131362205;
                                                                                    MaterialTextView gravityText = ViewBindings.findChildViewById(view, id);
                                                                                    if (gravityText != null) {
                                                                                        id = 2131362275;
                                                                                        // The single kept image view in this chain. The rest
                                                                                        // of the kept views, apart from the LinearLayout,
                                                                                        // are MaterialTextViews.
                                                                                        ShapeableImageView closeButton = ViewBindings.findChildViewById(view, id);
                                                                                        if (closeButton != null) {
                                                                                            id = 2131362300;
                                                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                id = 2131362305;
                                                                                                MaterialTextView gyroscopeText = ViewBindings.findChildViewById(view, id);
                                                                                                if (gyroscopeText != null) {
                                                                                                    id = 2131362320;
                                                                                                    MaterialTextView lightText = ViewBindings.findChildViewById(view, id);
                                                                                                    if (lightText != null) {
                                                                                                        id = 2131362648;
                                                                                                        MaterialTextView locationText = ViewBindings.findChildViewById(view, id);
                                                                                                        if (locationText != null) {
                                                                                                            id = 2131362673;
                                                                                                            MaterialTextView magnetometerText = ViewBindings.findChildViewById(view, id);
                                                                                                            if (magnetometerText != null) {
                                                                                                                id = 2131362807;
                                                                                                                MaterialTextView proximityText = ViewBindings.findChildViewById(view, id);
                                                                                                                if (proximityText != null) {
                                                                                                                    id = 2131362827;
                                                                                                                    MaterialTextView rotationText = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (rotationText != null) {
                                                                                                                        id = 2131362845;
                                                                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                            id = 2131362936;
                                                                                                                            MaterialTextView wifiSignalText = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (wifiSignalText != null) {
                                                                                                                                // The root plus thirteen children, in lookup order.
                                                                                                                                return new SensorInfoBinding((ConstraintLayout) view, container, accelerometerText, barometerText, dataSignalText, gravityText, closeButton, gyroscopeText, lightText, locationText, magnetometerText, proximityText, rotationText, wifiSignalText);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Example: if 2131362936 is the only missing view, all twenty-five earlier
                        // lookups succeed before this throw.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 21: {
                        // Thirty-two lookups. Seven are presence-only, and twenty-five values
                        // reach WeatherBinding after the root. Six of those values are
                        // ViewHolderBinding objects rather than views.
                        View view = activityComponent.activity.getLayoutInflater().inflate(2131558449, null, false);
                        int id = 2131361844;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131361973;
                            ShapeableImageView backButton = ViewBindings.findChildViewById(view, id);
                            if (backButton != null) {
                                id = 2131361974;
                                LinearLayout adContainer = ViewBindings.findChildViewById(view, id);
                                if (adContainer != null) {
                                    // 2131362063 is checked before 2131362055 and 2131362061, so
                                    // the order is not ascending. A layout missing both 2131362063
                                    // and 2131362055 reports 2131362063.
                                    id = 2131362063;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                        id = 2131362055;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                            id = 2131362061;
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                id = 2131362153;
                                                AppCompatEditText cityInput = ViewBindings.findChildViewById(view, id);
                                                if (cityInput != null) {
                                                    id = 2131362200;
                                                    // A constraint Group is required at 2131362200 and
                                                    // kept.
                                                    Group weatherGroup = ViewBindings.findChildViewById(view, id);
                                                    if (weatherGroup != null) {
                                                        id = 2131362215;
                                                        View currentInfo = ViewBindings.findChildViewById(view, id);
                                                        if (currentInfo != null) {
                                                            // bind runs as soon as its view is found, before the
                                                            // remaining lookups. So sub-bindings for earlier
                                                            // views are created even when a later lookup throws.
                                                            // The same pattern follows for five more views.
                                                            ViewHolderBinding currentInfoBinding = ViewHolderBinding.bind(currentInfo);
                                                            id = 2131362238;
                                                            if ((ShapeableImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                                id = 2131362263;
                                                                ShapeableImageView hourlyButton = ViewBindings.findChildViewById(view, id);
                                                                if (hourlyButton != null) {
                                                                    id = 2131362264;
                                                                    ShapeableImageView dailyButton = ViewBindings.findChildViewById(view, id);
                                                                    if (dailyButton != null) {
                                                                        id = 2131362265;
                                                                        ShapeableImageView weeklyButton = ViewBindings.findChildViewById(view, id);
                                                                        if (weeklyButton != null) {
                                                                            id = 2131362274;
                                                                            ShapeableImageView locationButton = ViewBindings.findChildViewById(view, id);
                                                                            if (locationButton != null) {
                                                                                id = 2131362635;
                                                                                ProgressBar pbCurrentWeather = ViewBindings.findChildViewById(view, id);
                                                                                if (pbCurrentWeather != null) {
                                                                                    id = 2131362636;
                                                                                    ProgressBar pbForecasting = ViewBindings.findChildViewById(view, id);
                                                                                    if (pbForecasting != null) {
                                                                                        id = 2131362643;
                                                                                        View mainInfo = ViewBindings.findChildViewById(view, id);
                                                                                        if (mainInfo != null) {
                                                                                            // The second of six ViewHolderBinding.bind calls.
                                                                                            // Each wraps a plain View found at its own ID.
                                                                                            ViewHolderBinding mainInfoBinding = ViewHolderBinding.bind(mainInfo);
                                                                                            id = 2131362645;
                                                                                            View secondaryInfo = ViewBindings.findChildViewById(view, id);
                                                                                            if (secondaryInfo != null) {
                                                                                                ViewHolderBinding secondaryInfoBinding = ViewHolderBinding.bind(secondaryInfo);
                                                                                                id = 2131362679;
                                                                                                RecyclerView rvForecast = ViewBindings.findChildViewById(view, id);
                                                                                                if (rvForecast != null) {
                                                                                                    id = 2131362690;
                                                                                                    if ((ScrollView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                        id = 2131362766;
                                                                                                        View forecastInfo = ViewBindings.findChildViewById(view, id);
                                                                                                        if (forecastInfo != null) {
                                                                                                            // The fifth bind call, on the view at 2131362766.
                                                                                                            // The bound result, not the raw view, reaches
                                                                                                            // WeatherBinding.
                                                                                                            ViewHolderBinding forecastInfoBinding = ViewHolderBinding.bind(forecastInfo);
                                                                                                            id = 2131362808;
                                                                                                            MaterialTextView title = ViewBindings.findChildViewById(view, id);
                                                                                                            if (title != null) {
                                                                                                                id = 2131362828;
                                                                                                                MaterialTextView cityText = ViewBindings.findChildViewById(view, id);
                                                                                                                if (cityText != null) {
                                                                                                                    id = 2131362832;
                                                                                                                    MaterialTextView conditionText = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (conditionText != null) {
                                                                                                                        id = 2131362866;
                                                                                                                        MaterialTextView temperatureLabel = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (temperatureLabel != null) {
                                                                                                                            id = 2131362867;
                                                                                                                            MaterialTextView temperatureText = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (temperatureText != null) {
                                                                                                                                id = 2131362869;
                                                                                                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                                    id = 2131362872;
                                                                                                                                    MaterialTextView tvError = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (tvError != null) {
                                                                                                                                        id = 2131362879;
                                                                                                                                        MaterialTextView weatherState = ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (weatherState != null) {
                                                                                                                                            id = 2131362880;
                                                                                                                                            MaterialTextView feelsLikeText = ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (feelsLikeText != null) {
                                                                                                                                                id = 2131362930;
                                                                                                                                                View bottomLeft = ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (bottomLeft != null) {
                                                                                                                                                    // The last two bind calls come at the end of the
                                                                                                                                                    // chain, on the views at 2131362930 and 2131362937.
                                                                                                                                                    ViewHolderBinding bottomLeftBinding = ViewHolderBinding.bind(bottomLeft);
                                                                                                                                                    id = 2131362937;
                                                                                                                                                    View bottomRight = ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (bottomRight != null) {
                                                                                                                                                        ViewHolderBinding bottomRightBinding = ViewHolderBinding.bind(bottomRight);
                                                                                                                                                        // Twenty-five values follow the root in lookup
                                                                                                                                                        // order. Each bound view appears as its
                                                                                                                                                        // ViewHolderBinding, in the position where the raw
                                                                                                                                                        // view was found.
                                                                                                                                                        return new WeatherBinding((ConstraintLayout) view, backButton, adContainer, cityInput, weatherGroup, currentInfoBinding, hourlyButton, dailyButton, weeklyButton, locationButton, pbCurrentWeather, pbForecasting, mainInfoBinding, secondaryInfoBinding, rvForecast, forecastInfoBinding, title, cityText, conditionText, temperatureLabel, temperatureText, tvError, weatherState, feelsLikeText, bottomLeftBinding, bottomRightBinding);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Example: if 2131362937 is missing, five ViewHolderBinding objects have
                        // already been created before this throw names 2131362937.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }
                }
                // Reached only when the activity branch matches none of positions 0 to 21, since
                // every handled case returns or throws. Example: position 22 throws AssertionError
                // with the detail message 22.
                throw new AssertionError(position);

            // Taken for every kind other than 0, so callers cannot pass an unknown kind and get an
            // error; it is treated as a view-model request.
            default:
                // The cast runs before the position switch, so an ActivityComponent passed with a
                // nonzero kind fails here for every position.
                ComponentsHolder componentsHolder = (ComponentsHolder) holder;
                // Positions 0 through 5 each build one object from providers or the application
                // context. The holder cast above has already run, even for positions 1 and 2,
                // which read only this provider's component field.
                switch (position) {
                    // The sensor host is built from three inputs fetched in this order:
                    // orientation client, orientation request, then context.
                    case 0: {
                        // This branch reads its orientation providers from the components holder's
                        // component, not from the component field of this provider.
                        SingletonComponent holderComponent = componentsHolder.component;
                        // Both provider results are raw Objects cast to the orientation types.
                        // They are fetched before the context check, so a null context is caught
                        // only after both providers have run.
                        FusedOrientationProviderClient client = (FusedOrientationProviderClient) holderComponent.orientationClientProvider.get();
                        DeviceOrientationRequest request = (DeviceOrientationRequest) holderComponent.orientationRequestProvider.get();
                        // Read as a plain field of the holder's component. A null value is allowed
                        // to reach the next line, where it is rejected.
                        Context context = holderComponent.applicationModule.context;
                        // Throws NullPointerException when the context is null, before
                        // CompassSensorHost is constructed.
                        Preconditions.checkNotNullFromProvides(context);
                        // The sensor host is created on every call and passed straight into the
                        // view model. Nothing else in this class keeps a reference to it.
                        return new CompassViewModel(new CompassSensorHost(client, request, context));
                    }

                    // No check on the holder here. This position uses the holder only through the
                    // cast that has already run.
                    case 1:
                        // Reads the location provider from this provider's component field, not
                        // from the components holder's component.
                        return new LocationViewModel((app.location.LocationRepository) component.locationRepositoryProvider.get());

                    case 2:
                        // A single dependency, read from this provider's component field and cast
                        // from the raw provider result.
                        return new ParkingReminderViewModel((app.parking.ParkingRepository) component.parkingRepositoryProvider.get());

                    // The repository is built with 0 as its second argument. Position 4 passes 1,
                    // and that int is the only difference in how the two positions construct
                    // ForecastRepository.
                    case 3: {
                        // The context is taken from the components holder's component and checked
                        // before use, as in positions 0, 4 and 5.
                        Context context = componentsHolder.component.applicationModule.context;
                        Preconditions.checkNotNullFromProvides(context);
                        return new SensorViewModel(new ForecastRepository(context, 0));
                    }

                    case 4: {
                        // The context check runs before the location provider is read. So a null
                        // context throws without touching locationRepositoryProvider.
                        Context context = componentsHolder.component.applicationModule.context;
                        Preconditions.checkNotNullFromProvides(context);
                        // The context comes from the components holder's component, while the
                        // location provider comes from this provider's component field. This is
                        // the only position that reads from both.
                        return new WeatherViewModel(new ForecastRepository(context, 1), (app.location.LocationRepository) component.locationRepositoryProvider.get());
                    }

                    case 5: {
                        // Both the context and the connectivity manager provider come from the
                        // components holder's component. The manager is fetched only after the
                        // context check.
                        SingletonComponent holderComponent = componentsHolder.component;
                        // The same holder component supplies the context and the connectivity
                        // manager provider. Neither comes from this provider's component field.
                        Context context = holderComponent.applicationModule.context;
                        Preconditions.checkNotNullFromProvides(context);
                        // The provider result is cast to android.net.ConstructivityManager before
                        // ConnectivityTracker is built. A provider bound to another type throws
                        // ClassCastException here, after the context check has passed.
                        return new SignalViewModel(new ConnectivityTracker(context, (android.net.ConnectivityManager) holderComponent.systemConnectivityManager.get()));
                    }
                }
                // Any position other than 0 to 5, negatives included, ends here. Example: position
                // 6 with kind 1 throws AssertionError with the detail message 6.
                throw new AssertionError(position);

        }
    }
}
