/*
 * Lists favourite videos, and shows a placeholder image with two captions when the list is empty.
 * FavoritesListPresenter drives it: showFavorites hands raw items to the presenter's
 * processVideoItems, and the presenter calls back displayItems. displayItems fills the adapter
 * and, through updateItems, caches the list and passes it to the host for playlists. Item
 * selection, unfavouriting, filter buttons and sub-filter visibility go to the host activity,
 * which is cast to IFavoritesVA and must implement it. Section changes go the other way, from the
 * host to the presenter.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.IFavoritesListPA;
import air.com.musclemotion.interfaces.view.IFavoritesListVA;
import air.com.musclemotion.interfaces.view.IFavoritesPagerFragment;
import air.com.musclemotion.interfaces.view.IFavoritesVA;
import air.com.musclemotion.presenter.FavoritesListPresenter;
import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.custom.FilterSectionsTypeButton;
import air.com.musclemotion.view.custom.SpacesItemDecoration;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

public class FavoritesListFragment extends BaseFragment<IFavoritesListPA.VA> implements IFavoritesPagerFragment, IFavoritesListVA {

    @BindView(R.id.imageViewPhoneFavorite)
    @SuppressLint("NonConstantResourceId")
    public ImageView imageViewPhoneFavorite;

    @BindView(R.id.titleViewFavoriteAdd)
    @SuppressLint("NonConstantResourceId")
    public TextView titleViewFavoriteAdd;

    @BindView(R.id.titleViewFavoriteEmpty)
    @SuppressLint("NonConstantResourceId")
    public TextView titleViewFavoriteEmpty;

    /**
     * Looked up in onViewCreated, so it is null until then.
     */
    private RecyclerView videosRecycler;
    /**
     * Created in onViewCreated; deleteItems and displayItems use it without a null check, so they
     * must come after that.
     */
    private VideoAdapter adapter;
    /**
     * Starts as an empty list, so getCachedItemForPlaylist returns a list before the first
     * display. updateItems later replaces it with the list it receives.
     */
    public List<VideoItem> cachedItems = new ArrayList<>();

    @Override
    public void buttonsCreated(List<FilterSectionsTypeButton> buttons) {
        // Every call to the host in this class checks only for null and finishing, then casts, so
        // a host without IFavoritesVA throws ClassCastException.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((IFavoritesVA) getActivity()).filterButtonsCreated(buttons);
        }
    }

    @Override
    public void deleteItems(VideoItem item) {
        // Removes the item from the adapter only; cachedItems and the placeholder views are left
        // as they were.
        adapter.deleteItem(item);
    }

    @Override
    public void displayItems(List<VideoItem> items, boolean isFirstVisit) {
        if (items.size() != 0) {
            imageViewPhoneFavorite.setVisibility(View.GONE);
            titleViewFavoriteAdd.setVisibility(View.GONE);
            titleViewFavoriteEmpty.setVisibility(View.GONE);
        } else {
            imageViewPhoneFavorite.setVisibility(View.VISIBLE);
            titleViewFavoriteAdd.setVisibility(View.VISIBLE);
            titleViewFavoriteEmpty.setVisibility(View.VISIBLE);
        }

        // Caches the list and tells the host before the adapter gets it, so the host's playlist
        // and the shown rows come from the same list.
        updateItems(items);
        videosRecycler.setVisibility(View.VISIBLE);
        adapter.setItems(items);

        // Jumps to the top only on the first visit; later refreshes keep the scroll position.
        if (isFirstVisit) {
            videosRecycler.scrollToPosition(0);
        }
    }

    public void updateItems(List<VideoItem> items) {
        if (items.size() != 0) {
            imageViewPhoneFavorite.setVisibility(View.GONE);
            titleViewFavoriteAdd.setVisibility(View.GONE);
            titleViewFavoriteEmpty.setVisibility(View.GONE);
        } else {
            imageViewPhoneFavorite.setVisibility(View.VISIBLE);
            titleViewFavoriteAdd.setVisibility(View.VISIBLE);
            titleViewFavoriteEmpty.setVisibility(View.VISIBLE);
        }
        // Keeps the same list object it was given, so getCachedItemForPlaylist returns what the
        // caller passed in.
        cachedItems = items;
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((IFavoritesVA) getActivity()).cacheVideosForPlaylistForAll(items);
        }
    }

    @Override
    public List<VideoItem> getCachedItemForPlaylist() {
        return cachedItems;
    }

    @Override
    public @Nullable
    FavoriteChapter getCurrentChapter() {
        // Null whenever the presenter doesn't exist yet.
        if (getPresenter() != null) {
            return getPresenter().getCurrentChapter();
        }
        return null;
    }

    @Override
    public String getTagName() {
        return FavoritesListFragment.class.getSimpleName();
    }

    @Override
    public IFavoritesListPA.VA createPresenter() {
        return new FavoritesListPresenter(this);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.favorites_list_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        videosRecycler = view.findViewById(R.id.videosRecycler);

        titleViewFavoriteAdd.setText(R.string.you_can_add_tapping_the_heart_icon);
        titleViewFavoriteEmpty.setText(R.string.your_favorite_list_is_empty);
        adapter = new VideoAdapter<>(getActivity());
        adapter.setClickListener((item) -> onItemSelected(item));
        adapter.setLikeClickListener(item -> onUnfavorite(item));
        videosRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        videosRecycler.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.margin_xs)));
        videosRecycler.setAdapter(adapter);

        if (getPresenter() != null) {
            // After recreation the existing presenter is first given this new view. Unlike the
            // exercises list, onViewCreated runs in both cases, so the presenter reloads every
            // time.
            if (savedInstanceState != null) {
                getPresenter().setView(this);
            }
            getPresenter().onViewCreated();
        }
    }

    void onItemSelected(VideoItem item) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((IFavoritesVA) getActivity()).favoriteItemSelected(item);
        }
    }

    /**
     * The like button on a favourite means removal; the host does it and receives the item cast to
     * VideoItem.
     */
    private void onUnfavorite(Object item) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((IFavoritesVA) getActivity()).unfavoriteItem((VideoItem) item);
        }
    }

    @Override
    public void sectionSelected(Section section) {
        if (getPresenter() != null) {
            getPresenter().sectionSelected(section);
        }
    }

    @Override
    public void showFavorites(List<VideoItem> items) {
        if (getPresenter() != null) {
            getPresenter().processVideoItems(items);
        }
    }

    @Override
    public void unselectFilterButtons() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((IFavoritesVA) getActivity()).unselectFilterButtons();
        }
    }

    @Override
    public void updateSubFiltersVisibility(boolean isVisible) {
        // The host gets the current chapter, possibly null, before the visibility change, so it
        // already has the chapter when it updates the sub-filters.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((IFavoritesVA) getActivity()).setCurrentChapter(getCurrentChapter());
            ((IFavoritesVA) getActivity()).updateSubFiltersVisibility(isVisible);
        }
    }
}
