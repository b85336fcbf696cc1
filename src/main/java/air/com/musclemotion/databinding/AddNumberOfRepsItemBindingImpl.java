/*
 * Drives one row of the repetitions list. The constructor maps the row's views out of the inflated
 * layout, and executeBindings copies the item's name, repetitions, rest and flags, plus the
 * adapter's delete-enabled state, into those views. setItem and setAdapter record a dirty bit (0x1
 * and 0x2) and ask for a rebind. invalidateAll sets 0x4, which both the item block and the adapter
 * block test, so the first pass after construction binds everything and attaches the click
 * listeners. Clicks on three views come back through _internalCallbackOnClick with ids 1 to 3,
 * which forward the current item to the adapter. Reads and writes of mDirtyFlags are synchronized
 * on this binding.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.generated.callback.OnClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AddNumberOfRepsItemBindingImpl extends AddNumberOfRepsItemBinding implements air.com.musclemotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomLine, 10);
        sViewsWithIds.put(R.id.repetitionName, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;

    public AddNumberOfRepsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, so valid slots run from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AddNumberOfRepsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (air.com.musclemotion.view.custom.DeleteSetItemView) bindings[8]
            , (air.com.musclemotion.view.custom.RobotoTextView) bindings[11]
            , (air.com.musclemotion.view.custom.NumberMonitorView) bindings[2]
            , (android.view.View) bindings[3]
            , (air.com.musclemotion.view.custom.RobotoTextView) bindings[4]
            , (air.com.musclemotion.view.custom.RestNumberMonitorView) bindings[5]
            , (air.com.musclemotion.view.custom.RobotoTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreOptionBackground.setTag(null);
        this.optionViewBottomLine.setTag(null);
        this.optionsView.setTag(null);
        this.repetitionView.setTag(null);
        this.restItemBackground.setTag(null);
        this.restItemTitle.setTag(null);
        this.restOptionView.setTag(null);
        this.setName.setTag(null);
        this.watchExerciseBtn.setTag(null);
        // Associates this binding with the root view so the library can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 2);
        // Sets only the 0x4 bit, so the first executeBindings runs every block, including the one
        // that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; since 0x4 & 0x5 and 0x4 & 0x6 are both non-zero, the
                // item and adapter blocks run without the 0x1 or 0x2 bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 10 is item, 1 is adapter
        if (10 == variableId) {
            setItem((air.com.musclemotion.entities.AddNumberOfRepsItem) variable);
        }
        else if (1 == variableId) {
            setAdapter((air.com.musclemotion.view.adapters.edit.autoloads.AddNumberOfRepsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable air.com.musclemotion.entities.AddNumberOfRepsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable air.com.musclemotion.view.adapters.edit.autoloads.AddNumberOfRepsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = null;
        int itemRest = 0;
        boolean itemOptionsMenuOpened = false;
        boolean itemCanShowRestView = false;
        int itemRepetitions = 0;
        int restVisibility = 0;
        int optionsVisibility = 0;
        int moreOptionBackgroundVisibility = 0;
        boolean adapterDeleteSetBtnEnabled = false;
        float optionsViewAlpha = 0;
        air.com.musclemotion.entities.AddNumberOfRepsItem item = mItem;
        android.graphics.drawable.Drawable watchExerciseBtnDrawable = null;
        air.com.musclemotion.view.adapters.edit.autoloads.AddNumberOfRepsAdapter adapter = mAdapter;

        // 0x5 covers the item bit 0x1 and the invalidate bit 0x4.
        long dirtyFlagsAndAny = dirtyFlags & 0x5L;
        if (dirtyFlagsAndAny != 0) {

            // With a null item the defaults stay: null name, 0 repetitions and rest, both flags
            // false, so the options views are GONE, the background is INVISIBLE, the rest views
            // are GONE and the more-options icon is shown.
            if (item != null) {
                // read item.rest
                itemRest = item.getRest();
                // read item.optionsMenuOpened
                itemOptionsMenuOpened = item.getOptionsMenuOpened();
                // read item.name
                itemName = item.getName();
                // read item.canShowRestView
                itemCanShowRestView = item.getCanShowRestView();
                // read item.repetitions
                itemRepetitions = item.getRepetitions();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemOptionsMenuOpened) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemCanShowRestView) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read item.optionsMenuOpened
                optionsVisibility = itemOptionsMenuOpened ? View.VISIBLE : View.GONE;
                moreOptionBackgroundVisibility = itemOptionsMenuOpened ? View.VISIBLE : View.INVISIBLE;
                watchExerciseBtnDrawable = itemOptionsMenuOpened
                                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(watchExerciseBtn.getContext(), R.drawable.ic_close_white_24dp)
                                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(watchExerciseBtn.getContext(), R.drawable.ic_more_horiz);
            // read item.canShowRestView
            restVisibility = itemCanShowRestView ? View.VISIBLE : View.GONE;
        }
        // 0x6 covers the adapter bit 0x2 and the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                // read adapter.deleteSetBtnEnabled
                adapterDeleteSetBtnEnabled = adapter != null ? adapter.isDeleteSetBtnEnabled() : false;
            if ((dirtyFlags & 0x6L) != 0) {
                if(adapterDeleteSetBtnEnabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read adapter.deleteSetBtnEnabled ? 1.0f : 0.45f
                optionsViewAlpha = ((float)(adapterDeleteSetBtnEnabled ? 1.0f : 0.45f));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.moreOptionBackground.setVisibility(moreOptionBackgroundVisibility);
            this.optionViewBottomLine.setVisibility(optionsVisibility);
            this.optionsView.setVisibility(optionsVisibility);
            // The repetition and rest counts go through static setters of NumberMonitorView and
            // RestNumberMonitorView rather than a method on the view.
            air.com.musclemotion.view.custom.NumberMonitorView.setValue(this.repetitionView, itemRepetitions);
            this.restItemBackground.setVisibility(restVisibility);
            this.restItemTitle.setVisibility(restVisibility);
            this.restOptionView.setVisibility(restVisibility);
            air.com.musclemotion.view.custom.RestNumberMonitorView.setValue(this.restOptionView, itemRest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setName, itemName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.watchExerciseBtn, watchExerciseBtnDrawable);
        }
        // Listeners are attached only on a full invalidate; since each callback reads mItem and
        // mAdapter at click time, a new item or adapter needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.optionsView.setOnClickListener(mCallback8);
            this.repetitionView.setOnClickListener(mCallback6);
            this.restOptionView.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Sets the enabled state through the adapter's BindingAdapterUtils helper, then the
            // alpha, both from the same adapterDeleteSetBtnEnabled value.
            air.com.musclemotion.view.adapters.edit.autoloads.AddNumberOfRepsAdapter.BindingAdapterUtils.setViewEnabled(this.optionsView, adapterDeleteSetBtnEnabled);
            // View.setAlpha exists only from API level 11, so older builds keep the default alpha.
            if (getBuildSdkInt() >= 11) {
                this.optionsView.setAlpha(optionsViewAlpha);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // item
                air.com.musclemotion.entities.AddNumberOfRepsItem item = mItem;
                // adapter
                air.com.musclemotion.view.adapters.edit.autoloads.AddNumberOfRepsAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {


                    adapter.showRepetitionsPicker(item);
                }
                break;
            }
            case 2: {
                // item
                air.com.musclemotion.entities.AddNumberOfRepsItem item = mItem;
                // adapter
                air.com.musclemotion.view.adapters.edit.autoloads.AddNumberOfRepsAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {


                    adapter.showRestPicker(item);
                }
                break;
            }
            case 3: {
                // item
                air.com.musclemotion.entities.AddNumberOfRepsItem item = mItem;
                // adapter
                air.com.musclemotion.view.adapters.edit.autoloads.AddNumberOfRepsAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {


                    adapter.removeItem(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
