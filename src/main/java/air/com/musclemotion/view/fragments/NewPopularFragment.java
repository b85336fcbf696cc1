/*
 * Lists a feed of videos of one category on a pull-to-refresh screen. The category type comes from
 * the newInstance arguments and is read in onCreate before the base onCreate, so createPresenter
 * builds the presenter with it. showCategory later changes the type and asks for a new load. The
 * presenter returns items through showFeed, which builds a VideoAdapter whose clicks go back to
 * the presenter through processTheoryClick. The presenter's showVideo answer is then passed on to
 * the hosting activity when it implements FragmentEventListener.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.INewPopularPA;
import air.com.musclemotion.interfaces.view.INewPopularVA;
import air.com.musclemotion.presenter.NewPopularPresenter;
import air.com.musclemotion.view.activities.NewPopularScreenActivity;
import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.custom.SpacesItemDecoration;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

public class NewPopularFragment extends PullToRefreshFragment implements INewPopularVA {

    public static final String TAG = NewPopularFragment.class.getSimpleName();
    private static final String KEY_TYPE = "key_type";

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    private FragmentEventListener fragmentEventListener;
    /**
     * Defaults to 0 when no key_type argument was given.
     */
    private int type;

    public static NewPopularFragment newInstance(int type) {
        NewPopularFragment fragment = new NewPopularFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    void processTheoryClick(VideoItem videoItem) {
        if (getPresenter() != null) {
            ((INewPopularPA.VA) getPresenter()).onFeedClick(videoItem);
        }
    }

    public void showCategory(int type) {
        this.type = type;
        if (getPresenter() != null) {
            ((INewPopularPA.VA) getPresenter()).loadFeed(type);
        }
    }

    /**
     * Uses the type value at creation time, so it depends on onCreate having read the argument
     * first.
     */
    @Override
    public IBasePA.VA createPresenter() {
        return new NewPopularPresenter(this, type);
    }

    @Nullable
    @Override
    public String[] getEvents() {
        return new String[]{"news"};
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void logEventPullToRefresh() {
        logEventPullToRefresh(null, "new_popular_main", NewPopularScreenActivity.class.getSimpleName());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The listener is optional. Without it, showVideo does nothing.
        if (context instanceof FragmentEventListener) {
            fragmentEventListener = (FragmentEventListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the type is already in place for any presenter creation the
        // base class does there.
        if (getArguments() != null && getArguments().containsKey(KEY_TYPE)) {
            type = getArguments().getInt(KEY_TYPE);
        }
        super.onCreate(savedInstanceState);
    }


    @Override
    public void clearItems() {
        // Only a VideoAdapter is expected here. When no adapter is set yet, there is nothing to
        // clear.
        if (recyclerView.getAdapter() != null) {
            ((VideoAdapter) recyclerView.getAdapter()).clearItems();
        }
    }

    @Override
    public void onDetach() {
        // Cleared on detach so the fragment keeps no reference to the old host.
        fragmentEventListener = null;
        super.onDetach();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_new_popular;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.margin_xs)));

        // The presenter is told the view is ready only after the layout manager and spacing are
        // set.
        if (getPresenter() != null) {
            ((INewPopularPA.VA) getPresenter()).onViewCreated();
        }
    }

    @Override
    public void showFeed(List<VideoItem> items) {
        // Every feed gets a new adapter that replaces the old one, instead of updating the
        // existing one.
        VideoAdapter adapter = new VideoAdapter<>(items, getActivity());
        adapter.setClickListener(this::processTheoryClick);

        // recyclerView may be null if the view has been torn down, and in that case the feed is
        // dropped.
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showVideo(VideoItem videoItem) {
        if (fragmentEventListener != null) {
            fragmentEventListener.showVideo(videoItem);
        }
    }

    /**
     * Implemented by the host activity to receive the video the presenter chose.
     */
    public interface FragmentEventListener {

        void showVideo(VideoItem item);
    }
}
