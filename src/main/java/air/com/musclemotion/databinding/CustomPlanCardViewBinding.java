/*
 * Gives typed access to the custom_plan_card_view layout: a LinearLayout root and three
 * AppCompatTextViews, clientsCount, subtitile and title. inflate builds the tree and passes the
 * root to bind. bind finds the text views by id and reuses the root itself as container.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomPlanCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView clientsCount;

  /**
   * The same object as rootView, so changes made through container apply to the view that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView subtitile;

  @NonNull
  public final AppCompatTextView title;

  private CustomPlanCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView clientsCount, @NonNull LinearLayout container,
      @NonNull AppCompatTextView subtitile, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.clientsCount = clientsCount;
    this.container = container;
    this.subtitile = subtitile;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlanCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlanCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_plan_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlanCardViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Only three ids are searched. If subtitile is the first missing one, the exception names it,
    // since clientsCount has already passed and title is never reached.
    missingId: {
      id = R.id.clientsCount;
      AppCompatTextView clientsCount = ViewBindings.findChildViewById(rootView, id);
      if (clientsCount == null) {
        break missingId;
      }

      // No lookup is done for container because the root view itself fills this field. It can
      // therefore never be the reason bind throws, and id still holds R.id.clientsCount at this
      // point.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.subtitile;
      AppCompatTextView subtitile = ViewBindings.findChildViewById(rootView, id);
      if (subtitile == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast twice, here and for container, and both casts require a LinearLayout
      // root.
      return new CustomPlanCardViewBinding((LinearLayout) rootView, clientsCount, container,
          subtitile, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
