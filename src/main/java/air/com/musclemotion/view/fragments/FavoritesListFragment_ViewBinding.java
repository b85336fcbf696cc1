/*
 * Binds the favourites list screen's empty-state image and two title views on top of
 * BaseFragment's optional progress view, and clears them in unbind before the base clears its own.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

/**
 * Binds FavoritesListFragment's view fields; the fields marked @Nullable may be absent from the layout.
 */
public class FavoritesListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FavoritesListFragment target;

  @UiThread
  public FavoritesListFragment_ViewBinding(FavoritesListFragment target, View source) {
    super(target, source);
    this.target = target;

    // All three views are required: binding throws if any is missing from the layout or has
    // another type.
    target.imageViewPhoneFavorite = Utils.findRequiredViewAsType(source, R.id.imageViewPhoneFavorite, "field 'imageViewPhoneFavorite'", ImageView.class);
    target.titleViewFavoriteAdd = Utils.findRequiredViewAsType(source, R.id.titleViewFavoriteAdd, "field 'titleViewFavoriteAdd'", TextView.class);
    target.titleViewFavoriteEmpty = Utils.findRequiredViewAsType(source, R.id.titleViewFavoriteEmpty, "field 'titleViewFavoriteEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    FavoritesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewPhoneFavorite = null;
    target.titleViewFavoriteAdd = null;
    target.titleViewFavoriteEmpty = null;

    // This class's fields are cleared first, then the base unbind runs its own one-time check and
    // clears progressView.
    super.unbind();
  }
}
