/*
 * Relays a share-button click on the favorite video screen to its presenter, which handles the
 * share.
 */
package app.pager;

import air.com.musclemotion.interfaces.presenter.IVideoFavoritePA;
import air.com.musclemotion.view.fragments.FavoriteVideoFragment;

import android.view.View;

public final class FavoriteVideoShareClickListener implements View.OnClickListener {
    public final FavoriteVideoFragment fragment;

    public FavoriteVideoShareClickListener(FavoriteVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // With no presenter, the click does nothing.
        if (fragment.getPresenter() != null) {
            ((IVideoFavoritePA.VA) fragment.getPresenter()).onShareVideoClick();
        }
    }
}
