/*
 * Lets the user pick sub-filters within one filter category and returns the choice to the caller
 * as an activity result. The caller builds the intent with createInstance. onCreate reads the
 * category id and the preselected sub-filter ids, wires the list and both buttons, then asks the
 * presenter to load the filter, which comes back through showFilter. acceptFilters sets RESULT_OK
 * with the category id and the chosen ids and closes the screen. unSelectFilters clears the
 * adapter's selection.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.AssetsFilter;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IFilterPA;
import air.com.musclemotion.interfaces.view.IFilterVA;
import air.com.musclemotion.presenter.FilterPresenter;
import air.com.musclemotion.view.adapters.FilterAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

public class FilterActivity extends BaseToolbarViewActivity implements IFilterVA {
    /**
     * Extras key used both for the incoming category id and for the same id in the returned
     * result.
     */
    public static final String FILTER_CATEGORY_ID_KEY = "filter_category_id_key";
    /**
     * Key for the id list: the preselected sub-filter ids on input, and the chosen ids in the
     * result.
     */
    public static final String LIST_KEY = "list_key";

    @BindView(R.id.filter_rv)
    public RecyclerView filterOptionsRecyclerMenu;

    private FilterAdapter filterAdapter;

    @BindView(R.id.buttonClearFilter)
    public View buttonClearFilter;
    @BindView(R.id.buttonRunFilter)
    public View buttonRunFilter;
    private String filterId;
    /**
     * Stays null until onCreate reads it from the intent.
     */
    private List<String> subFiltersIDs = null;

    public static Intent createInstance(Activity activity, String priInfoId, @NonNull List<String> sourceIdMap) {
        Intent intent = new Intent(activity, FilterActivity.class);
        // Both extras are added only for a non-empty id. With a null or empty id the intent
        // carries no extras, and onCreate finishes the activity at once.
        if (!TextUtils.isEmpty(priInfoId)) {
            intent.putExtra(FILTER_CATEGORY_ID_KEY, priInfoId);
            // The list is copied into an ArrayList because putStringArrayListExtra accepts only
            // that type.
            intent.putStringArrayListExtra(LIST_KEY, new ArrayList<>(sourceIdMap));
        }
        return intent;
    }

    @Override
    public IBasePA.VA createPresenter() {
        return new FilterPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.filter_activity_layout;
    }

    @Override
    public void setupTitle(@Nullable Bundle savedInstanceState) {
        setTitle("");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.logScreenLaunch(this, "exercises_filter", null);
        // finish() does not stop onCreate by itself, so return right after it to avoid
        // running with filterId and subFiltersIDs null.
        if (!getIntent().hasExtra(FILTER_CATEGORY_ID_KEY)) {
            finish();
            return;
        }
        filterId = getIntent().getStringExtra(FILTER_CATEGORY_ID_KEY);
        subFiltersIDs = getIntent().getStringArrayListExtra(LIST_KEY);

        // The adapter is created before loadFilter is called, so showFilter always finds it
        // non-null.
        filterAdapter = new FilterAdapter();
        filterOptionsRecyclerMenu.setAdapter(filterAdapter);
        filterOptionsRecyclerMenu.setLayoutManager(new LinearLayoutManager(this));
        buttonClearFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPresenter() != null) {
                    ((IFilterPA.VA) getPresenter()).onClearFilterClicked();
                }
            }
        });
        buttonRunFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPresenter() != null) {
                    ((IFilterPA.VA) getPresenter()).onRunFilterClicked(filterAdapter.getSelectedSubfiltersIds());
                }
            }
        });

        if (getPresenter() != null) {
            ((IFilterPA.VA) getPresenter()).loadFilter(filterId);
        }
    }

    @Override
    public void showFilter(AssetsFilter filter) {
        ((TextView) findViewById(R.id.filterName)).setText(filter.getFilterName());
        filterAdapter.applyItems(filter.getCategoryItems(), this);
    }

    @Override
    public void acceptFilters(List<String> assetsIdList) {
        App.logFirebaseAnalytics("run", null, this, "exercises_filter", null);
        Intent intent = new Intent();
        intent.putExtra(FILTER_CATEGORY_ID_KEY, filterId);
        // The caller reads the result under the same two keys it used to start this screen.
        intent.putStringArrayListExtra(LIST_KEY, new ArrayList<>(assetsIdList));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void unSelectFilters() {
        App.logFirebaseAnalytics("clear", null, this, "exercises_filter", null);
        filterAdapter.unselectItems();
    }

    @Override
    public List<String> getSubFilterIDs() {
        // Can be null if the activity was started with the category id but no list extra.
        return subFiltersIDs;
    }

    @Override
    public void showError(@Nullable AppError error) {

    }

    @Override
    public String getTagName() {
        return FilterActivity.class.getSimpleName();
    }
}
