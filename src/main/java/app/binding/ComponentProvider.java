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
import app.weather.SyncRepository;
import compass.CompassSensorHost;
import compass.CompassViewModel;
import androidx.viewbinding.ViewBindings;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;
import ads.ViewModelFactory;
import resources.ResourceProvider;

import viewbinding.CompassBinding;
import viewbinding.ParkingReminderBinding;
import viewbinding.DetailBinding;
import viewbinding.ForecastBinding;
import viewbinding.SeeMapBinding;
import viewbinding.PrivacyBinding;
import viewbinding.SeeAllNearByPlacesBinding;
import viewbinding.LocationUiState;
import viewbinding.FeedbackBinding;
import viewbinding.PremiumBinding;
import viewbinding.RecentBinding;
import viewbinding.ReminderBinding;
import viewbinding.RouteFinderBinding;
import viewbinding.SearchBinding;
import viewbinding.SettingBinding;
import viewbinding.TrafficLocatorBinding;
import viewbinding.SplashBinding;
import viewbinding.VoiceNavigationBinding;
import viewbinding.WeatherBinding;

/**
 * Provider that switches on {@code kind} and {@code position}: kind 0 builds activity-scoped
 * objects and inflated view bindings, any other kind builds fragment-scoped view models.
 */
@SuppressWarnings("rawtypes")
public final class ComponentProvider implements Provider {
    /**
     * Cast to ActivityHolder when kind is 0 and to FragmentHolder for any other kind. A holder of
     * the other type makes get() fail with ClassCastException before any object is built.
     */
    public final GeneratedComponent holder;

    /**
     * Supplies the app-wide providers read by ViewModelFactory at position 0 of kind 0 and by
     * fragment positions 1, 2 and 4. Fragment positions 0, 3, 4 and 5 also read the component held
     * by the fragment holder, which is a separate reference.
     */
    public final SingletonComponent component;

    /**
     * Selects one object within the kind. Valid values are 0 to 21 when kind is 0 and 0 to 5 for
     * any other kind. Any other value ends in an AssertionError that carries the position.
     */
    public final int position;

    /**
     * Only 0 selects the activity branch. Every other value, including negative ones, goes to the
     * default fragment branch.
     */
    public final int kind;

    /**
     * Stores the four values without checking them. A wrong holder type or an out-of-range
     * position only shows up when get() runs.
     */
    public ComponentProvider(SingletonComponent component, GeneratedComponent holder, int position, int kind) {
        this.kind = kind;
        this.component = component;
        this.holder = holder;
        this.position = position;
    }

    /**
     * Builds a new object on every call, because nothing here is cached. Each call to a layout
     * position inflates a separate view tree, and each view-model position constructs a fresh
     * instance around values fetched at that moment.
     */
    @Override
    public final Object get() {
        // Every case of both inner switches ends in a return or a throw, so no case falls through
        // into the next one.
        switch (kind) {
            case 0:
                // The cast comes before the position switch. Positions 1 and 4, which only need
                // the activity, therefore still require an ActivityHolder.
                ActivityComponent activityHolder = (ActivityComponent) holder;
                switch (position) {
                    case 0:
                        // The activity is combined with the preference manager and two values
                        // fetched from the singleton component's providers during this call.
                        return new ViewModelFactory(activityHolder.activity, component.getPreferenceManager(), (app.location.map.NetworkStatus) component.internetControllerProvider.get(), (app.premium.ConsentManager) component.consentManagerProvider.get());

                    case 1:
                        // Hands the activity to ResourceProvider and returns its result unchanged.
                        return ResourceProvider.provideResources(activityHolder.activity);

                    case 2: {
                        // Inflating with a null parent and attachToRoot false returns the layout's
                        // own root, not attached to anything. The receiver of the binding must add
                        // it to a hierarchy itself, and the root's XML layout parameters are not
                        // applied without a parent.
                        View view = activityHolder.activity.getLayoutInflater().inflate(2131558430, null, false);
                        // id is reassigned just before each lookup, so it always holds the ID of
                        // the last view searched for. When the chain stops at a null, id names the
                        // first missing view, and the exception after the nesting reports exactly
                        // that one.
                        int id = 2131361844;
                        // The declared type of the receiving variable decides the cast applied to
                        // the found view. If the layout holds a different class at this ID, the
                        // assignment throws ClassCastException rather than reaching the
                        // missing-view exception. This view is checked for presence only;
                        // SearchBinding never receives it.
                        ConstraintLayout container = ViewBindings.findChildViewById(view, id);
                        if (container != null) {
                            id = 2131361869;
                            LinearLayout dragHandleContainer = ViewBindings.findChildViewById(view, id);
                            if (dragHandleContainer != null) {
                                id = 2131361973;
                                ShapeableImageView imgCloseButton = ViewBindings.findChildViewById(view, id);
                                if (imgCloseButton != null) {
                                    id = 2131361999;
                                    MaterialButton startDownButton_ = ViewBindings.findChildViewById(view, id);
                                    if (startDownButton_ != null) {
                                        id = 2131362153;
                                        AppCompatEditText textField = ViewBindings.findChildViewById(view, id);
                                        if (textField != null) {
                                            id = 2131362678;
                                            RecyclerView textSearchViewView = ViewBindings.findChildViewById(view, id);
                                            if (textSearchViewView != null) {
                                                // Six lookups succeed before this point. The root is
                                                // cast to ConstraintLayout, and the five views after
                                                // the first lookup are passed in the order they were
                                                // found.
                                                return new SearchBinding((ConstraintLayout) view, dragHandleContainer, imgCloseButton, startDownButton_, textField, textSearchViewView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when a lookup returned null, because every success path
                        // returns earlier. getResourceName resolves id against the inflated view's
                        // resources, so the message ends in the full resource name of the first
                        // missing view rather than a bare number.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 3: {
                        // This layout's root is a ScrollView, not a ConstraintLayout. The cast in
                        // the return below relies on that, and a different root class would throw
                        // ClassCastException there.
                        View view = activityHolder.activity.getLayoutInflater().inflate(2131558433, null, false);
                        int id = 2131361844;
                        // The result is cast and compared but never kept. The view has to be
                        // present, yet FeedbackBinding does not receive it.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131361973;
                            ShapeableImageView dragHandleContainer = ViewBindings.findChildViewById(view, id);
                            if (dragHandleContainer != null) {
                                id = 2131362008;
                                AppCompatButton enableBackgroundHintButton = ViewBindings.findChildViewById(view, id);
                                if (enableBackgroundHintButton != null) {
                                    id = 2131362019;
                                    MaterialCheckBox enableCustomPackageCheckbox = ViewBindings.findChildViewById(view, id);
                                    if (enableCustomPackageCheckbox != null) {
                                        id = 2131362020;
                                        MaterialCheckBox enableFreeWayCheckBox = ViewBindings.findChildViewById(view, id);
                                        if (enableFreeWayCheckBox != null) {
                                            id = 2131362021;
                                            MaterialCheckBox enableTollRoadCheckbox = ViewBindings.findChildViewById(view, id);
                                            if (enableTollRoadCheckbox != null) {
                                                id = 2131362022;
                                                MaterialCheckBox enableTrafficCheckBox = ViewBindings.findChildViewById(view, id);
                                                if (enableTrafficCheckBox != null) {
                                                    id = 2131362023;
                                                    MaterialCheckBox enableWaysPointsCheckBox = ViewBindings.findChildViewById(view, id);
                                                    if (enableWaysPointsCheckBox != null) {
                                                        id = 2131362150;
                                                        AppCompatEditText packageNameTextEdit = ViewBindings.findChildViewById(view, id);
                                                        if (packageNameTextEdit != null) {
                                                            id = 2131362839;
                                                            // The tenth lookup is a presence check only. Its
                                                            // failure still blocks the binding, even though the
                                                            // text view is not passed on.
                                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                // Ten lookups precede this point, and eight of them
                                                                // reach the binding along with the ScrollView root.
                                                                return new FeedbackBinding((ScrollView) view, dragHandleContainer, enableBackgroundHintButton, enableCustomPackageCheckbox, enableFreeWayCheckBox, enableTollRoadCheckbox, enableTrafficCheckBox, enableWaysPointsCheckBox, packageNameTextEdit);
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
                        // If enableCustomPackageCheckbox were missing, id would hold 2131362019 at
                        // this point, and no later ID in the chain would have been looked up.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 4:
                        return ResourceProvider.provideStrings(activityHolder.activity);

                    case 5: {
                        // Nine views are required here. Three of them, at 2131361945, 2131362065
                        // and 2131362280, are checked for presence only.
                        View view = activityHolder.activity.getLayoutInflater().inflate(2131558435, null, false);
                        int id = 2131361945;
                        // A ConstraintLayout that must exist but is not passed to RecentBinding.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131361974;
                            LinearLayout dragHandleContainer = ViewBindings.findChildViewById(view, id);
                            if (dragHandleContainer != null) {
                                id = 2131362065;
                                // Presence check only. This ConstraintLayout does not reach the
                                // binding.
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                    id = 2131362153;
                                    AppCompatEditText textField = ViewBindings.findChildViewById(view, id);
                                    if (textField != null) {
                                        id = 2131362276;
                                        AppCompatImageView startDown = ViewBindings.findChildViewById(view, id);
                                        if (startDown != null) {
                                            id = 2131362280;
                                            // The image view at 2131362280 is required, but unlike
                                            // the views found around it, it is not stored.
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                id = 2131362288;
                                                AppCompatImageView startDownButton = ViewBindings.findChildViewById(view, id);
                                                if (startDownButton != null) {
                                                    id = 2131362574;
                                                    LinearLayout recentSearchView = ViewBindings.findChildViewById(view, id);
                                                    if (recentSearchView != null) {
                                                        id = 2131362657;
                                                        RecyclerView textSearchViewView = ViewBindings.findChildViewById(view, id);
                                                        if (textSearchViewView != null) {
                                                            // Seven found views plus the root go into the
                                                            // binding. The two image views go in lookup order,
                                                            // 2131362276 before 2131362288.
                                                            return new RecentBinding((ConstraintLayout) view, dragHandleContainer, textField, startDown, startDownButton, recentSearchView, textSearchViewView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Same reporting rule as the other layouts: id names the first view in
                        // lookup order that could not be found.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 6: {
                        // Seven lookups in all. The first one is a presence check, and the other
                        // six reach ForecastBinding.
                        View view = activityHolder.activity.getLayoutInflater().inflate(2131558437, null, false);
                        int id = 2131361941;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131361974;
                            LinearLayout dragHandleContainer = ViewBindings.findChildViewById(view, id);
                            if (dragHandleContainer != null) {
                                id = 2131362275;
                                // IDs are not looked up in ascending order here. 2131362275 is
                                // checked before 2131362244, so if both are missing, the exception
                                // names 2131362275.
                                ShapeableImageView date = ViewBindings.findChildViewById(view, id);
                                if (date != null) {
                                    id = 2131362244;
                                    ShapeableImageView hourly = ViewBindings.findChildViewById(view, id);
                                    if (hourly != null) {
                                        id = 2131362260;
                                        ShapeableImageView _24Hours = ViewBindings.findChildViewById(view, id);
                                        if (_24Hours != null) {
                                            id = 2131362677;
                                            RecyclerView weatherView = ViewBindings.findChildViewById(view, id);
                                            if (weatherView != null) {
                                                id = 2131362850;
                                                MaterialTextView weatherViewEpisodeStatus = ViewBindings.findChildViewById(view, id);
                                                if (weatherViewEpisodeStatus != null) {
                                                    // The three image views go into the binding in
                                                    // lookup order: 2131362275, 2131362244, then
                                                    // 2131362260.
                                                    return new ForecastBinding((ConstraintLayout) view, dragHandleContainer, date, hourly, _24Hours, weatherView, weatherViewEpisodeStatus);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Thrown after the first failed lookup in the order above. Later IDs are
                        // never searched once one is missing.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 7: {
                        // Eleven views must be present, but only four are passed to
                        // PremiumBinding. The other seven are checked and then dropped.
                        View view = activityHolder.activity.getLayoutInflater().inflate(2131558439, null, false);
                        int id = 2131362241;
                        ShapeableImageView premiumForwardIcon = ViewBindings.findChildViewById(view, id);
                        if (premiumForwardIcon != null) {
                            id = 2131362262;
                            // Presence check only, and the same applies to each MaterialTextView
                            // below that is not assigned to a variable.
                            if ((ShapeableImageView) ViewBindings.findChildViewById(view, id) != null) {
                                id = 2131362809;
                                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = 2131362821;
                                    MaterialTextView premiumDescriptionFastSpeed = ViewBindings.findChildViewById(view, id);
                                    if (premiumDescriptionFastSpeed != null) {
                                        id = 2131362840;
                                        MaterialTextView premiumDescriptionFastTraffic = ViewBindings.findChildViewById(view, id);
                                        if (premiumDescriptionFastTraffic != null) {
                                            id = 2131362849;
                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                id = 2131362852;
                                                MaterialTextView premiumDescriptionSpeedCamera = ViewBindings.findChildViewById(view, id);
                                                if (premiumDescriptionSpeedCamera != null) {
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
                                                                        // The root is cast to ConstraintLayout even though
                                                                        // no lookup here checks its class. A layout with
                                                                        // another root type throws ClassCastException at
                                                                        // this line after all eleven lookups have succeeded.
                                                                        return new PremiumBinding((ConstraintLayout) view, premiumForwardIcon, premiumDescriptionFastSpeed, premiumDescriptionFastTraffic, premiumDescriptionSpeedCamera);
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
                        // Because id tracks the lookup in progress, a missing view at 2131362873
                        // would produce a message naming that ID's resource, even though the view
                        // is not stored.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 8: {
                        // The shortest chain in this provider, with three lookups. A missing view
                        // at 2131362851 would leave id at 2131362851, and the message would be
                        // "Missing required view with ID: " followed by that ID's full resource
                        // name.
                        View view = activityHolder.activity.getLayoutInflater().inflate(2131558440, null, false);
                        int id = 2131361844;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131361973;
                            ShapeableImageView dragHandleContainer = ViewBindings.findChildViewById(view, id);
                            if (dragHandleContainer != null) {
                                id = 2131362851;
                                MaterialTextView processing = ViewBindings.findChildViewById(view, id);
                                if (processing != null) {
                                    // Two found views plus the root make up the binding. The
                                    // ConstraintLayout at 2131361844 is required but not included.
                                    return new PrivacyBinding((ConstraintLayout) view, dragHandleContainer, processing);
                                }
                            }
                        }
                        // For the worked example above, the concatenation happens here, and the
                        // NullPointerException propagates to whoever called get().
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 9: {
                        // The longest chain after position 21, with twenty-seven lookups. Five are
                        // presence checks, at 2131361844, 2131362248, 2131362250, 2131362269 and
                        // 2131362751, and twenty-two views reach RouteFinderBinding.
                        View view = activityHolder.activity.getLayoutInflater().inflate(2131558441, null, false);
                        int id = 2131361844;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131361973;
                            ShapeableImageView dragHandleContainer = ViewBindings.findChildViewById(view, id);
                            if (dragHandleContainer != null) {
                                id = 2131361974;
                                // In this layout 2131361974 is a LinearLayout. Other layouts give
                                // the same ID other roles, so the expected type is fixed per
                                // layout, not per ID.
                                LinearLayout routeFinderBackButton = ViewBindings.findChildViewById(view, id);
                                if (routeFinderBackButton != null) {
                                    id = 2131362000;
                                    AppCompatButton startNavigationButton = ViewBindings.findChildViewById(view, id);
                                    if (startNavigationButton != null) {
                                        id = 2131362092;
                                        MaterialCardView byBicycle = ViewBindings.findChildViewById(view, id);
                                        if (byBicycle != null) {
                                            id = 2131362093;
                                            MaterialCardView byCar = ViewBindings.findChildViewById(view, id);
                                            if (byCar != null) {
                                                id = 2131362096;
                                                MaterialCardView byMotorcycle = ViewBindings.findChildViewById(view, id);
                                                if (byMotorcycle != null) {
                                                    id = 2131362097;
                                                    MaterialCardView byWalk = ViewBindings.findChildViewById(view, id);
                                                    if (byWalk != null) {
                                                        id = 2131362149;
                                                        AppCompatEditText endRouteFinderEditText = ViewBindings.findChildViewById(view, id);
                                                        if (endRouteFinderEditText != null) {
                                                            id = 2131362154;
                                                            AppCompatEditText startRouteFinderEditText = ViewBindings.findChildViewById(view, id);
                                                            if (startRouteFinderEditText != null) {
                                                                id = 2131362242;
                                                                ShapeableImageView routeFinderBicycleImage = ViewBindings.findChildViewById(view, id);
                                                                if (routeFinderBicycleImage != null) {
                                                                    id = 2131362243;
                                                                    ShapeableImageView routeFinderBackImage = ViewBindings.findChildViewById(view, id);
                                                                    if (routeFinderBackImage != null) {
                                                                        id = 2131362248;
                                                                        // Presence check only. The image views at
                                                                        // 2131362248, 2131362250 and 2131362269 must exist
                                                                        // but are not kept.
                                                                        if ((ShapeableImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                                            id = 2131362249;
                                                                            ShapeableImageView routeFinderMotorbikeImage = ViewBindings.findChildViewById(view, id);
                                                                            if (routeFinderMotorbikeImage != null) {
                                                                                id = 2131362250;
                                                                                if ((ShapeableImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                    id = 2131362251;
                                                                                    ShapeableImageView routeFinderCarImage = ViewBindings.findChildViewById(view, id);
                                                                                    if (routeFinderCarImage != null) {
                                                                                        id = 2131362252;
                                                                                        ShapeableImageView routeFinderWalkImage = ViewBindings.findChildViewById(view, id);
                                                                                        if (routeFinderWalkImage != null) {
                                                                                            id = 2131362254;
                                                                                            ShapeableImageView startImageView = ViewBindings.findChildViewById(view, id);
                                                                                            if (startImageView != null) {
                                                                                                id = 2131362255;
                                                                                                ShapeableImageView endImageView = ViewBindings.findChildViewById(view, id);
                                                                                                if (endImageView != null) {
                                                                                                    id = 2131362256;
                                                                                                    ShapeableImageView swapImageView = ViewBindings.findChildViewById(view, id);
                                                                                                    if (swapImageView != null) {
                                                                                                        id = 2131362269;
                                                                                                        if ((ShapeableImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                            id = 2131362271;
                                                                                                            ShapeableImageView iWillUp = ViewBindings.findChildViewById(view, id);
                                                                                                            if (iWillUp != null) {
                                                                                                                id = 2131362273;
                                                                                                                ShapeableImageView iWillDown = ViewBindings.findChildViewById(view, id);
                                                                                                                if (iWillDown != null) {
                                                                                                                    id = 2131362633;
                                                                                                                    ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (progressBar != null) {
                                                                                                                        id = 2131362751;
                                                                                                                        if ((ScrollView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                            id = 2131362917;
                                                                                                                            // Declared as plain View, so any widget class at
                                                                                                                            // this ID passes. Only a missing view fails this
                                                                                                                            // step.
                                                                                                                            View startPin = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (startPin != null) {
                                                                                                                                id = 2131362923;
                                                                                                                                View endPin = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (endPin != null) {
                                                                                                                                    // Argument order follows lookup order exactly.
                                                                                                                                    // Reordering the lookups without reordering these
                                                                                                                                    // arguments would hand views to the wrong
                                                                                                                                    // constructor slots of the same type.
                                                                                                                                    return new RouteFinderBinding((ConstraintLayout) view, dragHandleContainer, routeFinderBackButton, startNavigationButton, byBicycle, byCar, byMotorcycle, byWalk, endRouteFinderEditText, startRouteFinderEditText, routeFinderBicycleImage, routeFinderBackImage, routeFinderMotorbikeImage, routeFinderCarImage, routeFinderWalkImage, startImageView, endImageView, swapImageView, iWillUp, iWillDown, progressBar, startPin, endPin);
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
                        // Any of the twenty-seven IDs can end up in this message, and only the
                        // first missing one in lookup order is reported.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 10: {
                        // Five lookups. The first is a presence check, and the remaining four
                        // reach SeeAllNearByPlacesBinding.
                        View view = activityHolder.activity.getLayoutInflater().inflate(2131558442, null, false);
                        int id = 2131361941;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131361974;
                            LinearLayout dragHandleContainer = ViewBindings.findChildViewById(view, id);
                            if (dragHandleContainer != null) {
                                id = 2131362275;
                                // The same ID, 2131362275, is used for close or handle images in
                                // several layouts. Here it is a ShapeableImageView.
                                ShapeableImageView imgCloseButton = ViewBindings.findChildViewById(view, id);
                                if (imgCloseButton != null) {
                                    id = 2131362680;
                                    RecyclerView textSearchViewView = ViewBindings.findChildViewById(view, id);
                                    if (textSearchViewView != null) {
                                        id = 2131362869;
                                        MaterialTextView processing = ViewBindings.findChildViewById(view, id);
                                        if (processing != null) {
                                            // The root is cast to ConstraintLayout, and the four
                                            // found views follow it in lookup order.
                                            return new SeeAllNearByPlacesBinding((ConstraintLayout) view, dragHandleContainer, imgCloseButton, textSearchViewView, processing);
                                        }
                                    }
                                }
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 11: {
                        // Twenty-two lookups. Five are presence checks, at 2131361941, 2131362813,
                        // 2131362835, 2131362843 and 2131362874, and seventeen views reach
                        // SettingBinding.
                        View view = activityHolder.activity.getLayoutInflater().inflate(2131558445, null, false);
                        int id = 2131361941;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131362001;
                            MaterialButton imageButton = ViewBindings.findChildViewById(view, id);
                            if (imageButton != null) {
                                id = 2131362052;
                                // This ConstraintLayout is kept and passed to the binding, unlike
                                // the presence-only ConstraintLayout at 2131361941.
                                ConstraintLayout scroll_screen = ViewBindings.findChildViewById(view, id);
                                if (scroll_screen != null) {
                                    id = 2131362275;
                                    ShapeableImageView dragHandleContainer = ViewBindings.findChildViewById(view, id);
                                    if (dragHandleContainer != null) {
                                        id = 2131362810;
                                        MaterialTextView processingBackgroundHint = ViewBindings.findChildViewById(view, id);
                                        if (processingBackgroundHint != null) {
                                            id = 2131362812;
                                            MaterialTextView processingCustomPackageText = ViewBindings.findChildViewById(view, id);
                                            if (processingCustomPackageText != null) {
                                                id = 2131362813;
                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = 2131362814;
                                                    MaterialTextView processingDistanceUnit = ViewBindings.findChildViewById(view, id);
                                                    if (processingDistanceUnit != null) {
                                                        id = 2131362834;
                                                        MaterialTextView processingFreeWayText = ViewBindings.findChildViewById(view, id);
                                                        if (processingFreeWayText != null) {
                                                            id = 2131362835;
                                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                id = 2131362843;
                                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                    id = 2131362853;
                                                                    MaterialTextView processingTollWayText = ViewBindings.findChildViewById(view, id);
                                                                    if (processingTollWayText != null) {
                                                                        id = 2131362854;
                                                                        MaterialTextView processingTrafficText = ViewBindings.findChildViewById(view, id);
                                                                        if (processingTrafficText != null) {
                                                                            id = 2131362860;
                                                                            MaterialTextView processingWayPointText = ViewBindings.findChildViewById(view, id);
                                                                            if (processingWayPointText != null) {
                                                                                id = 2131362874;
                                                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                    id = 2131362876;
                                                                                    MaterialTextView processingLanguageText = ViewBindings.findChildViewById(view, id);
                                                                                    if (processingLanguageText != null) {
                                                                                        id = 2131362909;
                                                                                        // The six views from 2131362909 to 2131362914 are
                                                                                        // declared as plain View, so only their presence is
                                                                                        // enforced, not their class.
                                                                                        View showMoreSettings = ViewBindings.findChildViewById(view, id);
                                                                                        if (showMoreSettings != null) {
                                                                                            id = 2131362910;
                                                                                            View showSettings = ViewBindings.findChildViewById(view, id);
                                                                                            if (showSettings != null) {
                                                                                                id = 2131362911;
                                                                                                View showSunTheme = ViewBindings.findChildViewById(view, id);
                                                                                                if (showSunTheme != null) {
                                                                                                    id = 2131362912;
                                                                                                    View showUserManual = ViewBindings.findChildViewById(view, id);
                                                                                                    if (showUserManual != null) {
                                                                                                        id = 2131362913;
                                                                                                        View showSurvey = ViewBindings.findChildViewById(view, id);
                                                                                                        if (showSurvey != null) {
                                                                                                            id = 2131362914;
                                                                                                            View show_translation_lang = ViewBindings.findChildViewById(view, id);
                                                                                                            if (show_translation_lang != null) {
                                                                                                                // Seventeen views plus the root go in, ordered as
                                                                                                                // they were looked up. The six plain View entries
                                                                                                                // come last.
                                                                                                                return new SettingBinding((ConstraintLayout) view, imageButton, scroll_screen, dragHandleContainer, processingBackgroundHint, processingCustomPackageText, processingDistanceUnit, processingFreeWayText, processingTollWayText, processingTrafficText, processingWayPointText, processingLanguageText, showMoreSettings, showSettings, showSunTheme, showUserManual, showSurvey, show_translation_lang);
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
                        // With six trailing plain-View lookups, a missing entry among them is
                        // still reported by its own ID.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 12: {
                        // The first lookup expects a LottieAnimationView, but only its presence
                        // matters. SplashBinding receives three views and the root.
                        View view = activityHolder.activity.getLayoutInflater().inflate(2131558446, null, false);
                        int id = 2131361938;
                        // Inline cast followed by a null test. The animation view is not stored,
                        // and a view of another class at this ID throws ClassCastException here.
                        if ((LottieAnimationView) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131362171;
                            ProgressBar notificationProgress = ViewBindings.findChildViewById(view, id);
                            if (notificationProgress != null) {
                                id = 2131362726;
                                ProgressBar settingsProgressBar = ViewBindings.findChildViewById(view, id);
                                if (settingsProgressBar != null) {
                                    id = 2131362727;
                                    MaterialTextView startExplorer = ViewBindings.findChildViewById(view, id);
                                    if (startExplorer != null) {
                                        id = 2131362831;
                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = 2131362838;
                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                // The root is cast to ConstraintLayout. None of the
                                                // six lookups checks the root's own class.
                                                return new SplashBinding((ConstraintLayout) view, notificationProgress, settingsProgressBar, startExplorer);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Six IDs can appear here, in the order 2131361938, 2131362171,
                        // 2131362726, 2131362727, 2131362831 and 2131362838.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 13: {
                        // Fourteen lookups, of which only five views reach TrafficLocatorBinding. Nine are
                        // presence checks, among them a FragmentContainerView and four TextViews.
                        View view = activityHolder.activity.getLayoutInflater().inflate(2131558447, null, false);
                        int id = 2131361869;
                        LinearLayout dragHandleContainer = ViewBindings.findChildViewById(view, id);
                        if (dragHandleContainer != null) {
                            id = 2131361945;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                id = 2131362038;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                    id = 2131362065;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                        id = 2131362153;
                                        AppCompatEditText textField = ViewBindings.findChildViewById(view, id);
                                        if (textField != null) {
                                            id = 2131362276;
                                            AppCompatImageView startDown = ViewBindings.findChildViewById(view, id);
                                            if (startDown != null) {
                                                id = 2131362280;
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = 2131362287;
                                                    AppCompatImageView startUp = ViewBindings.findChildViewById(view, id);
                                                    if (startUp != null) {
                                                        id = 2131362288;
                                                        AppCompatImageView startDownButton = ViewBindings.findChildViewById(view, id);
                                                        if (startDownButton != null) {
                                                            id = 2131362326;
                                                            // The fragment container must exist in this layout,
                                                            // but TrafficLocatorBinding does not receive it.
                                                            if ((FragmentContainerView) ViewBindings.findChildViewById(view, id) != null) {
                                                                id = 2131362918;
                                                                // The four TextView checks from 2131362918 to
                                                                // 2131362922 skip 2131362920. Only the four listed
                                                                // IDs are required.
                                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                    id = 2131362919;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                        id = 2131362921;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                            id = 2131362922;
                                                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                // The three image views go in lookup order:
                                                                                // 2131362276, 2131362287, then 2131362288. The image
                                                                                // view at 2131362280 is required but omitted.
                                                                                return new TrafficLocatorBinding((ConstraintLayout) view, dragHandleContainer, textField, startDown, startUp, startDownButton);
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
                        // Any of the fourteen IDs can be reported, starting with the LinearLayout
                        // at 2131361869.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 14: {
                        // Thirteen lookups. Only the first is a presence check, and the other
                        // twelve reach VoiceNavigationBinding.
                        View view = activityHolder.activity.getLayoutInflater().inflate(2131558448, null, false);
                        int id = 2131361844;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131361973;
                            ShapeableImageView dragHandleContainer = ViewBindings.findChildViewById(view, id);
                            if (dragHandleContainer != null) {
                                id = 2131361974;
                                LinearLayout routeFinderBackButton = ViewBindings.findChildViewById(view, id);
                                if (routeFinderBackButton != null) {
                                    id = 2131362007;
                                    AppCompatButton navigationBbLeftContianer = ViewBindings.findChildViewById(view, id);
                                    if (navigationBbLeftContianer != null) {
                                        id = 2131362055;
                                        ConstraintLayout layoutPairs = ViewBindings.findChildViewById(view, id);
                                        if (layoutPairs != null) {
                                            id = 2131362153;
                                            AppCompatEditText textField = ViewBindings.findChildViewById(view, id);
                                            if (textField != null) {
                                                id = 2131362256;
                                                // In this layout 2131362256 must be a
                                                // LottieAnimationView, while position 9's layout
                                                // holds a ShapeableImageView under the same ID. The
                                                // variable's type has to match the layout being
                                                // inflated.
                                                LottieAnimationView viewPager = ViewBindings.findChildViewById(view, id);
                                                if (viewPager != null) {
                                                    id = 2131362257;
                                                    ShapeableImageView startDown = ViewBindings.findChildViewById(view, id);
                                                    if (startDown != null) {
                                                        id = 2131362264;
                                                        ShapeableImageView startDownButton = ViewBindings.findChildViewById(view, id);
                                                        if (startDownButton != null) {
                                                            id = 2131362265;
                                                            ShapeableImageView iWillUp = ViewBindings.findChildViewById(view, id);
                                                            if (iWillUp != null) {
                                                                id = 2131362272;
                                                                ShapeableImageView iWillDown = ViewBindings.findChildViewById(view, id);
                                                                if (iWillDown != null) {
                                                                    id = 2131362324;
                                                                    // This FragmentContainerView is kept and passed on,
                                                                    // unlike the presence-only container checks in
                                                                    // positions 13, 17, 18 and 19.
                                                                    FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(view, id);
                                                                    if (fragmentContainer != null) {
                                                                        id = 2131362869;
                                                                        MaterialTextView processing = ViewBindings.findChildViewById(view, id);
                                                                        if (processing != null) {
                                                                            // Twelve views plus the root go in, in lookup order.
                                                                            return new VoiceNavigationBinding((ConstraintLayout) view, dragHandleContainer, routeFinderBackButton, navigationBbLeftContianer, layoutPairs, textField, viewPager, startDown, startDownButton, iWillUp, iWillDown, fragmentContainer, processing);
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
                        // The first missing view in lookup order is the one named.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 15: {
                        // Ten lookups. Only the ConstraintLayout at 2131361941 is a presence
                        // check.
                        View view = activityHolder.activity.getLayoutInflater().inflate(2131558429, null, false);
                        int id = 2131361869;
                        LinearLayout dragHandleContainer = ViewBindings.findChildViewById(view, id);
                        if (dragHandleContainer != null) {
                            id = 2131361941;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                // 2131362275 is looked up before 2131362239, so when both are
                                // missing, the message names 2131362275.
                                id = 2131362275;
                                ShapeableImageView imgCloseButton = ViewBindings.findChildViewById(view, id);
                                if (imgCloseButton != null) {
                                    id = 2131362239;
                                    ShapeableImageView alertIconView = ViewBindings.findChildViewById(view, id);
                                    if (alertIconView != null) {
                                        id = 2131362322;
                                        FragmentContainerView headerAlertContainer = ViewBindings.findChildViewById(view, id);
                                        if (headerAlertContainer != null) {
                                            id = 2131362820;
                                            MaterialTextView alertFragmentTitle = ViewBindings.findChildViewById(view, id);
                                            if (alertFragmentTitle != null) {
                                                id = 2131362829;
                                                MaterialTextView fragmentTitle = ViewBindings.findChildViewById(view, id);
                                                if (fragmentTitle != null) {
                                                    id = 2131362841;
                                                    MaterialTextView fragmentSubtext = ViewBindings.findChildViewById(view, id);
                                                    if (fragmentSubtext != null) {
                                                        id = 2131362844;
                                                        MaterialTextView iteratorText = ViewBindings.findChildViewById(view, id);
                                                        if (iteratorText != null) {
                                                            id = 2131362846;
                                                            MaterialTextView availableSpace = ViewBindings.findChildViewById(view, id);
                                                            if (availableSpace != null) {
                                                                // Nine found views plus the root, in lookup order.
                                                                return new CompassBinding((ConstraintLayout) view, dragHandleContainer, imgCloseButton, alertIconView, headerAlertContainer, alertFragmentTitle, fragmentTitle, fragmentSubtext, iteratorText, availableSpace);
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
                        // Reports the first missing ID in the order used above, not the lowest ID.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 16: {
                        // Nineteen lookups on a layout whose root is a ScrollView. Four are
                        // presence checks, at 2131361844, 2131362091, 2131362313 and 2131362869.
                        View view = activityHolder.activity.getLayoutInflater().inflate(2131558431, null, false);
                        int id = 2131361844;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131361973;
                            ShapeableImageView backIcon = ViewBindings.findChildViewById(view, id);
                            if (backIcon != null) {
                                id = 2131361974;
                                LinearLayout dragHandleContainer = ViewBindings.findChildViewById(view, id);
                                if (dragHandleContainer != null) {
                                    id = 2131362043;
                                    ConstraintLayout hintInfoLayout = ViewBindings.findChildViewById(view, id);
                                    if (hintInfoLayout != null) {
                                        id = 2131362057;
                                        ConstraintLayout mainLayoutButton = ViewBindings.findChildViewById(view, id);
                                        if (mainLayoutButton != null) {
                                            id = 2131362091;
                                            // Presence check only. The card at 2131362091 is
                                            // required, but the binding receives only the cards at
                                            // 2131362094 and 2131362095.
                                            if ((MaterialCardView) ViewBindings.findChildViewById(view, id) != null) {
                                                id = 2131362094;
                                                MaterialCardView cardRemove = ViewBindings.findChildViewById(view, id);
                                                if (cardRemove != null) {
                                                    id = 2131362095;
                                                    MaterialCardView statusInfoCard = ViewBindings.findChildViewById(view, id);
                                                    if (statusInfoCard != null) {
                                                        id = 2131362151;
                                                        AppCompatEditText drawableTool = ViewBindings.findChildViewById(view, id);
                                                        if (drawableTool != null) {
                                                            id = 2131362155;
                                                            AppCompatEditText drawableTime = ViewBindings.findChildViewById(view, id);
                                                            if (drawableTime != null) {
                                                                id = 2131362240;
                                                                ShapeableImageView parkingReminderIcon = ViewBindings.findChildViewById(view, id);
                                                                if (parkingReminderIcon != null) {
                                                                    id = 2131362263;
                                                                    ShapeableImageView parkingSearchIcon = ViewBindings.findChildViewById(view, id);
                                                                    if (parkingSearchIcon != null) {
                                                                        id = 2131362313;
                                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                                            id = 2131362634;
                                                                            ProgressBar drawableToolProgress = ViewBindings.findChildViewById(view, id);
                                                                            if (drawableToolProgress != null) {
                                                                                id = 2131362836;
                                                                                MaterialTextView remainingTime = ViewBindings.findChildViewById(view, id);
                                                                                if (remainingTime != null) {
                                                                                    id = 2131362837;
                                                                                    MaterialTextView timeAmount = ViewBindings.findChildViewById(view, id);
                                                                                    if (timeAmount != null) {
                                                                                        id = 2131362869;
                                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                            id = 2131362870;
                                                                                            MaterialTextView parkingName = ViewBindings.findChildViewById(view, id);
                                                                                            if (parkingName != null) {
                                                                                                id = 2131362871;
                                                                                                MaterialTextView noteText = ViewBindings.findChildViewById(view, id);
                                                                                                if (noteText != null) {
                                                                                                    // The root is cast to ScrollView here, as in
                                                                                                    // position 3. A layout with a ConstraintLayout root
                                                                                                    // would throw ClassCastException at this line.
                                                                                                    return new ReminderBinding((ScrollView) view, backIcon, dragHandleContainer, hintInfoLayout, mainLayoutButton, cardRemove, statusInfoCard, drawableTool, drawableTime, parkingReminderIcon, parkingSearchIcon, drawableToolProgress, remainingTime, timeAmount, parkingName, noteText);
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
                        // Fifteen stored views and four presence checks can each be the ID named
                        // here.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 17: {
                        View view = activityHolder.activity.getLayoutInflater().inflate(2131558432, null, false);
                        // Fourteen lookups. Three are presence checks, including a
                        // FragmentContainerView at 2131362323, and eleven views reach
                        // LocationUiState.
                        int id = 2131361884;
                        LinearLayout dragHandleContainer = ViewBindings.findChildViewById(view, id);
                        if (dragHandleContainer != null) {
                            id = 2131361941;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                id = 2131362041;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                    id = 2131362275;
                                    ShapeableImageView imgCloseButton = ViewBindings.findChildViewById(view, id);
                                    if (imgCloseButton != null) {
                                        id = 2131362323;
                                        if ((FragmentContainerView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = 2131362574;
                                            // In this layout 2131362574 is a LinearLayout, the
                                            // same type it has in position 5's layout.
                                            LinearLayout layoutPairs = ViewBindings.findChildViewById(view, id);
                                            if (layoutPairs != null) {
                                                id = 2131362822;
                                                MaterialButton grantingLocationSettingsProgress = ViewBindings.findChildViewById(view, id);
                                                if (grantingLocationSettingsProgress != null) {
                                                    id = 2131362826;
                                                    MaterialTextView headerText = ViewBindings.findChildViewById(view, id);
                                                    if (headerText != null) {
                                                        id = 2131362844;
                                                        MaterialTextView mainMessage = ViewBindings.findChildViewById(view, id);
                                                        if (mainMessage != null) {
                                                            id = 2131362846;
                                                            MaterialTextView moreInfoMessageLanguageMessage = ViewBindings.findChildViewById(view, id);
                                                            if (moreInfoMessageLanguageMessage != null) {
                                                                id = 2131362857;
                                                                MaterialButton positiveMessage = ViewBindings.findChildViewById(view, id);
                                                                if (positiveMessage != null) {
                                                                    id = 2131362859;
                                                                    MaterialButton negativeMessage = ViewBindings.findChildViewById(view, id);
                                                                    if (negativeMessage != null) {
                                                                        id = 2131362861;
                                                                        MaterialButton translationFaFrHint = ViewBindings.findChildViewById(view, id);
                                                                        if (translationFaFrHint != null) {
                                                                            id = 2131362915;
                                                                            View background = ViewBindings.findChildViewById(view, id);
                                                                            if (background != null) {
                                                                                // The last lookup is a plain View, so only its
                                                                                // presence is enforced. It is passed last, after the
                                                                                // three buttons.
                                                                                return new LocationUiState((ConstraintLayout) view, dragHandleContainer, imgCloseButton, layoutPairs, grantingLocationSettingsProgress, headerText, mainMessage, moreInfoMessageLanguageMessage, positiveMessage, negativeMessage, translationFaFrHint, background);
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
                        // Reports whichever of the fourteen IDs was first missing.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 18: {
                        // Ten lookups. Four are presence checks, including a FragmentContainerView
                        // at 2131362326, and six views reach SeeMapBinding.
                        View view = activityHolder.activity.getLayoutInflater().inflate(2131558443, null, false);
                        int id = 2131361945;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131362006;
                            // At 2131362006 this layout holds an AppCompatButton, whereas other
                            // layouts use 2131361974 for a LinearLayout of a similar role.
                            AppCompatButton routeFinderBackButton = ViewBindings.findChildViewById(view, id);
                            if (routeFinderBackButton != null) {
                                id = 2131362038;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                    id = 2131362064;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                        id = 2131362276;
                                        AppCompatImageView appLogo = ViewBindings.findChildViewById(view, id);
                                        if (appLogo != null) {
                                            id = 2131362283;
                                            ShapeableImageView settings = ViewBindings.findChildViewById(view, id);
                                            if (settings != null) {
                                                id = 2131362286;
                                                ShapeableImageView internetStatus = ViewBindings.findChildViewById(view, id);
                                                if (internetStatus != null) {
                                                    id = 2131362290;
                                                    ShapeableImageView homeIcon = ViewBindings.findChildViewById(view, id);
                                                    if (homeIcon != null) {
                                                        id = 2131362326;
                                                        if ((FragmentContainerView) ViewBindings.findChildViewById(view, id) != null) {
                                                            id = 2131362808;
                                                            MaterialTextView fragmentTitle = ViewBindings.findChildViewById(view, id);
                                                            if (fragmentTitle != null) {
                                                                // Six found views plus the root, in lookup order.
                                                                return new SeeMapBinding((ConstraintLayout) view, routeFinderBackButton, appLogo, settings, internetStatus, homeIcon, fragmentTitle);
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
                        // The first missing view in lookup order is reported.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 19: {
                        // Ten lookups. Three are presence checks, at 2131361941, 2131362038 and
                        // 2131362325, and seven views reach ParkingReminderBinding.
                        View view = activityHolder.activity.getLayoutInflater().inflate(2131558438, null, false);
                        int id = 2131361869;
                        LinearLayout dragHandleContainer = ViewBindings.findChildViewById(view, id);
                        if (dragHandleContainer != null) {
                            id = 2131361941;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                id = 2131362002;
                                AppCompatButton inputCancelButton = ViewBindings.findChildViewById(view, id);
                                if (inputCancelButton != null) {
                                    id = 2131362003;
                                    AppCompatButton inputConfirmButton = ViewBindings.findChildViewById(view, id);
                                    if (inputConfirmButton != null) {
                                        id = 2131362038;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                            id = 2131362121;
                                            // Declared as plain View, so any widget class at
                                            // 2131362121 is accepted as long as it exists.
                                            View negativeMessageLabel = ViewBindings.findChildViewById(view, id);
                                            if (negativeMessageLabel != null) {
                                                id = 2131362275;
                                                ShapeableImageView imgCloseButton = ViewBindings.findChildViewById(view, id);
                                                if (imgCloseButton != null) {
                                                    id = 2131362325;
                                                    if ((FragmentContainerView) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = 2131362808;
                                                        MaterialTextView fragmentTitle = ViewBindings.findChildViewById(view, id);
                                                        if (fragmentTitle != null) {
                                                            id = 2131362869;
                                                            MaterialTextView processing = ViewBindings.findChildViewById(view, id);
                                                            if (processing != null) {
                                                                // Seven found views plus the root, in lookup order.
                                                                return new ParkingReminderBinding((ConstraintLayout) view, dragHandleContainer, inputCancelButton, inputConfirmButton, negativeMessageLabel, imgCloseButton, fragmentTitle, processing);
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
                        // Reports the first of the ten IDs whose lookup returned null.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 20: {
                        // Twenty-six lookups split evenly. Thirteen are presence checks, and
                        // thirteen views reach DetailBinding.
                        View view = activityHolder.activity.getLayoutInflater().inflate(2131558444, null, false);
                        int id = 2131361941;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131361974;
                            LinearLayout dragHandleContainer = ViewBindings.findChildViewById(view, id);
                            if (dragHandleContainer != null) {
                                id = 2131361979;
                                MaterialTextView processing = ViewBindings.findChildViewById(view, id);
                                if (processing != null) {
                                    id = 2131362036;
                                    // The ten ConstraintLayouts from 2131362036 to 2131362062 are
                                    // all presence checks. None of them is stored or passed to the
                                    // binding.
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
                                                                            MaterialTextView addressText = ViewBindings.findChildViewById(view, id);
                                                                            if (addressText != null) {
                                                                                id = 2131362199;
                                                                                MaterialTextView infoTextAddress = ViewBindings.findChildViewById(view, id);
                                                                                if (infoTextAddress != null) {
                                                                                    id = 2131362205;
                                                                                    MaterialTextView distanceText = ViewBindings.findChildViewById(view, id);
                                                                                    if (distanceText != null) {
                                                                                        id = 2131362275;
                                                                                        ShapeableImageView toolBarModalImage = ViewBindings.findChildViewById(view, id);
                                                                                        if (toolBarModalImage != null) {
                                                                                            id = 2131362300;
                                                                                            // One more presence-only ConstraintLayout, checked
                                                                                            // between the stored image view and the text views.
                                                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                id = 2131362305;
                                                                                                MaterialTextView isTollWayBooleanText = ViewBindings.findChildViewById(view, id);
                                                                                                if (isTollWayBooleanText != null) {
                                                                                                    id = 2131362320;
                                                                                                    MaterialTextView tollWayText = ViewBindings.findChildViewById(view, id);
                                                                                                    if (tollWayText != null) {
                                                                                                        id = 2131362648;
                                                                                                        MaterialTextView parkingText = ViewBindings.findChildViewById(view, id);
                                                                                                        if (parkingText != null) {
                                                                                                            id = 2131362673;
                                                                                                            MaterialTextView isParkingBooleanText = ViewBindings.findChildViewById(view, id);
                                                                                                            if (isParkingBooleanText != null) {
                                                                                                                id = 2131362807;
                                                                                                                MaterialTextView freeWayText = ViewBindings.findChildViewById(view, id);
                                                                                                                if (freeWayText != null) {
                                                                                                                    id = 2131362827;
                                                                                                                    MaterialTextView isFreeWayBooleanText = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (isFreeWayBooleanText != null) {
                                                                                                                        id = 2131362845;
                                                                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                            id = 2131362936;
                                                                                                                            MaterialTextView toolBarModal = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (toolBarModal != null) {
                                                                                                                                // Thirteen found views plus the root, in lookup
                                                                                                                                // order. The presence-only MaterialTextView at
                                                                                                                                // 2131362845 is left out.
                                                                                                                                return new DetailBinding((ConstraintLayout) view, dragHandleContainer, processing, addressText, infoTextAddress, distanceText, toolBarModalImage, isTollWayBooleanText, tollWayText, parkingText, isParkingBooleanText, freeWayText, isFreeWayBooleanText, toolBarModal);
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
                        // Any of the twenty-six IDs can appear here, depending on which lookup
                        // first returned null.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }

                    case 21: {
                        // Thirty-two lookups, the longest chain in this provider. Six of the found
                        // views are wrapped as ViewHolderBinding before being passed to
                        // WeatherBinding.
                        View view = activityHolder.activity.getLayoutInflater().inflate(2131558449, null, false);
                        int id = 2131361844;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131361973;
                            ShapeableImageView backIcon = ViewBindings.findChildViewById(view, id);
                            if (backIcon != null) {
                                id = 2131361974;
                                LinearLayout dragHandleContainer = ViewBindings.findChildViewById(view, id);
                                if (dragHandleContainer != null) {
                                    // IDs are not checked in ascending order here. 2131362063 is
                                    // checked before 2131362055, so with both missing, the message
                                    // names 2131362063.
                                    id = 2131362063;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                        id = 2131362055;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                            id = 2131362061;
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                id = 2131362153;
                                                AppCompatEditText textField = ViewBindings.findChildViewById(view, id);
                                                if (textField != null) {
                                                    id = 2131362200;
                                                    // A Group is looked up like any other view and is
                                                    // passed to the binding as is.
                                                    Group weatherCard = ViewBindings.findChildViewById(view, id);
                                                    if (weatherCard != null) {
                                                        id = 2131362215;
                                                        View currentInfo = ViewBindings.findChildViewById(view, id);
                                                        if (currentInfo != null) {
                                                            // The wrapper is built as soon as its view is found,
                                                            // before the next lookup runs. If a later view is
                                                            // missing, ViewHolderBinding.bind has already been
                                                            // called for every included view found so far.
                                                            ViewHolderBinding currentInfoBinding = ViewHolderBinding.bind(currentInfo);
                                                            id = 2131362238;
                                                            if ((ShapeableImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                                id = 2131362263;
                                                                ShapeableImageView hourly = ViewBindings.findChildViewById(view, id);
                                                                if (hourly != null) {
                                                                    id = 2131362264;
                                                                    ShapeableImageView _24Hours = ViewBindings.findChildViewById(view, id);
                                                                    if (_24Hours != null) {
                                                                        id = 2131362265;
                                                                        ShapeableImageView _5Days = ViewBindings.findChildViewById(view, id);
                                                                        if (_5Days != null) {
                                                                            id = 2131362274;
                                                                            ShapeableImageView locationIcon = ViewBindings.findChildViewById(view, id);
                                                                            if (locationIcon != null) {
                                                                                id = 2131362635;
                                                                                ProgressBar drawableToolProgress = ViewBindings.findChildViewById(view, id);
                                                                                if (drawableToolProgress != null) {
                                                                                    id = 2131362636;
                                                                                    ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                                                                                    if (progressBar != null) {
                                                                                        id = 2131362643;
                                                                                        View mainInfo = ViewBindings.findChildViewById(view, id);
                                                                                        if (mainInfo != null) {
                                                                                            // mainInfo is wrapped at this point, between the two
                                                                                            // ProgressBar lookups and the secondaryInfo lookup.
                                                                                            ViewHolderBinding mainInfoBinding = ViewHolderBinding.bind(mainInfo);
                                                                                            id = 2131362645;
                                                                                            View secondaryInfo = ViewBindings.findChildViewById(view, id);
                                                                                            if (secondaryInfo != null) {
                                                                                                ViewHolderBinding secondaryInfoBinding = ViewHolderBinding.bind(secondaryInfo);
                                                                                                id = 2131362679;
                                                                                                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                                                                                                if (recyclerView != null) {
                                                                                                    id = 2131362690;
                                                                                                    if ((ScrollView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                        id = 2131362766;
                                                                                                        View forecastInfo = ViewBindings.findChildViewById(view, id);
                                                                                                        if (forecastInfo != null) {
                                                                                                            // forecastInfo is wrapped only after the ScrollView
                                                                                                            // presence check at 2131362690 has passed.
                                                                                                            ViewHolderBinding forecastInfoBinding = ViewHolderBinding.bind(forecastInfo);
                                                                                                            id = 2131362808;
                                                                                                            MaterialTextView newTitle = ViewBindings.findChildViewById(view, id);
                                                                                                            if (newTitle != null) {
                                                                                                                id = 2131362828;
                                                                                                                MaterialTextView newStartPointText = ViewBindings.findChildViewById(view, id);
                                                                                                                if (newStartPointText != null) {
                                                                                                                    id = 2131362832;
                                                                                                                    MaterialTextView titleText = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (titleText != null) {
                                                                                                                        id = 2131362866;
                                                                                                                        MaterialTextView titleForCurrentTemperatureText = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (titleForCurrentTemperatureText != null) {
                                                                                                                            id = 2131362867;
                                                                                                                            MaterialTextView titleForCurrentTemperatureValue = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (titleForCurrentTemperatureValue != null) {
                                                                                                                                id = 2131362869;
                                                                                                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                                    id = 2131362872;
                                                                                                                                    MaterialTextView formerState = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (formerState != null) {
                                                                                                                                        id = 2131362879;
                                                                                                                                        MaterialTextView currentState = ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (currentState != null) {
                                                                                                                                            id = 2131362880;
                                                                                                                                            MaterialTextView currentFeelsLikeText = ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (currentFeelsLikeText != null) {
                                                                                                                                                id = 2131362930;
                                                                                                                                                View bottomLeftLayoutPairs = ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (bottomLeftLayoutPairs != null) {
                                                                                                                                                    ViewHolderBinding bottomLeftBinding = ViewHolderBinding.bind(bottomLeftLayoutPairs);
                                                                                                                                                    id = 2131362937;
                                                                                                                                                    View bottomRightLayoutPairs = ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (bottomRightLayoutPairs != null) {
                                                                                                                                                        ViewHolderBinding bottomRightBinding = ViewHolderBinding.bind(bottomRightLayoutPairs);
                                                                                                                                                        // The binding receives raw views and the six
                                                                                                                                                        // ViewHolderBinding wrappers in lookup order, with
                                                                                                                                                        // the wrappers in place of their underlying views.
                                                                                                                                                        return new WeatherBinding((ConstraintLayout) view, backIcon, dragHandleContainer, textField, weatherCard, currentInfoBinding, hourly, _24Hours, _5Days, locationIcon, drawableToolProgress, progressBar, mainInfoBinding, secondaryInfoBinding, recyclerView, forecastInfoBinding, newTitle, newStartPointText, titleText, titleForCurrentTemperatureText, titleForCurrentTemperatureValue, formerState, currentState, currentFeelsLikeText, bottomLeftBinding, bottomRightBinding);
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
                        // The first missing ID among all thirty-two lookups is reported, including
                        // the six included views.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }
                }
                // Reached only when position is outside 0 to 21, since every listed case returns
                // or throws. The position value is used as the error's detail.
                throw new AssertionError(position);

            // Taken for every kind other than 0, so callers cannot pass an unknown kind and get an
            // error; it is treated as a fragment request.
            default:
                // The cast runs before the position switch, so an ActivityHolder passed with a
                // nonzero kind fails here for every position.
                ComponentsHolder fragmentHolder = (ComponentsHolder) holder;
                switch (position) {
                    case 0: {
                        // This branch reads its orientation providers from the fragment holder's
                        // component, not from the component field of this provider.
                        SingletonComponent holderComponent = fragmentHolder.component;
                        FusedOrientationProviderClient client = (FusedOrientationProviderClient) holderComponent.orientationClientProvider.get();
                        DeviceOrientationRequest request = (DeviceOrientationRequest) holderComponent.orientationRequestProvider.get();
                        Context context = holderComponent.applicationModule.context;
                        // Both provider values are fetched before this context check. Their get()
                        // calls therefore run whatever the context turns out to be.
                        Preconditions.checkNotNullFromProvides(context);
                        // CompassSensorHost is built inside this call, so each CompassViewModel
                        // gets its own host around the client, request and context fetched just
                        // above.
                        return new CompassViewModel(new CompassSensorHost(client, request, context));
                    }

                    case 1:
                        // Reads the location provider from this provider's component field, not
                        // from the fragment holder's component.
                        return new LocationViewModel((app.location.LocationRepository) component.locationRepositoryProvider.get());

                    case 2:
                        // Also reads from this provider's component field. No context is needed,
                        // so no context check runs on this path.
                        return new ParkingReminderViewModel((app.parking.ParkingRepository) component.parkingRepositoryProvider.get());

                    case 3: {
                        // The context is taken from the fragment holder's component and checked
                        // before use, as in positions 0, 4 and 5.
                        Context context = fragmentHolder.component.applicationModule.context;
                        Preconditions.checkNotNullFromProvides(context);
                        // Same ForecastRepository constructor as position 4, differing only in the
                        // second argument, 0 here and 1 there. Each call creates its own
                        // repository.
                        return new SensorViewModel(new ForecastRepository(context, 0));
                    }

                    case 4: {
                        Context context = fragmentHolder.component.applicationModule.context;
                        Preconditions.checkNotNullFromProvides(context);
                        // The context comes from the fragment holder's component, while the
                        // location provider comes from this provider's component field. This is
                        // the only position that reads from both.
                        return new SyncRepository(new ForecastRepository(context, 1), (app.location.LocationRepository) component.locationRepositoryProvider.get());
                    }

                    case 5: {
                        // Both the context and the connectivity manager provider come from the
                        // fragment holder's component. The manager is fetched only after the
                        // context check.
                        SingletonComponent holderComponent = fragmentHolder.component;
                        Context context = holderComponent.applicationModule.context;
                        Preconditions.checkNotNullFromProvides(context);
                        // ConnectivityTracker is created anew on every call, so each
                        // SignalViewModel observes through its own tracker.
                        return new SignalViewModel(new ConnectivityTracker(context, (android.net.ConnectivityManager) holderComponent.systemConnectivityManager.get()));
                    }
                }
                // Reached only when position is outside 0 to 5 for a nonzero kind. The position
                // value becomes the error's detail.
                throw new AssertionError(position);

        }
    }
}
