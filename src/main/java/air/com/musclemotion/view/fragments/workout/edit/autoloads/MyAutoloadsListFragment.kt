/*
 * List of the user's own autoloads of one type, where rows can be removed. A remove click goes to
 * presenter.removeAutoload, and the presenter's callbacks removeAutoloadFromAdapter and
 * itemRemoved take the row out of the adapter and notify the parent captured in onAttach.
 * refreshData reloads through loadAutoloads, using the type stored in the arguments.
 */
package air.com.musclemotion.view.fragments.workout.edit.autoloads

import air.com.musclemotion.entities.AutoLoadEntity
import air.com.musclemotion.interfaces.presenter.IBasePA
import air.com.musclemotion.interfaces.presenter.IMyAutoloadsListPA
import air.com.musclemotion.interfaces.view.IMyAutoloadsListVA
import air.com.musclemotion.interfaces.view.IMyLoadsVA
import air.com.musclemotion.presenter.MyAutoloadsListPresenter
import air.com.musclemotion.view.adapters.edit.autoloads.MyAutoloadsListAdapter
import android.content.Context

class MyAutoloadsListFragment : BaseAutoloadsFragment<IMyAutoloadsListPA.VA?, MyAutoloadsListAdapter>(),
        IMyAutoloadsListVA, MyAutoloadsListAdapter.OnRemoveItemClickListener {

    private var mParentFragment: IMyLoadsVA? = null

    override fun createPresenter(): IMyAutoloadsListPA.VA? = MyAutoloadsListPresenter(this)

    override fun getTagName(): String {
        val typeId = arguments?.getInt("key_type_id", -1) ?: -1
        return "MyAutoloadsListFragmenttype = $typeId"
    }

    override fun itemRemoved() {
        mParentFragment?.itemRemoved()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The non-null cast requires the parent fragment to implement IMyLoadsVA; a null parent or
        // a parent of another type throws here.
        mParentFragment = parentFragment as IMyLoadsVA
    }

    override fun onRemoveItemClicked(autoLoadEntity: AutoLoadEntity) {
        presenter?.removeAutoload(autoLoadEntity)
    }

    override fun refreshData() {
        loadAutoloads()
    }

    override fun removeAutoloadFromAdapter(autoLoadEntity: AutoLoadEntity) {
        adapter.removeItem(autoLoadEntity)
    }

    override fun initAdapter(): MyAutoloadsListAdapter {
        return MyAutoloadsListAdapter(requireActivity(), this, this)
    }

    companion object {

        /**
         * targetId is always -1 here; loadAutoloads still loads, because it checks only typeId.
         */
        fun prepareFragment(typeId: Int): MyAutoloadsListFragment {
            return MyAutoloadsListFragment().apply {
                BaseAutoloadsFragment.addBundle(this, -1, typeId)
            }
        }
    }
}
