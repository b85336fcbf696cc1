/*
 * A wizard step that lists types and stores the chosen type id in the host activity, with -1 for
 * no selection; the next action opens the number-of-reps step. onViewCreated puts the host's
 * stored id into the adapter and reports it again, then binds the presenter and loads data, which
 * comes back through displayTypes. clearSelection asks the host to drop the type through
 * simpleClearTypeSelected instead of typeSelected.
 */
package air.com.musclemotion.view.fragments.workout.edit.autoloads;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.TypeEntity;
import air.com.musclemotion.interfaces.presenter.IAddTypePA;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IAddTypeVA;
import air.com.musclemotion.presenter.AddTypePresenter;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.adapters.edit.autoloads.AddTypeAdapter;
import air.com.musclemotion.view.adapters.edit.autoloads.BaseSelectionAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AddTypeFragment extends BaseAddNewLoadsFragment
        implements IAddTypeVA, BaseSelectionAdapter.SelectionChangeListener<TypeEntity> {

    private AddTypeAdapter adapter;

    @Override public final int getLayoutResId() {
        return R.layout.add_type_fragment;
    }

    @Override public String getTagName() {
        return "AddTypeFragment";
    }

    @Override public final IBasePA.VA createPresenter() {
        return new AddTypePresenter(this);
    }

    @Override public String initActionButtonText() {
        return getString(R.string.next);
    }

    @Override public void doNextAction() {
        host.launchAddNumberOfRepsFragment();
    }

    /**
     * The presenter decides completeness from the host's stored type id; the result is false when
     * there is no presenter.
     */
    @Override public boolean isDataEntered() {
        return (getPresenter() != null)
                && ((IAddTypePA.VA) getPresenter()).isDataEntered(host.getTypeId());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(AppUtils.createApplicationItemDecoration());

        // The selection is set before any items arrive, so rows drawn later show the stored
        // choice.
        adapter = new AddTypeAdapter(this, getActivity());
        adapter.setSelectedId(host.getTypeId());
        notifyActivitySelection(host.getTypeId());

        recyclerView.setAdapter(adapter);

        // setView comes before loadData so that results can reach displayTypes.
        if (getPresenter() != null) {
            ((IAddTypePA.VA) getPresenter()).setView(this);
            ((IAddTypePA.VA) getPresenter()).loadData();
        }
    }

    @Override
    public void selectionChanged(@Nullable TypeEntity entity) {
        // Unlike the target step, only the host is told of the change here, not the presenter.
        if (entity == null) {
            notifyActivitySelection(-1);
        } else {
            notifyActivitySelection(entity.getId());
        }
    }

    @Override public void clearSelection() {
        host.simpleClearTypeSelected();
    }

    @Override public void displayTypes(List<TypeEntity> items) {
        adapter.setItems(items);
    }

    private void notifyActivitySelection(int typeId) {
        host.typeSelected(typeId);
    }
}
