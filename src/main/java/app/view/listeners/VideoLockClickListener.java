package app.view.listeners;

import air.com.musclemotion.view.adapters.VideoAdapter;

import android.view.View;

/**
 * Handles taps on a video row's lock layer by asking the adapter to open the payment screen.
 */
public final class VideoLockClickListener implements View.OnClickListener {

    public final VideoAdapter adapter;
    public final VideoAdapter.ViewHolder holder;

    public VideoLockClickListener(VideoAdapter adapter, VideoAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The context is taken from the lock layer view itself rather than from a field stored on
        // this listener.
        adapter.openPaymentScreen(holder.lockLayer.getContext());
    }
}
