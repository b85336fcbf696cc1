/*
 * Binds the item_strength_stretch row: a ConstraintLayout root holding an icon with a circular
 * progress indicator, a play image, a title and a divider. Instances come only from bind, reached
 * directly or through either inflate overload. bind finds the five children in order and throws on
 * the first one that is absent, so every public field is non-null.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemStrengthStretchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icPlay;

  /**
   * icon is a Material ShapeableImageView, distinct from icPlay, which is a plain ImageView. The
   * two are separate children with the ids icon and ic_play.
   */
  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView title;

  private ItemStrengthStretchBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView icPlay, @NonNull ShapeableImageView icon,
      @NonNull CircularProgressIndicator progress, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.icPlay = icPlay;
    this.icon = icon;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrengthStretchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrengthStretchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps the view from being added twice. parent only
    // lends layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.item_strength_stretch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrengthStretchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is divider, ic_play, icon, progress, title. id is reassigned before each, so a
    // break leaves the first missing id for the message; for example, title missing alone reports
    // title.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_play;
      ImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemStrengthStretchBinding((ConstraintLayout) rootView, divider, icPlay, icon,
          progress, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
