/*
 * Lists trainees so the user can choose who receives a plan. onViewCreated reads the plan id from
 * the inherited listener, which must implement IAssignClientsToPlanVA, and asks
 * ClientsListForAssignPresenter to load data. The presenter then calls back displayTrainees,
 * configOrderByView, configChooseAllView, configNextButton and makeViewsVisible. The selected
 * trainees live in the presenter: the adapter reports row taps through clientSelectChanged. The
 * next button reads the selection back from the presenter and moves to the starting-day step
 * through the listener's actionEvent.
 */
package air.com.musclemotion.view.fragments.workout.sharing;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IClientsListForAssignPA;
import air.com.musclemotion.interfaces.view.IAssignClientsToPlanVA;
import air.com.musclemotion.interfaces.view.IClientsListForAssignVA;
import air.com.musclemotion.presenter.ClientsListForAssignPresenter;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.adapters.sharing.AssignClientsAdapter;
import air.com.musclemotion.view.custom.OrderByView;
import air.com.musclemotion.view.custom.SpacesItemDecoration;
import air.com.musclemotion.view.fragments.workout.BaseEventActivityListenerFragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

public class ClientsListForAssignFragment extends BaseEventActivityListenerFragment
        implements IClientsListForAssignVA, AssignClientsAdapter.ParentListener {

    private Group group;
    private OrderByView orderByView;
    private MaterialButton nextBtn;
    private ImageView selectAllCheckbox;
    private AssignClientsAdapter adapter;

    @Override
    public String getTagName() {
        return "ClientsListForAssignFragment";
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.clients_list_for_assign_fragment;
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new ClientsListForAssignPresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        group = view.findViewById(R.id.viewsGroup);
        orderByView = view.findViewById(R.id.orderByView);
        // The new sort order is forwarded to the presenter, which is expected to push a re-sorted
        // list back through displayTrainees.
        orderByView.setOrderChangeListener(orderBy -> {
            if (getPresenter() != null) {
                ((IClientsListForAssignPA.VA) getPresenter()).orderByChanged(orderBy);
            }
        });
        selectAllCheckbox = view.findViewById(R.id.selectAllCheckbox);
        // The presenter toggles select-all and reports the result through configChooseAllView and
        // refreshAdapter.
        view.findViewById(R.id.chooseAllClickButton).setOnClickListener(v -> {
            if (getPresenter() != null) {
                ((IClientsListForAssignPA.VA) getPresenter()).chooseAllClicked();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(new SpacesItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.margin)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passing this as the adapter's ParentListener makes row taps arrive at
        // clientSelectChanged.
        adapter = new AssignClientsAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);
        // The listener is cast to IAssignClientsToPlanVA here and below without a check.
        view.findViewById(R.id.backBtn).setOnClickListener(v -> ((IAssignClientsToPlanVA) listener).onFragmentBackPressed());
        nextBtn = view.findViewById(R.id.nextBtn);
        nextBtn.setOnClickListener(v -> {
            List<String> clients = getSelectedClients();
            // The step advances only with at least one selected client. A null list, which comes
            // when there is no presenter, or an empty one leaves the screen as it is.
            if (clients != null && clients.size() > 0) {
                ((IAssignClientsToPlanVA) listener).actionEvent(
                        "choose_plan_starting_day",
                        BaseChooseStartingDayFragment.Instance.createBundle(new ArrayList<>(clients)));
            }
        });
        String planId = ((IAssignClientsToPlanVA) listener).getPlanId();
        // Without a plan id nothing is loaded. setView is called before loadData so the
        // presenter's replies reach this instance.
        if (getPresenter() != null && planId != null) {
            ((IClientsListForAssignPA.VA) getPresenter()).setView(this);
            ((IClientsListForAssignPA.VA) getPresenter()).loadData(planId);
        }
    }

    @Override
    public void makeViewsVisible() {
        // The Group shows all of its member views together.
        group.setVisibility(View.VISIBLE);
    }

    @Override
    public void configOrderByView(String orderBy) {
        orderByView.setOrderBy(orderBy);
    }

    @Override
    public void configChooseAllView(boolean isChecked) {
        if (getActivity() == null) {
            return;
        }
        if (isChecked) {
            selectAllCheckbox.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                    R.drawable.choose_all_selected));
        } else {
            selectAllCheckbox.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                    R.drawable.ic_workouts_box_unchecked));
        }
    }

    @Override
    public void configNextButton(boolean isEnabled) {
        // The enabled state is always applied; the tint is skipped when the fragment is detached,
        // because the colour needs a context.
        nextBtn.setEnabled(isEnabled);
        if (getActivity() == null) {
            return;
        }
        nextBtn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(
                getActivity(), isEnabled ? R.color.workout_yellow : R.color.workout_yellow_disabled)));
    }

    @Override
    public void displayTrainees(List<Trainee> trainees) {
        adapter.setItems(trainees);
    }

    @Override
    public void refreshAdapter() {
        // Redraws every row, which is how selection changes made in the presenter become visible.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clientSelectChanged(String traineeId) {
        if (getPresenter() != null) {
            ((IClientsListForAssignPA.VA) getPresenter()).clientSelectChanged(traineeId);
        }
    }

    @Nullable
    @Override
    public List<String> getSelectedClients() {
        // The presenter is the only owner of the selection, so this returns null when there is no
        // presenter.
        if (getPresenter() != null) {
            return ((IClientsListForAssignPA.VA) getPresenter()).getSelectedTrainees();
        }
        return null;
    }

    @Override
    public void showAllClientsAssignedDialog() {
        WorkoutDialogBuilder.showAllClientsAssignedDialog(getActivity());
    }

}
