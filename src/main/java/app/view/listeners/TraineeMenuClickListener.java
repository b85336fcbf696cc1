package app.view.listeners;

import air.com.musclemotion.R;
import air.com.musclemotion.view.adapters.TraineesAdapter;

import android.view.View;

/**
 * Opens the context menu for a trainee row after starting an animation that switches the menu
 * button's image to the close icon.
 */
public final class TraineeMenuClickListener implements View.OnClickListener {

    public final TraineesAdapter.TraineeViewHolder holder;

    public TraineeMenuClickListener(TraineesAdapter.TraineeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The animation goes through a static adapter helper given holder.this$0.
        // TraineeMenuDismissListener sets the more icon back when a popup menu is dismissed.
        TraineesAdapter.animateImageFor(holder.this$0, holder.menuButton, R.drawable.ic_close_popup);
        holder.menuButton.showContextMenu();
    }
}
