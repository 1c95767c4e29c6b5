/*
 * Holds the full-screen map's controls, passed in already found: a text button, a close image,
 * three map-type images and the address text. getRoot returns their ConstraintLayout.
 */
package viewbinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the full-screen map (activity_see_map). */
public final class SeeMapBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatButton mapButton;
    public final AppCompatImageView closeButton;
    public final ShapeableImageView hybridButton;
    public final ShapeableImageView satelliteButton;
    public final ShapeableImageView terrainButton;
    public final MaterialTextView addressText;

    /**
     * hybridButton, satelliteButton and terrainButton share one type and sit side by side, so
     * their order at the call site decides which image each field gets. Nothing here keeps them in
     * step or marks one as selected; that is left to the screen.
     */
    public SeeMapBinding(ConstraintLayout rootView, AppCompatButton mapButton, AppCompatImageView closeButton, ShapeableImageView hybridButton, ShapeableImageView satelliteButton, ShapeableImageView terrainButton, MaterialTextView addressText) {
        this.rootView = rootView;
        this.mapButton = mapButton;
        this.closeButton = closeButton;
        this.hybridButton = hybridButton;
        this.satelliteButton = satelliteButton;
        this.terrainButton = terrainButton;
        this.addressText = addressText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
