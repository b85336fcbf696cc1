/*
 * Sends a click to one of four static handlers on FavoriteVideoFragment, picked by the type given
 * at construction, so one listener class can back several views of that fragment.
 */
package air.com.musclemotion.view.fragments;

import android.view.View;

public final class FavoriteVideoClickListener implements View.OnClickListener {
    public final int type;
    public final FavoriteVideoFragment fragment;

    public FavoriteVideoClickListener(FavoriteVideoFragment favoriteVideoFragment, int i) {
        this.type = i;
        this.fragment = favoriteVideoFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        FavoriteVideoFragment favoriteVideoFragment = this.fragment;
        // Types 0, 1 and 2 map to the first three handlers. Every other value, negative ones
        // included, reaches onFourthViewClick, so an unexpected type lands in that branch instead
        // of being rejected.
        switch (i) {
            case 0:
                FavoriteVideoFragment.onFirstViewClick(favoriteVideoFragment, view);
                return;
            case 1:
                FavoriteVideoFragment.onSecondViewClick(favoriteVideoFragment, view);
                return;
            case 2:
                FavoriteVideoFragment.onThirdViewClick(favoriteVideoFragment, view);
                return;
            default:
                FavoriteVideoFragment.onFourthViewClick(favoriteVideoFragment, view);
                return;
        }
    }
}
