package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.DrawerItem;
import air.com.musclemotion.utils.AppUtils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the navigation drawer from DrawerItem entries and gives each entry a row type: selectable,
 * non-selectable or divider. When not in offline mode it adds one socials footer row after the
 * items. selectedId decides which selectable row is highlighted; a click updates it, notifies the
 * listener and redraws. The footer buttons report Socials constants to a separate listener.
 * setItems, showAllItems and showOfflineItems always replace the list and the offline flag
 * together, so the row count and the footer position stay consistent.
 */
public class DrawerAdapter extends InflaterAdapter<RecyclerView.ViewHolder> {

    /**
     * These view types tie getItemViewType to onCreateViewHolder and onBindViewHolder;
     * TYPE_SOCIALS is the footer row.
     */
    private static final int TYPE_SELECTABLE = 0;
    private static final int TYPE_NOT_SELECTABLE = 1;
    private static final int TYPE_DIVIDER = 2;
    public static final int TYPE_SOCIALS = 3;

    private List<DrawerItem> items;
    /**
     * Compared with DrawerItem ids in processBindSelectable; only a selectable item can become the
     * selection through a click.
     */
    private int selectedId;
    private OnDrawerItemSelected itemSelectedListener;
    private int yellowColor;
    private int selectedDrawerColor;
    /**
     * When true the socials footer is left out of the count and the view types.
     */
    private boolean isOfflineMode;
    private OnSocialClickListener onSocialClickListener;

    public static class SelectableHolder extends ClickHolder {
        @BindView(R.id.text)
        public TextView textView;
        @BindView(R.id.image)
        public ImageView imageView;
        @BindView(R.id.item)
        public View item;
        @BindView(R.id.alertIcon)
        public ImageView alertIcon;

        public SelectableHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }

    /**
     * Greys its text and icon once, in the constructor, because the bind method for these rows
     * sets only text and image and never resets colours.
     */
    public static class NotSelectableHolder extends SelectableHolder {

        public NotSelectableHolder(View v) {
            super(v);
            textView.setAllCaps(false);
            int grayColor = ContextCompat.getColor(v.getContext(), R.color.gray);
            textView.setTextColor(grayColor);
            imageView.setColorFilter(grayColor);
        }
    }

    public static class DividerHolder extends RecyclerView.ViewHolder {
        public DividerHolder(View v) {
            super(v);
        }
    }

    public static class SocialsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.facebook)
        public View facebook;
        @BindView(R.id.insta)
        public View insta;
        @BindView(R.id.youTube)
        public View youtube;
        @BindView(R.id.pinterest)
        public View piterest;

        public SocialsHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Colours are resolved once here rather than on every bind.
     */
    public DrawerAdapter(@NonNull Context context, List<DrawerItem> items, int selectedId) {
        this.items = items;
        this.selectedId = selectedId;
        yellowColor = ContextCompat.getColor(context, R.color.yellow);
        selectedDrawerColor = ContextCompat.getColor(context, R.color.selected_drawer);
    }

    @Override
    public int getItemCount() {
        // With 5 items online the count is 6 and position 5 is the socials row; offline it is 5. A
        // null list still shows the footer alone as position 0.
        if (items != null) {
            if (isOfflineMode) {
                return items.size();
            }
        } else {
            return 1;
        }
        // extra row for the socials footer
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Matches getItemCount: position items.size() is the footer only online, and a null list
        // makes every asked position the footer.
        if (items == null || (!isOfflineMode && position == items.size())) {
            return TYPE_SOCIALS;
        }
        DrawerItem item = items.get(position);
        if (item.isDivider()) {
            return TYPE_DIVIDER;
        }
        return item.isSelectable() ? TYPE_SELECTABLE : TYPE_NOT_SELECTABLE;
    }

    public List<DrawerItem> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_SOCIALS) {
            processBindSocials(holder);
        } else {
            DrawerItem item = items.get(position);
            // Divider rows need no binding, so they fall through the switch.
            switch (viewType) {
                case TYPE_SELECTABLE:
                    processBindSelectable(holder, item);
                    break;
                case TYPE_NOT_SELECTABLE:
                    processBindNotSelectable(holder, item);
                    break;
            }
        }
    }

    private void processBindNotSelectable(RecyclerView.ViewHolder holder, DrawerItem item) {
        NotSelectableHolder selectableHolder = (NotSelectableHolder) holder;
        selectableHolder.textView.setText(item.getTextResource());
        Glide.with(selectableHolder.imageView.getContext())
                .load(item.getImageResource())
                .apply(AppUtils.createRequestOptions())
                .thumbnail(0.5f)
                .into(selectableHolder.imageView);
    }

    private void processBindSelectable(RecyclerView.ViewHolder holder, DrawerItem item) {
        SelectableHolder selectableHolder = (SelectableHolder) holder;
        selectableHolder.textView.setText(item.getTextResource());
        selectableHolder.alertIcon.setVisibility(item.isNewAlert() ? View.VISIBLE : View.GONE);
        Glide.with(selectableHolder.imageView.getContext())
                .load(item.getImageResource())
                .apply(AppUtils.createRequestOptions())
                .thumbnail(0.5f)
                .into(selectableHolder.imageView);

        // Both branches set all three colours because holders are recycled; without the else
        // branch a row reused from the selected one would stay yellow.
        if (selectedId == item.getId()) {
            selectableHolder.textView.setTextColor(yellowColor);
            selectableHolder.imageView.setColorFilter(yellowColor);
            selectableHolder.item.setBackgroundColor(selectedDrawerColor);
        } else {
            selectableHolder.textView.setTextColor(Color.WHITE);
            selectableHolder.imageView.setColorFilter(Color.WHITE);
            selectableHolder.item.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    private void processBindSocials(RecyclerView.ViewHolder holder) {
        SocialsHolder selectableHolder = (SocialsHolder) holder;
        // Listeners are set on every bind; each one only forwards a Socials constant through
        // selectSocial.
        selectableHolder.facebook.setOnClickListener(view -> selectSocial(Socials.FACEBOOK));
        selectableHolder.insta.setOnClickListener(view -> selectSocial(Socials.INSTAGRAM));
        selectableHolder.piterest.setOnClickListener(view -> selectSocial(Socials.PINTEREST));
        selectableHolder.youtube.setOnClickListener(view -> selectSocial(Socials.YOUTUBE));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SELECTABLE: {
                View itemView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_drawer, parent, false);
                SelectableHolder holder = new SelectableHolder(itemView);
                // Selectable and non-selectable rows share the same layout and click handling and
                // differ only in colouring and the alert icon.
                holder.setItemClickListener((view, position) -> processItemClick(position));
                return holder;
            }
            case TYPE_NOT_SELECTABLE: {
                View itemView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_drawer, parent, false);
                NotSelectableHolder holder = new NotSelectableHolder(itemView);
                holder.setItemClickListener((view, position) -> processItemClick(position));
                return holder;
            }
            case TYPE_DIVIDER: {
                View itemView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_divider, parent, false);
                return new DividerHolder(itemView);
            }
            case TYPE_SOCIALS: {
                View view = getLayoutInflater(parent.getContext()).inflate(R.layout.item_drawer_socials, parent, false);
                return new SocialsHolder(view);
            }
        }
        return null;
    }

    private void processItemClick(int position) {
        // Guards positions past the end of the list, such as a stale position after the list was
        // replaced.
        if (items.size() > position) {
            DrawerItem item = items.get(position);
            // Non-selectable items still reach the listener but leave selectedId unchanged, so the
            // highlight stays on the previous row.
            if (item.isSelectable()) {
                selectedId = item.getId();
            }
            if (itemSelectedListener != null) {
                itemSelectedListener.onItemSelected(item);
            }
            // A full redraw is needed because both the old and the new selected rows change
            // colour.
            notifyDataSetChanged();
        }
    }

    public void setItemSelectedListener(OnDrawerItemSelected itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public void setItems(List<DrawerItem> items, boolean isOfflineMode) {
        this.isOfflineMode  = isOfflineMode;
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    public void showAllItems(List<DrawerItem> items) {
        setItems(items, false);
    }

    /**
     * Keeps items from allItems whose id is in offlineDrawableIds, in allItems' order, and shows
     * them without the socials footer; for example, ids [2, 5] keep only the items with ids 2 and
     * 5.
     */
    public void showOfflineItems(List<Integer> offlineDrawableIds, List<DrawerItem> allItems) {
        List<DrawerItem> offlineItems = new ArrayList<>();
        for (DrawerItem item : allItems) {
            if (offlineDrawableIds.contains(item.getId())) {
                offlineItems.add(item);
            }
        }
        setItems(offlineItems, true);
    }

    public void setOnSocialClickListener(OnSocialClickListener onSocialClickListener) {
        this.onSocialClickListener = onSocialClickListener;
    }

    private void selectSocial(int social) {
        if (onSocialClickListener != null) {
            onSocialClickListener.onSocialSelected(social);
        }
    }

    public interface OnDrawerItemSelected {
        void onItemSelected(DrawerItem item);
    }

    /**
     * Values passed to OnSocialClickListener to name the button that was tapped.
     */
    public static class Socials {
        public static final int INSTAGRAM = 1;
        public static final int YOUTUBE = 2;
        public static final int FACEBOOK = 3;
        public static final int PINTEREST = 4;
    }

    public interface OnSocialClickListener {
        void onSocialSelected(int social);
    }
}
