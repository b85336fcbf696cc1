/*
 * Holds typed references to the three images and four text views of the allow-notification layout,
 * which is rooted at a ConstraintLayout. The inflate overloads create the view and pass it to
 * bind, which finds every child by id. bind either returns a complete binding or throws, naming
 * the first child it cannot find.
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

/**
 * An immutable data container storing view references.
 */
public final class FragmentAllowNotificationBinding
    implements ViewBinding {
  /**
   * bind casts the supplied view to ConstraintLayout, so the layout's root must be that type or
   * the cast fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBulb;

  @NonNull
  public final ImageView ivLightning;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvBeFirst;

  @NonNull
  public final TextView tvGetNotified;

  @NonNull
  public final TextView tvStayAhead;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after it has found each view.
   */
  private FragmentAllowNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBulb, @NonNull ImageView ivLightning, @NonNull ImageView ivStar,
      @NonNull TextView tvBeFirst, @NonNull TextView tvGetNotified, @NonNull TextView tvStayAhead,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBulb = ivBulb;
    this.ivLightning = ivLightning;
    this.ivStar = ivStar;
    this.tvBeFirst = tvBeFirst;
    this.tvGetNotified = tvGetNotified;
    this.tvStayAhead = tvStayAhead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned binding's root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent only when asked, so bind always works on
    // the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_allow_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllowNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null breaks out with id left at that view, so the
    // views after it are not searched.
    missingId: {
      id = R.id.iv_bulb;
      ImageView ivBulb = ViewBindings.findChildViewById(rootView, id);
      if (ivBulb == null) {
        break missingId;
      }

      id = R.id.iv_lightning;
      ImageView ivLightning = ViewBindings.findChildViewById(rootView, id);
      if (ivLightning == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tv_be_first;
      TextView tvBeFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvBeFirst == null) {
        break missingId;
      }

      id = R.id.tv_get_notified;
      TextView tvGetNotified = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNotified == null) {
        break missingId;
      }

      id = R.id.tv_stay_ahead;
      TextView tvStayAhead = ViewBindings.findChildViewById(rootView, id);
      if (tvStayAhead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all seven children were found.
      return new FragmentAllowNotificationBinding((ConstraintLayout) rootView, ivBulb, ivLightning,
          ivStar, tvBeFirst, tvGetNotified, tvStayAhead, tvTitle);
    }
    // The thrown NullPointerException carries the missing id's resource name, e.g. one ending in
    // tv_title if only the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
