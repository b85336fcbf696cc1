/*
 * Row holder that passes item clicks to a settable listener while dropping repeated clicks.
 */
package air.com.musclemotion.view.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ClickHolder extends RecyclerView.ViewHolder {

    public static final long DEFAULT_CLICK_DELAY = 1000; //1s
    public Listener listener;
    public long lastClickTime;

    public interface Listener {
        void onClick(@NonNull RecyclerView.ViewHolder viewHolder, int position);
    }

    public ClickHolder(View itemView) {
        super(itemView);
        lastClickTime = 0;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) return;
                // A click is ignored unless at least 1000 ms have passed since the last accepted
                // one: after one at t = 5000, clicks before 6000 are dropped.
                long now = System.currentTimeMillis();
                if (now < lastClickTime + DEFAULT_CLICK_DELAY) return;
                lastClickTime = now;
                // The time is recorded before this check, so a click on a holder with no adapter
                // position still starts the wait.
                int position = getAdapterPosition();
                if (position < 0) return;
                listener.onClick(ClickHolder.this, position);
            }
        });
    }

    public void setItemClickListener(Listener listener) {
        this.listener = listener;
    }

    public void clearClicks() {
        this.listener = null;
    }
}
