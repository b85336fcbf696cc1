/*
 * Shows a two-level filter list. applyItems turns flat SubFilter names into parent menus, each
 * with a nested RecyclerView of its sub items, and the adapter binds one parent per row. Selection
 * is stored in the SubFilterMenu and SubSubFilterMenu objects: row clicks change it, unselectItems
 * clears it, and getSelectedSubfiltersIds reads it back. Each parent checkbox is first drawn from
 * the parent's own flag and then redrawn, after a short delay, from the state of its sub items.
 * applyItems must run before binding, because it also supplies the Context that the nested lists
 * use.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.App;
import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.SubFilter;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter  extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {
    /**
     * One pool is shared by every nested sub filter list, so their rows can be recycled across
     * parent rows.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    private List<SubFilterMenu> mItemsMenu = new ArrayList<>();
    /**
     * Holds every sub item across all parents in one flat list, filled at the end of applyItems
     * and read by getSelectedSubfiltersIds and unselectItems.
     */
    private List<SubSubFilterMenu> subItems = new ArrayList<>();
    private Context context;
    /**
     * Bound to the looper of the thread that builds the adapter; setColorForListItems posts its
     * delayed redraws here.
     */
    private Handler handler = new Handler();
    @ColorInt
    private int whiteColor = ContextCompat.getColor(App.getApp(), android.R.color.white);

    @Override
    public int getItemCount() {
        if(mItemsMenu == null){
            return 0;
        }
        return mItemsMenu.size();
    }

    /**
     * Parents are added in the order their name first appears. Sub items are flattened into
     * subItems only after every name has been grouped, so each parent's full sub list is included.
     */
    public void applyItems(List<SubFilter> subFilters, Context context) {
        for(int i = 0; i < subFilters.size(); i++) {
            String string = subFilters.get(i).getName();
            // Names of the form "group | item" are grouped under a shared parent menu
            int index = string.indexOf(" | ");

            String subSubMenu = null;
            String subMenu = null;
            // For "Legs | Quads" the index is 4, so the parent name is "Legs" and the sub item is
            // "Quads"; index + 3 skips the three separator characters. A name that starts with the
            // separator (index 0) is treated as a plain name.
            if (index > 0){
                subSubMenu = string.substring(0, index);
                subMenu = string.substring(index + 3);
            }
            if (subSubMenu != null){
                boolean isPresentSubMenuName = false;
                // Every parent with a matching name receives the sub item. The flag only records
                // that at least one match was found, so no new parent is created.
                for(int j = 0; j < mItemsMenu.size(); j++)
                {
                    SubFilterMenu subFilterMenu = mItemsMenu.get(j);
                    if (subFilterMenu.getName().equals(subSubMenu)){
                        subFilterMenu.setItemSubNameWithSubclauses(subMenu,  subFilters.get(i).isSelected(), subFilters.get(i).getId());
                        isPresentSubMenuName = true;
                    }
                }
                if (!isPresentSubMenuName) {
                    SubFilterMenu subFilterMenu = new SubFilterMenu();
                    subFilterMenu.setItemSubNameWithSubclauses(subMenu, subFilters.get(i).isSelected(), subFilters.get(i).getId());
                    subFilterMenu.setName(subSubMenu);
                    mItemsMenu.add(subFilterMenu);
                }
            } else {
                // A plain name becomes a parent with no sub items, carrying the filter's own
                // selection and id.
                SubFilterMenu subFilterMenu = new SubFilterMenu();
                subFilterMenu.setSelected(subFilters.get(i).isSelected());
                subFilterMenu.setName(string);
                subFilterMenu.setId(subFilters.get(i).getId());
                mItemsMenu.add(subFilterMenu);
            }
        }

        for (int i = 0 ; i < mItemsMenu.size(); i++) {
            subItems.addAll(mItemsMenu.get(i).getSubNameWithSubclauses());
        }
        // The Context is stored before the full refresh so that the nested layout managers and
        // adapters built in onBindViewHolder can use it.
        this.context = context;
        notifyDataSetChanged();
    }

    /**
     * Sub item ids come first, then the ids of parents that are selected themselves; an empty list
     * means nothing is selected.
     */
    public List<String> getSelectedSubfiltersIds(){
        List<String> substringIds = new ArrayList<>();
        if(subItems != null) {
            for (SubSubFilterMenu item: subItems) {
                if(item.isSelected()){
                    substringIds.add(item.getId());
                }
            }
        }
        if(mItemsMenu != null) {
            for (SubFilterMenu item : mItemsMenu) {
                if (item.isSelected()) {
                    substringIds.add(item.getId());
                }
            }
        }
        return substringIds;
    }

    public void unselectItems() {
        for (SubFilterMenu item : mItemsMenu) {
            item.setSelected(false);
        }
        for (SubSubFilterMenu subItem : subItems) {
            subItem.setSelected(false);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FilterAdapter.FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterAdapter.FilterHolder(
                AppUtils2.inflateLayout(parent, R.layout.filter_item_layout, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull FilterAdapter.FilterHolder holder, int position) {
        // A parent with an empty sub list still gets a nested adapter. Its checkbox keeps the
        // image chosen below, because the delayed redraw changes nothing when there are no sub
        // items.
        SubFilterMenu menu = mItemsMenu.get(position);
        List<SubSubFilterMenu> subMenus = menu.getSubNameWithSubclauses();
        setColorForListItems(holder, subMenus, position);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                context, RecyclerView.VERTICAL, false);
        layoutManager.setInitialPrefetchItemCount(mItemsMenu.get(position).getSubNameWithSubclauses().size());
        SubFilterAdapter subFilterAdapter = new SubFilterAdapter(mItemsMenu.get(position).getSubNameWithSubclauses(),
                context);
        holder.subFilterRv.setLayoutManager(layoutManager);
        holder.subFilterRv.setAdapter(subFilterAdapter);
        holder.subFilterRv.setRecycledViewPool(viewPool);
        // Every touch that reaches the nested list schedules a checkbox redraw from the sub items'
        // state. Returning false leaves the touch to the sub rows.
        holder.subFilterRv.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv,
                                                 @NonNull MotionEvent e) {
                setColorForListItems(holder, subMenus, position);
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
        holder.subfilterName.setText(String.valueOf(menu.getName()));
        // This image reflects only the parent's own flag. The redraw scheduled above runs 10 ms
        // later and replaces it once sub items exist.
        if(menu.isSelected()){
            holder.subfilterName.setTextColor(whiteColor);
            holder.checkbox.setImageResource(R.drawable.ic_workouts_box_checked);
        } else {
            holder.subfilterName.setTextColor(whiteColor);
            holder.checkbox.setImageResource(R.drawable.un_selected_filter_item_shape);
        }
        // Toggles this parent and copies its new state to its own sub items only. The rebind from
        // notifyItemChanged then redraws the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menu.setSelected(!menu.isSelected());
                // Every sub item is set to the parent's new flag, so the delayed redraw sees
                // either all or none selected and shows the full or the empty box.
                for (int i = 0; i < subMenus.size(); i++) {
                    subMenus.get(i).setSelected(menu.isSelected());
                }
                notifyItemChanged(position);
            }
        });
    }

    // Updates the parent checkbox to show whether all, none or some sub items are selected
    private void setColorForListItems(@NonNull FilterAdapter.FilterHolder holder,
                                      List<SubSubFilterMenu> subMenus, int position) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Two flags record whether any sub item is selected and whether any is not. With
                // three of five selected both are set, which gives the partial image. With no sub
                // items neither is set and no branch runs.
                boolean isFulFilledTrue = false;
                boolean isFulFilledFalse = false;
                for (int i = 0; i < subMenus.size(); i++) {
                    if (subMenus.get(i).isSelected()) {
                        isFulFilledTrue = true;
                    } else {
                        isFulFilledFalse = true;
                    }
                }
                if (isFulFilledTrue && !isFulFilledFalse) {
                    holder.subfilterName.setTextColor(whiteColor);
                    holder.checkbox.setImageResource(R.drawable.ic_workouts_box_checked_orenge);
                } else if (!isFulFilledTrue && isFulFilledFalse) {
                    holder.subfilterName.setTextColor(whiteColor);
                    holder.checkbox.setImageResource(R.drawable.un_selected_filter_item_shape);
                } else if (isFulFilledTrue && isFulFilledFalse) {
                    holder.subfilterName.setTextColor(whiteColor);
                    holder.checkbox.setImageResource(R.drawable.ic_workouts_box_checked_some_items);
                }
            }
        }, 10);
    }

    public static class FilterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.subfilterName)
        public TextView subfilterName;
        @BindView(R.id.checkbox)
        public ImageView checkbox;
        @BindView(R.id.sub_filter_rv)
        public RecyclerView subFilterRv;

        public FilterHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through FilterAdapter$FilterHolder_ViewBinding, so they
            // are set before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
