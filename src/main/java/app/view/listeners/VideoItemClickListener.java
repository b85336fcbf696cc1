package app.view.listeners;

import air.com.musclemotion.view.adapters.VideoAdapter;

import android.view.View;

/**
 * Forwards a tap on a video row to VideoAdapter.onItemClicked. The holder captured here identifies
 * which row was tapped.
 */
public final class VideoItemClickListener implements View.OnClickListener {

    public final VideoAdapter adapter;
    public final VideoAdapter.ViewHolder holder;

    public VideoItemClickListener(VideoAdapter adapter, VideoAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        adapter.onItemClicked(holder);
    }
}
