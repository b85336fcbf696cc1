/*
 * Sends an item reported by a result callback to the host activity, which removes it from
 * favorites.
 */
package app.pager;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.view.IFavoritesVA;
import air.com.musclemotion.view.fragments.FavoritesListFragment;

public final class FavoritesUnfavoriteCallback implements ResultCallback {
    public final FavoritesListFragment fragment;

    public FavoritesUnfavoriteCallback(FavoritesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        // A detached fragment or a finishing activity drops the result. Otherwise the result must
        // be a VideoItem for the cast.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            ((IFavoritesVA) fragment.getActivity()).unfavoriteItem((VideoItem) result);
        }
    }
}
