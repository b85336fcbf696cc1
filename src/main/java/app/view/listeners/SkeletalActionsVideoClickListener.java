package app.view.listeners;

import air.com.musclemotion.view.adapters.SkeletalActionsVideoAdapter;
import air.com.musclemotion.view.adapters.VideoAdapter;

import android.view.View;

/**
 * Forwards a tap on a video row in the skeletal actions list to the adapter's onItemClicked with
 * that row's holder, leaving all handling to the adapter.
 */
public final class SkeletalActionsVideoClickListener implements View.OnClickListener {

    public final SkeletalActionsVideoAdapter adapter;
    /**
     * Typed as VideoAdapter.ViewHolder, the same holder type that VideoItemClickListener passes.
     */
    public final VideoAdapter.ViewHolder holder;

    public SkeletalActionsVideoClickListener(SkeletalActionsVideoAdapter adapter, VideoAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        adapter.onItemClicked(holder);
    }
}
