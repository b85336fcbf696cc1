/*
 * Lists targets loaded by the presenter and reports the chosen target's id to parentListener, or
 * -1 when the selection is cleared. onViewCreated binds the presenter before the first loadTargets
 * so results reach showTargets, and refreshData unlocks the UI and repeats the same load.
 */
package air.com.musclemotion.view.fragments.workout.edit.autoloads;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.TargetEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IChooseTargetPA;
import air.com.musclemotion.interfaces.view.IChooseTargetVA;
import air.com.musclemotion.presenter.ChooseTargetPresenter;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.adapters.edit.autoloads.BaseSelectionAdapter;
import air.com.musclemotion.view.adapters.edit.autoloads.ChooseTargetAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ChooseTargetFragment extends BaseMMLoadsFragment
        implements IChooseTargetVA, BaseSelectionAdapter.SelectionChangeListener<TargetEntity> {

    private ChooseTargetAdapter adapter;

    @Override public final int getLayoutResId() {
        return R.layout.choose_target_fragment;
    }

    @Override public String getTagName() {
        return "ChooseTargetFragment";
    }

    @Override public final IBasePA.VA createPresenter() {
        return new ChooseTargetPresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(AppUtils.createApplicationItemDecoration());

        // Unlike the add-new steps, no stored selection is put into this adapter, so the list
        // starts with no target marked.
        adapter = new ChooseTargetAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);

        if (getPresenter() != null) {
            ((IChooseTargetPA.VA) getPresenter()).setView(this);
            ((IChooseTargetPA.VA) getPresenter()).loadTargets();
        }
    }

    @Override public void refreshData() {
        // The UI is unlocked before the reload starts.
        unlockUi();

        if (getPresenter() != null) {
            ((IChooseTargetPA.VA) getPresenter()).loadTargets();
        }
    }

    @Override public void selectionChanged(TargetEntity entity) {
        // The selection is passed straight up to parentListener; the presenter is not told.
        if (entity == null) {
            parentListener.targetSelected(-1);
        } else {
            parentListener.targetSelected(entity.getId());
        }
    }

    @Override public void showTargets(List<TargetEntity> items) {
        adapter.setItems(items);
    }
}
