package app.view.listeners;

import air.com.musclemotion.R;
import air.com.musclemotion.view.adapters.TraineesAdapter;

import android.widget.PopupMenu;

/**
 * When a popup menu is dismissed, this animates the trainee row's menu button back to the more
 * icon. This reverses the close icon that TraineeMenuClickListener sets.
 */
public final class TraineeMenuDismissListener implements PopupMenu.OnDismissListener {

    public final TraineesAdapter.TraineeViewHolder holder;

    public TraineeMenuDismissListener(TraineesAdapter.TraineeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onDismiss(PopupMenu PopupMenu) {
        TraineesAdapter.animateImageFor(holder.this$0, holder.menuButton, R.drawable.ic_more_horizontal);
    }
}
