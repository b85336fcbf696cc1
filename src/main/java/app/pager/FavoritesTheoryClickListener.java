/*
 * Passes a tapped favorite item to the hosting activity, which must implement IFavoritesVA, so it
 * can act on the selection.
 */
package app.pager;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.view.IFavoritesVA;
import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.fragments.FavoritesListFragment;

public final class FavoritesTheoryClickListener implements VideoAdapter.TheoryClickListener {
    public final FavoritesListFragment fragment;

    public FavoritesTheoryClickListener(FavoritesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTheoryClick(VideoItem videoItem) {
        // Skips the call when the fragment is detached or its activity is finishing, so no
        // selection reaches a closing screen.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            ((IFavoritesVA) fragment.getActivity()).favoriteItemSelected(videoItem);
        }
    }
}
