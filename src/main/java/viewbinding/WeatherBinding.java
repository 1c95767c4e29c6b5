/*
 * Gathers the weather screen's views in one object. The constructor takes twenty-six already found
 * views and nested bindings and stores each one, then points thirteen more fields at the same
 * objects. searchInput and the fields under the grouping comment are second names, so a change
 * made through either name reaches one view. getRoot returns the root the binding was built from.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import holder.ViewHolderBinding;

/** View binding of the weather screen (activity_weather). */
public final class WeatherBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ShapeableImageView backButton;
    public final LinearLayout adContainer;
    public final AppCompatEditText cityInput;
    public final Group weatherGroup;
    /**
     * Six fields hold ViewHolderBinding objects. Each is passed in as its own argument, and this
     * class only stores them.
     */
    public final ViewHolderBinding currentInfo;
    public final ShapeableImageView hourlyButton;
    public final ShapeableImageView dailyButton;
    public final ShapeableImageView weeklyButton;
    public final ShapeableImageView locationButton;
    public final ProgressBar pbCurrentWeather;
    public final ProgressBar pbForecasting;
    public final ViewHolderBinding mainInfo;
    public final ViewHolderBinding secondaryInfo;
    public final RecyclerView rvForecast;
    public final ViewHolderBinding forecastInfo;
    public final MaterialTextView title;
    public final MaterialTextView cityText;
    public final MaterialTextView conditionText;
    public final MaterialTextView temperatureLabel;
    public final MaterialTextView temperatureText;
    public final MaterialTextView tvError;
    public final MaterialTextView weatherState;
    public final MaterialTextView feelsLikeText;
    public final ViewHolderBinding bottomLeft;
    public final ViewHolderBinding bottomRight;
    /**
     * This is the city input under another name, so text read through searchInput or cityInput is
     * the same.
     */
    public final AppCompatEditText searchInput; // = cityInput
    // the same views under the names the weather screen's code reads
    public final Group layoutCurrentWeather; // = weatherGroup
    /**
     * This is the same object as locationButton. An image set here for the weather icon replaces
     * the location button's image, and a click listener set through either name fills the same
     * single slot.
     */
    public final ShapeableImageView ivWeatherIcon; // = locationButton
    public final MaterialTextView tvCity; // = cityText
    public final MaterialTextView tvDescription; // = conditionText
    public final MaterialTextView tvTemp; // = temperatureText
    /**
     * tvTemp is temperatureText and tvTempF is temperatureLabel. They are two distinct text views
     * of the same type, so mixing the names up compiles without complaint.
     */
    public final MaterialTextView tvTempF; // = temperatureLabel
    /**
     * The six layout names map in order onto currentInfo, mainInfo, secondaryInfo, forecastInfo,
     * bottomLeft and bottomRight. For example, layoutPressure is the secondaryInfo binding.
     */
    public final ViewHolderBinding layoutHumidity; // = currentInfo
    public final ViewHolderBinding layoutPrecipitation; // = mainInfo
    public final ViewHolderBinding layoutPressure; // = secondaryInfo
    public final ViewHolderBinding layoutTemperature; // = forecastInfo
    public final ViewHolderBinding layoutVisibility; // = bottomLeft
    public final ViewHolderBinding layoutWindSpeed; // = bottomRight

    /**
     * Arguments match by position, and many neighbours share a type: the four image buttons from
     * hourlyButton to locationButton, or temperatureLabel and temperatureText. A swapped pair
     * compiles and only shows up when the wrong view gets filled.
     */
    public WeatherBinding(ConstraintLayout rootView, ShapeableImageView backButton, LinearLayout adContainer, AppCompatEditText cityInput, Group weatherGroup, ViewHolderBinding currentInfo, ShapeableImageView hourlyButton, ShapeableImageView dailyButton, ShapeableImageView weeklyButton, ShapeableImageView locationButton, ProgressBar pbCurrentWeather, ProgressBar pbForecasting, ViewHolderBinding mainInfo, ViewHolderBinding secondaryInfo, RecyclerView rvForecast, ViewHolderBinding forecastInfo, MaterialTextView title, MaterialTextView cityText, MaterialTextView conditionText, MaterialTextView temperatureLabel, MaterialTextView temperatureText, MaterialTextView tvError, MaterialTextView weatherState, MaterialTextView feelsLikeText, ViewHolderBinding bottomLeft, ViewHolderBinding bottomRight) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.adContainer = adContainer;
        this.cityInput = cityInput;
        this.weatherGroup = weatherGroup;
        this.currentInfo = currentInfo;
        this.hourlyButton = hourlyButton;
        this.dailyButton = dailyButton;
        this.weeklyButton = weeklyButton;
        this.locationButton = locationButton;
        this.pbCurrentWeather = pbCurrentWeather;
        this.pbForecasting = pbForecasting;
        this.mainInfo = mainInfo;
        this.secondaryInfo = secondaryInfo;
        this.rvForecast = rvForecast;
        this.forecastInfo = forecastInfo;
        this.title = title;
        this.cityText = cityText;
        this.conditionText = conditionText;
        this.temperatureLabel = temperatureLabel;
        this.temperatureText = temperatureText;
        this.tvError = tvError;
        this.weatherState = weatherState;
        this.feelsLikeText = feelsLikeText;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.searchInput = this.cityInput;
        // The aliases are set from the parameters rather than read back from fields, but both hold
        // the same references. So layoutCurrentWeather and weatherGroup are one Group, and a
        // visibility change on it applies to every view the Group references.
        this.layoutCurrentWeather = weatherGroup;
        this.ivWeatherIcon = locationButton;
        this.tvCity = cityText;
        this.tvDescription = conditionText;
        this.tvTemp = temperatureText;
        this.tvTempF = temperatureLabel;
        this.layoutHumidity = currentInfo;
        this.layoutPrecipitation = mainInfo;
        this.layoutPressure = secondaryInfo;
        this.layoutTemperature = forecastInfo;
        this.layoutVisibility = bottomLeft;
        this.layoutWindSpeed = bottomRight;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
