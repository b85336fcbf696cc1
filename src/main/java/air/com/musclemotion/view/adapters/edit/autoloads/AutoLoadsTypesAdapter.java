/*
 * Fills in the fragment factory for the base auto-loads adapter by handing each type and target
 * key pair to AutoloadTypeFragment's companion prepareFragment. The parent fragment, position and
 * type list go to the base constructor unchanged.
 */
package air.com.musclemotion.view.adapters.edit.autoloads;

import air.com.musclemotion.entities.TypeEntity;
import air.com.musclemotion.view.fragments.workout.edit.autoloads.AutoloadTypeFragment;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AutoLoadsTypesAdapter extends BaseAutoLoadsAdapter {

    public AutoLoadsTypesAdapter(@NotNull Fragment parent, int position, @NotNull List<TypeEntity> typesList) {
        super(parent, position, typesList);
    }

    @NotNull
    @Override
    public Fragment prepareFragment(int typeKey, int targetKey) {
        return AutoloadTypeFragment.Companion.prepareFragment(typeKey, targetKey);
    }
}
