/*
 * Shared base for autoload list fragments: it sets up the RecyclerView, takes its adapter from the
 * subclass's initAdapter, and asks the presenter to load the type and target stored in the
 * arguments. The presenter delivers its results through displayAutoloads, which puts them into the
 * adapter. Selection changes from the adapter go to the parent fragment as an id, with -1 meaning
 * nothing is selected. Arguments have to be set through addBundle before the view is created, or
 * nothing loads.
 */
package air.com.musclemotion.view.fragments.workout.edit.autoloads

import air.com.musclemotion.R
import air.com.musclemotion.entities.AutoLoadEntity
import air.com.musclemotion.interfaces.presenter.IBaseAutoloadsPA
import air.com.musclemotion.interfaces.view.IAutoLoadsSelectionVA
import air.com.musclemotion.interfaces.view.IBaseAutoloadsFragmentVA
import air.com.musclemotion.utils.AppUtils
import air.com.musclemotion.view.adapters.edit.autoloads.BaseSelectionAdapter
import air.com.musclemotion.view.fragments.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAutoloadsFragment<T : IBaseAutoloadsPA.VA?, Adapter : BaseSelectionAdapter<*, *>> :
        BaseFragment<T>(),
        IBaseAutoloadsFragmentVA, BaseSelectionAdapter.SelectionChangeListener<AutoLoadEntity> {

    lateinit var adapter: Adapter

    /**
     * adapter is lateinit and assigned in onViewCreated, so this must not be reached before the
     * view is created.
     */
    override fun displayAutoloads(autoloadAdapterItems: List<AutoLoadEntity>) {
        (adapter as BaseSelectionAdapter<AutoLoadEntity, *>).setItems(autoloadAdapterItems)
    }

    fun loadAutoloads() {
        val typeId = arguments?.getInt(KEY_TYPE_ID, -1) ?: -1
        val targetId = arguments?.getInt(KEY_TARGET_ID, -1) ?: -1

        // Nothing loads without a type id, while targetId may stay -1, as MyAutoloadsListFragment
        // passes it.
        if (typeId != -1) presenter?.loadType(targetId, typeId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView: RecyclerView = view.findViewById(R.id.autoloadsRecyclerView)!!

        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.addItemDecoration(AppUtils.createApplicationItemDecoration())

        // Returns before initAdapter when there is no activity, since subclass adapters are built
        // with requireActivity(); in that case adapter stays unassigned and nothing is loaded.
        activity ?: return

        adapter = initAdapter()
        recyclerView.adapter = adapter

        loadAutoloads()
    }

    override fun resetSelection() {
        adapter.resetSelection()
    }

    override fun selectionChanged(selectedItem: AutoLoadEntity?) {
        val parent: IAutoLoadsSelectionVA = parentFragment as IAutoLoadsSelectionVA? ?: return
        // A cleared selection is sent as -1; otherwise the entity id is converted with toInt.
        parent.autoloadSelected(if (selectedItem != null) selectedItem.id.toInt() else -1)
    }

    final override fun getLayoutResId(): Int {
        return R.layout.autoload_type_fragment
    }

    abstract fun initAdapter(): Adapter

    companion object {

        private const val KEY_TARGET_ID = "key_target_id"
        private const val KEY_TYPE_ID = "key_type_id"

        fun addBundle(fragment: Fragment, targetId: Int, typeId: Int) {
            val bundle = Bundle()
            bundle.putInt(KEY_TARGET_ID, targetId)
            bundle.putInt(KEY_TYPE_ID, typeId)
            fragment.arguments = bundle
        }
    }
}
