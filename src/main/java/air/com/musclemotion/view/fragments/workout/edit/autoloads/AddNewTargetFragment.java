/*
 * A wizard step that lets the user pick an existing target from a list or type a new target name,
 * then moves on to the type step. The attached host activity holds the chosen target id. Every
 * selection, including the stored one re-reported in onViewCreated, goes through notifySelection
 * to host.targetSelected, with -1 sent when nothing is chosen. Typed text and add-button clicks go
 * to the presenter, which calls back into displayTargets, addCreatedTarget and the show and hide
 * methods that drive the input row and add button. The host is set in onAttach, which runs before
 * onViewCreated.
 */
package air.com.musclemotion.view.fragments.workout.edit.autoloads;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.TargetEntity;
import air.com.musclemotion.interfaces.presenter.IAddNewTargetPA;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IAddNewTargetVA;
import air.com.musclemotion.presenter.AddNewTargetPresenter;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.adapters.edit.autoloads.AddNewTargetAdapter;
import air.com.musclemotion.view.adapters.edit.autoloads.BaseSelectionAdapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AddNewTargetFragment extends BaseAddNewLoadsFragment
        implements IAddNewTargetVA, BaseSelectionAdapter.SelectionChangeListener<TargetEntity> {

    public static final int noSelectionId = 0;

    private AddNewTargetAdapter adapter;

    private LinearLayout inputTargetLayout;
    private EditText targetEditText;
    private TextView addBtn;

    @Override public final int getLayoutResId() {
        return R.layout.add_new_target_fragment;
    }

    @Override public String getTagName() {
        return "AddNewTargetFragment";
    }

    @Override public final IBasePA.VA createPresenter() {
        return new AddNewTargetPresenter(this);
    }

    @Override public String initActionButtonText() {
        return getString(R.string.next);
    }

    @Override public void doNextAction() {
        host.launchAddTypeFragment();
    }

    /**
     * The presenter judges completeness from the host's current target id; with no presenter, the
     * step counts as not filled in.
     */
    @Override public boolean isDataEntered() {
        return (getPresenter() != null)
                && ((IAddNewTargetPA.VA) getPresenter()).isDataEntered(host.getTargetId());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        inputTargetLayout = view.findViewById(R.id.inputTargetLayout);

        targetEditText = view.findViewById(R.id.targetEditText);
        targetEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence current, int start, int before, int count) {
                // Each edit passes the whole current text, not just the changed part, to the
                // presenter.
                if (getPresenter() != null) {
                    ((IAddNewTargetPA.VA) getPresenter()).inputTargetNameChanged(current.toString());
                }
            }

            @Override public void afterTextChanged(Editable s) {
            }
        });

        addBtn = view.findViewById(R.id.addBtn);
        // The click goes through the static helper, which calls the private handler on this
        // fragment.
        addBtn.setOnClickListener(v -> onAddTargetClick(this, v));

        final RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(AppUtils.createApplicationItemDecoration());

        // The adapter gets the host's stored target id before any items arrive, so rows drawn
        // later show that choice. The same id is then reported back to the host when the view is
        // recreated.
        adapter = new AddNewTargetAdapter(this, getActivity());
        adapter.setSelectedId(host.getTargetId());
        notifySelection(host.getTargetId());

        recyclerView.setAdapter(adapter);

        // setView comes before loadData so that the presenter's results can reach displayTargets.
        if (getPresenter() != null) {
            ((IAddNewTargetPA.VA) getPresenter()).setView(this);
            ((IAddNewTargetPA.VA) getPresenter()).loadData();
        }
    }

    @Override
    public void selectionChanged(@Nullable TargetEntity entity) {
        // A null entity, meaning a deselection, is reported to the host as -1.
        if (entity == null) {
            notifySelection(-1);
        } else {
            notifySelection(entity.getId());
        }

        // The presenter is told the id the host now holds, not the entity's own id.
        if (getPresenter() != null) {
            ((IAddNewTargetPA.VA) getPresenter()).selectionChanged(host.getTargetId());
        }
    }

    @Override public void clearSelection() {
        //nothing
    }

    @Override public void displayTargets(List<TargetEntity> items) {
        adapter.setItems(items);
    }

    /**
     * Order matters here. The host is told first, then the new target becomes the selection, and
     * the adapter's selected id is read back from the host before the item is inserted, so the new
     * row appears already selected.
     */
    @Override public void addCreatedTarget(TargetEntity newTarget) {
        host.newTargetWasCreated();
        selectionChanged(newTarget);
        adapter.setSelectedId(host.getTargetId());
        adapter.addTargetItem(newTarget);
    }

    /**
     * Resets the input row to an empty field with the add button hidden, then focuses the field
     * and opens the keyboard.
     */
    @Override public void showInitialInputTargetState() {
        inputTargetLayout.setVisibility(View.VISIBLE);

        targetEditText.setText("");

        addBtn.setVisibility(View.INVISIBLE);

        targetEditText.requestFocus();
        showKeyboard();
    }

    @Override public void hideInputTargetViews() {
        hideKeyboard();

        // The visibility checks skip setVisibility when the view is already in the wanted state.
        if (inputTargetLayout.getVisibility() != View.GONE) {
            inputTargetLayout.setVisibility(View.GONE);
        }
    }

    @Override public void showAddButton() {
        if (addBtn.getVisibility() != View.VISIBLE) {
            addBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override public void hideAddButton() {
        // INVISIBLE, unlike GONE, keeps the button's space in the layout, so the row does not
        // shift when the button toggles.
        if (addBtn.getVisibility() != View.INVISIBLE) {
            addBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Uses the application context and returns without doing anything if the input method service
     * is unavailable.
     */
    public void showKeyboard() {
        final InputMethodManager imm = (InputMethodManager) App.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm == null) {
            return;
        }

        imm.showSoftInput(targetEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override public void hideKeyboard() {
        final InputMethodManager imm =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm == null) {
            return;
        }

        // Hiding uses the edit field's window token, so it acts on the window that holds the
        // field.
        imm.hideSoftInputFromWindow(targetEditText.getWindowToken(), 0);
    }

    private void notifySelection(int targetId) {
        host.targetSelected(targetId);
    }

    /**
     * Sends the field's current text to the presenter as the new target name.
     */
    private void handleAddTargetClick(View view) {
        if (getPresenter() != null) {
            ((IAddNewTargetPA.VA) getPresenter()).onAddTargetClicked(
                    targetEditText.getText().toString());
        }
    }

    public static void onAddTargetClick(AddNewTargetFragment fragment, View view) {
        fragment.handleAddTargetClick(view);
    }
}
