/*
 * List of autoloads of one type, built on BaseAutoloadsFragment, where each row can be added to
 * the user's own loads. An add click goes to presenter.addItemToMyLoads, and the presenter's
 * newItemAdded callback is passed on to the parent fragment as IChooseTypeVA; when there is no
 * parent fragment, nothing is passed on.
 */
package air.com.musclemotion.view.fragments.workout.edit.autoloads

import air.com.musclemotion.entities.AutoLoadEntity
import air.com.musclemotion.interfaces.presenter.IAutoloadTypePA
import air.com.musclemotion.interfaces.presenter.IBasePA
import air.com.musclemotion.interfaces.view.IAutoloadTypeVA
import air.com.musclemotion.interfaces.view.IChooseTypeVA
import air.com.musclemotion.presenter.AutoloadTypePresenter
import air.com.musclemotion.view.adapters.edit.autoloads.AutoloadsListAdapter

class AutoloadTypeFragment : BaseAutoloadsFragment<IAutoloadTypePA.VA?, AutoloadsListAdapter>(),
        IAutoloadTypeVA, AutoloadsListAdapter.AddItemClickListener {

    override fun createPresenter(): IAutoloadTypePA.VA? {
        return AutoloadTypePresenter(this)
    }

    override fun getTagName(): String {
        // Reads the same key that BaseAutoloadsFragment.addBundle writes, falling back to -1 when
        // no arguments were set.
        val typeId = arguments?.getInt("key_type_id", -1) ?: -1
        return "AutoloadTypeFragment typeId = $typeId"
    }

    override fun newItemAdded() {
        val parent: IChooseTypeVA = parentFragment as IChooseTypeVA? ?: return
        parent.newItemAdded()
    }

    override fun onAddItemClicked(autoLoadEntity: AutoLoadEntity) {
        presenter?.addItemToMyLoads(autoLoadEntity)
    }

    override fun initAdapter(): AutoloadsListAdapter {
        return AutoloadsListAdapter(requireActivity(), this, this)
    }

    companion object {

        /**
         * Stores targetId and typeId as arguments, which loadAutoloads reads once the view is
         * created.
         */
        fun prepareFragment(targetId: Int, typeId: Int): AutoloadTypeFragment {
            return AutoloadTypeFragment().apply {
                BaseAutoloadsFragment.addBundle(this, targetId, typeId)
            }
        }
    }
}
