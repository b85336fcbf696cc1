/*
 * Shows trainees as cards with avatar, name, plan count, join date and notes, plus a per-row popup
 * menu for delete and invite-again actions. Binding, row taps and menu choices all read the shared
 * mItems list given to setItems, and every choice is reported to the single ItemClickListener.
 * When the menu opens, the menu button fades to a close icon, and it fades back when the popup is
 * dismissed. Both fades use the one animation loaded in the constructor.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.utils.AppUtils;

import android.content.Context;
import android.view.ContextMenu;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for trainees recycler view
 */
public class TraineesAdapter extends RecyclerView.Adapter<TraineesAdapter.TraineeViewHolder> {

    private Context mContext;
    private List<Trainee> mItems;
    private String plans;
    private String since;
    private ItemClickListener itemClickListener;
    /**
     * Pattern is day/month/two-digit year in the device locale; one formatter is reused for every
     * bind.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
    /**
     * One Animation instance is shared by every row. animateImage replaces its listener on each
     * call, so the latest call decides which icon is set when the fade ends.
     */
    private Animation animFade;

    public TraineesAdapter(Context context) {
        super();
        this.mContext = context;
        // Stable ids let RecyclerView match rows across updates; getItemId supplies them.
        setHasStableIds(true);
        animFade = AnimationUtils.loadAnimation(mContext, R.anim.image_fadeout);
    }

    @Override
    public int getItemCount() {
        if (mItems == null) return 0;
        return mItems.size();
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the trainee id string's hashCode, so the same trainee keeps the same
        // row id across setItems calls.
        return mItems.get(position).getId().hashCode();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull TraineeViewHolder holder, int position) {
        Trainee trainee = mItems.get(position);
        AppUtils.drawGlideForTraineeAvatar(holder.avatar, holder.avatarProgress, trainee.getPicture());
        holder.traineeName.setText(trainee.getName());
        // The labels are loaded once and their placeholders filled with the values. For example, 3
        // plans gives "3 plans".
        if (plans == null) plans = mContext.getString(R.string.plans);
        holder.plansCount.setText(String.format(plans, trainee.getPlans().size()));
        if (since == null) since = mContext.getString(R.string.since);
        // createdAt is turned into a Date as milliseconds since the epoch, formatted, then
        // inserted into the since label.
        holder.sinceDate.setText(String.format(since, simpleDateFormat.format(new Date(trainee.getCreatedAt()))));
        holder.description.setText(trainee.getNotes());
        // The lambda captures the trainee bound here, so a tap reports this row's trainee until
        // the holder is rebound.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.itemSelected(trainee);
            }
        });
    }

    @NonNull
    @Override
    public TraineeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AppUtils2.inflateLayout(parent, R.layout.trainee_item, parent, false);
        return new TraineeViewHolder(view);
    }

    public class TraineeViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener,
            MenuItem.OnMenuItemClickListener, PopupMenu.OnMenuItemClickListener {
        public ImageView avatar;
        public View avatarProgress;
        public TextView traineeName;
        public TextView plansCount;
        public TextView sinceDate;
        public TextView description;
        public ImageView menuButton;


        public TraineeViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            avatarProgress = itemView.findViewById(R.id.avatarProgress);
            traineeName = itemView.findViewById(R.id.traineeName);
            plansCount = itemView.findViewById(R.id.plansCount);
            sinceDate = itemView.findViewById(R.id.sinceDate);
            description = itemView.findViewById(R.id.descriptionView);
            menuButton = itemView.findViewById(R.id.menuBtn);
            // Registering as the context menu listener makes showContextMenu below call
            // onCreateContextMenu, which builds and shows a popup instead of using the platform
            // menu.
            menuButton.setOnCreateContextMenuListener(this);
            menuButton.setOnClickListener(view -> {
                animateImage(menuButton, R.drawable.ic_close_popup);
                menuButton.showContextMenu();
            });
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(view.getContext(), R.style.TraineesContextMenu);
            PopupMenu popup = new PopupMenu(wrapper, view);
            // Restores the "more" icon however the popup closes, whether by choosing an item or
            // tapping outside.
            popup.setOnDismissListener(popupMenu -> animateImage(menuButton, R.drawable.ic_more_horizontal));
            popup.setOnMenuItemClickListener(this);
            popup.inflate(R.menu.trainees_adapter_context_menu);
            // Force the popup to show item icons through its hidden helper
            try {
                // Reads PopupMenu's private helper field and calls its icon method by reflection.
                // If either member is absent or access fails, the catch below still shows the
                // menu, just without forced icons.
                Field field = PopupMenu.class.getDeclaredField("mPopup");
                field.setAccessible(true);
                Object menuPopupHelper = field.get(popup);
                if (menuPopupHelper != null) {
                    Method setForceIcons = menuPopupHelper.getClass().getDeclaredMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                }
            } catch (Exception e) {
                // The failure is only logged and the popup is still shown, so the menu keeps
                // working.
                Logger.w("as", "error forcing menu icons to show", e);
                popup.show();
                return;
            }
            popup.show();
        }


        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // NO_POSITION means the row is no longer bound to an adapter position, for example
            // mid-removal. Returning true consumes the click without acting on a stale index.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return true;
            Trainee trainee = mItems.get(position);
            switch (menuItem.getItemId()) {
                case R.id.item_delete: {
                    if (itemClickListener != null) {
                        itemClickListener.onDeleteItemClicked(trainee);
                    }
                    return true;
                }
                case R.id.item_invite: {
                    if (itemClickListener != null) {
                        itemClickListener.onInviteAgainClicked(trainee);
                    }
                    return true;
                }
                // Every branch returns true to mark the click handled, including unknown item ids.
                default: {
                    return true;
                }
            }
        }
    }

    public void removeItem(Trainee item) {
        // indexOf relies on Trainee equality. When the item is absent nothing changes; otherwise
        // only that row is animated out instead of refreshing the whole list.
        int i = mItems.indexOf(item);
        if (i >= 0) {
            mItems.remove(i);
            notifyItemRemoved(i);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItems(List<Trainee> items) {
        // The list object itself is kept, so removeItem later removes entries from the caller's
        // same list.
        mItems = items;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onDeleteItemClicked(Trainee item);

        void onInviteAgainClicked(Trainee item);

        void itemSelected(Trainee item);
    }

    private void animateImage(ImageView image, @DrawableRes int nextImageRes) {
        // Stopping any running fade restarts it from the beginning. The icon swap happens only in
        // onAnimationEnd, after the fade finishes.
        image.clearAnimation();
        animFade.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {/*do nothing*/}

            @Override public void onAnimationEnd(Animation animation) {
                image.setImageResource(nextImageRes);
            }

            @Override public void onAnimationRepeat(Animation animation) {/*do nothing*/}
        });
        image.startAnimation(animFade);
    }

}
