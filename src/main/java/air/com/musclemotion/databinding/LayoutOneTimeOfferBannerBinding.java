/*
 * Binds the layout_one_time_offer_banner tree, a ConstraintLayout root with close and go buttons
 * plus title and subtitle texts. inflate builds the tree and calls bind, which finds the four
 * children by ID in order. bind returns an immutable binding, or throws a NullPointerException
 * naming the first ID that could not be found.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutOneTimeOfferBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are resolved by ID under the root; the binding only exposes them and sets no
   * listeners.
   */
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibGo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and fed only by bind, so the root and all four children are non-null in any instance.
   */
  private LayoutOneTimeOfferBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibClose, @NonNull ImageButton ibGo, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ibGo = ibGo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneTimeOfferBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneTimeOfferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_one_time_offer_banner, parent, false);
    // Calling with attachToParent true and a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneTimeOfferBannerBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup skip straight to the error path, with id left at the
    // failing ID.
    missingId: {
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ib_go;
      ImageButton ibGo = ViewBindings.findChildViewById(rootView, id);
      if (ibGo == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top element is not a
      // ConstraintLayout. This can happen only after all four lookups pass.
      return new LayoutOneTimeOfferBannerBinding((ConstraintLayout) rootView, ibClose, ibGo,
          tvSubtitle, tvTitle);
    }
    // For example, with ib_close present but ib_go absent, the second lookup breaks and the
    // message ends in id/ib_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
