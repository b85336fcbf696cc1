/*
 * A favorites list restricted to a set of chapters. createInstance stores the chapters in the
 * fragment arguments, and onCreate reads them back before calling super.onCreate, so the field is
 * set before the base class runs. Presenters are built from that list, and updateItems keeps the
 * loaded videos and passes them to the host activity.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IFavoritesListPA;
import air.com.musclemotion.interfaces.view.IFavoritesVA;
import air.com.musclemotion.presenter.FavoritesByCategoryPresenter;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class FavoritesByCategoryFragment extends FavoritesListFragment {
    private static final String FAVORITE_CHAPTERS = "favorite_chapters";
    private List<FavoriteChapter> favoriteChapters;

    /**
     * FavoriteChapter is put into the Bundle as a Parcelable list, so it survives the fragment
     * being recreated from its arguments.
     */
    public static FavoritesByCategoryFragment createInstance(ArrayList<FavoriteChapter> favoriteChapters) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(FAVORITE_CHAPTERS, favoriteChapters);
        FavoritesByCategoryFragment fragment =
                new FavoritesByCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public IFavoritesListPA.VA createPresenter() {
        return new FavoritesByCategoryPresenter(this, favoriteChapters);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Without arguments favoriteChapters stays null and is passed to the presenter as null.
        if (getArguments() != null) {
            favoriteChapters = getArguments().getParcelableArrayList(FAVORITE_CHAPTERS);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getTagName() {
        return FavoritesByCategoryFragment.class.getSimpleName();
    }

    /**
     * Builds a new presenter on each call, the same way as createPresenter.
     */
    public IFavoritesListPA.VA buildPresenter() {
        return new FavoritesByCategoryPresenter(this, favoriteChapters);
    }

    @Override
    public void updateItems(List<VideoItem> cachedVideos) {
        // The items are stored even when the activity is gone. The host activity must implement
        // IFavoritesVA, or the cast below throws.
        this.cachedItems = cachedVideos;
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((IFavoritesVA) getActivity()).cacheVideosForPlaylistByCategory(cachedVideos);
        }
    }
}
