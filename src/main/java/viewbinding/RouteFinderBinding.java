/*
 * Holds the route finder screen's views, all passed into the constructor, and gives the two
 * address boxes second names: etStartLocation is fromText and etEndLocation is toText. The travel
 * mode cards and icons, the voice icons and the clear icons are separate fields. This class
 * attaches no listener and links none of them; it only keeps the references for the code that uses
 * the binding.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of the route finder screen (activity_route_finder). */
public final class RouteFinderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ShapeableImageView backButton;
    public final LinearLayout adCard;
    public final AppCompatButton themeLabel;
    public final MaterialCardView bikingCard;
    public final MaterialCardView drivingCard;
    public final MaterialCardView transitCard;
    public final MaterialCardView walkingCard;
    public final AppCompatEditText toText;
    public final AppCompatEditText fromText;
    public final ShapeableImageView bikeIcon;
    public final ShapeableImageView ivCurrentAddress;
    public final ShapeableImageView transitIcon;
    public final ShapeableImageView driveIcon;
    public final ShapeableImageView walkIcon;
    public final ShapeableImageView speakFrom;
    public final ShapeableImageView fromVoice;
    public final ShapeableImageView toVoice;
    public final ShapeableImageView clearStart;
    public final ShapeableImageView clearEnd;
    public final ProgressBar pbAddress;
    /**
     * startPoint and endPoint are kept only as View, so anything beyond plain View calls needs a
     * cast.
     */
    public final View startPoint;
    public final View endPoint;
    public final AppCompatEditText etStartLocation; // = fromText
    public final AppCompatEditText etEndLocation; // = toText

    /**
     * toText comes before fromText here. Because both are AppCompatEditText, passing them in
     * from-then-to order compiles and swaps what etStartLocation and etEndLocation refer to. Ten
     * ShapeableImageView parameters, from bikeIcon to clearEnd, also bind by position alone.
     */
    public RouteFinderBinding(ConstraintLayout rootView, ShapeableImageView backButton, LinearLayout adCard, AppCompatButton themeLabel, MaterialCardView bikingCard, MaterialCardView drivingCard, MaterialCardView transitCard, MaterialCardView walkingCard, AppCompatEditText toText, AppCompatEditText fromText, ShapeableImageView bikeIcon, ShapeableImageView ivCurrentAddress, ShapeableImageView transitIcon, ShapeableImageView driveIcon, ShapeableImageView walkIcon, ShapeableImageView speakFrom, ShapeableImageView fromVoice, ShapeableImageView toVoice, ShapeableImageView clearStart, ShapeableImageView clearEnd, ProgressBar pbAddress, View startPoint, View endPoint) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.adCard = adCard;
        this.themeLabel = themeLabel;
        this.bikingCard = bikingCard;
        this.drivingCard = drivingCard;
        this.transitCard = transitCard;
        this.walkingCard = walkingCard;
        this.toText = toText;
        this.fromText = fromText;
        this.bikeIcon = bikeIcon;
        this.ivCurrentAddress = ivCurrentAddress;
        this.transitIcon = transitIcon;
        this.driveIcon = driveIcon;
        this.walkIcon = walkIcon;
        this.speakFrom = speakFrom;
        this.fromVoice = fromVoice;
        this.toVoice = toVoice;
        this.clearStart = clearStart;
        this.clearEnd = clearEnd;
        this.pbAddress = pbAddress;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        // Both aliases read fields assigned above, so they must follow those lines. Each pair then
        // names one EditText, and text set through one name reads back through the other.
        this.etStartLocation = this.fromText;
        this.etEndLocation = this.toText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
