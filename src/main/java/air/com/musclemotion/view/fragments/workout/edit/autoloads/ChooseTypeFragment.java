/*
 * Shows the loaded types in a ViewPager2 with matching tabs and forwards added items and autoload
 * picks to parentListener. Loading starts in onViewCreated or refreshData. The presenter answers
 * with displayTypes, which builds a fresh adapter, page callback and tab mediator each time. It
 * first removes the previous callback and mediator so that repeated loads do not stack listeners.
 * When a page settles, the adapter resets its selection for that page. onInfoClick shows a dialog
 * that joins every type's bolded name with its description.
 */
package air.com.musclemotion.view.fragments.workout.edit.autoloads;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.TypeEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IChooseTypePA;
import air.com.musclemotion.interfaces.view.IChooseTypeVA;
import air.com.musclemotion.presenter.ChooseTypePresenter;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.activities.ClickRouter;
import air.com.musclemotion.view.adapters.edit.autoloads.AutoLoadsTypesAdapter;


import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public class ChooseTypeFragment extends BaseMMLoadsFragment
        implements IChooseTypeVA {

    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private View infoView;

    private AutoLoadsTypesAdapter adapter;
    private TabLayoutMediator tabLayoutMediator;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    @Override public final int getLayoutResId() {
        return R.layout.choose_type_fragment;
    }

    @Override public String getTagName() {
        return "ChooseTypeFragment";
    }

    @Override public final IBasePA.VA createPresenter() {
        return new ChooseTypePresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tabLayout = view.findViewById(R.id.autoloadsTypeTabLayout);
        viewPager = view.findViewById(R.id.autoloadsTypeViewPager);
        infoView = view.findViewById(R.id.infoView);

        if (getPresenter() != null) {
            ((IChooseTypePA.VA) getPresenter()).loadTypes();
        }
    }

    @Override public void refreshData() {
        unlockUi();

        if (getPresenter() != null) {
            ((IChooseTypePA.VA) getPresenter()).loadTypes();
        }
    }

    @Override public void newItemAdded() {
        parentListener.newItemAdded();
    }

    @Override public void autoloadSelected(int autoloadId) {
        parentListener.autoloadSelected(autoloadId);
    }

    @Override public void displayTypes(final List<TypeEntity> items) {
        // A target id of -1 means nothing was chosen upstream, so this step cannot continue and
        // the activity is finished instead of building pages.
        final int targetId = parentListener.getTargetId();

        if (targetId == -1) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().finish();
            }

            return;
        }

        // The info view becomes visible only once types arrive, and its click listener is given
        // this list.
        infoView.setVisibility(View.VISIBLE);
        infoView.setOnClickListener(new ClickRouter(27, this, items));

        // Each load replaces the adapter; the adapter takes the target id along with the items.
        adapter = new AutoLoadsTypesAdapter(this, targetId, items);
        viewPager.setAdapter(adapter);
        // Keeps every page alive so each page keeps its selection while swiping. ViewPager2
        // rejects a limit of 0, so an empty list keeps the default limit.
        viewPager.setOffscreenPageLimit(adapter.getItemCount() > 0
                ? adapter.getItemCount() : ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        // Unregistering the old callback stops a second load from adding a duplicate listener to
        // the same pager.
        if (pageChangeCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // At IDLE, after a swipe or a tab jump has settled, the selection is reset using
                // the index of the page now showing.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    getAdapter(ChooseTypeFragment.this).
                            resetSelection(getViewPager(ChooseTypeFragment.this).getCurrentItem());
                }
            }
        };
        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        // The old mediator is detached before a new one binds the new adapter, so the tabs follow
        // only the current adapter.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // Tab titles come from the adapter through applyTabTitle, which reads the adapter field at
        // the time of the call.
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, this::applyTabTitle);
        tabLayoutMediator.attach();
    }

    private void handleInfoClick(List items, View view) {
        // The raw list is passed on as List<TypeEntity>, and tabLayout goes to the dialog builder
        // along with the activity.
        WorkoutDialogBuilder.showTypesInfo(
                getActivity(), tabLayout, prepareTypesInfo(items));
    }

    private void applyTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(adapter.getPageTitle(position));
    }

    /**
     * Joins the blocks of the types with three line breaks and skips types that yield null. It
     * returns null for a null or empty list, or when every type lacks text or description. For
     * example, types A (complete), B (no description) and C (complete) give A's block, three line
     * breaks, then C's block.
     */
    @Nullable private SpannableStringBuilder prepareTypesInfo(List<TypeEntity> types) {
        if (types == null) {
            return null;
        }

        SpannableStringBuilder result = null;

        for (TypeEntity type : types) {
            final SpannableStringBuilder builder = prepareOneTypeInfo(type);

            if (builder != null) {
                if (result == null) {
                    result = builder;
                } else {
                    result.append("\n\n\n").append(builder);
                }
            }
        }

        return result;
    }

    @Nullable private SpannableStringBuilder prepareOneTypeInfo(TypeEntity type) {
        // A type needs both text and description. Only the text is bolded, from index 0 to its
        // length; for text "Squat" that is the first 5 characters. The description follows after
        // two line breaks.
        if (type.getText() == null || type.getDescription() == null) {
            return null;
        }

        final SpannableStringBuilder builder = new SpannableStringBuilder(
                type.getText() + "\n\n" + type.getDescription());
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0,
                type.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    /**
     * These static accessors reach the private handler and fields from outside an instance method;
     * the page callback uses getAdapter and getViewPager.
     */
    public static void onInfoClick(ChooseTypeFragment fragment, List items, View view) {
        fragment.handleInfoClick(items, view);
    }

    public static AutoLoadsTypesAdapter getAdapter(ChooseTypeFragment fragment) {
        return fragment.adapter;
    }

    public static ViewPager2 getViewPager(ChooseTypeFragment fragment) {
        return fragment.viewPager;
    }

    public static void configureTab(ChooseTypeFragment fragment, TabLayout.Tab tab, int position) {
        fragment.applyTabTitle(tab, position);
    }
}
