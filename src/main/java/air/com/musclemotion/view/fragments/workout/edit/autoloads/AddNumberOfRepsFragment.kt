/*
 * Step where the user sets repetitions and rest for each row of a list, editing rows through
 * pickers and handing validation and the final action to the presenter. The presenter is cast to
 * IAddNumberOfRepsPA.VA and given the adapter's mItems, both for validation and for the
 * next-button action. It reports back through valueChanged and dataPrepared, which pass the result
 * on to host. dataChanged holds what isDataEntered reports. adapter is assigned in onViewCreated,
 * so checkSelectedData and doNextAction can only run after the view exists.
 */
package air.com.musclemotion.view.fragments.workout.edit.autoloads

import air.com.musclemotion.R
import air.com.musclemotion.entities.AddNumberOfRepsItem
import air.com.musclemotion.interfaces.presenter.IAddNumberOfRepsPA
import air.com.musclemotion.interfaces.presenter.IBasePA
import air.com.musclemotion.interfaces.view.IAddNumberOfRepsVA
import air.com.musclemotion.presenter.AddNumberOfRepsPresenter
import air.com.musclemotion.view.adapters.edit.autoloads.AddNumberOfRepsAdapter
import air.com.musclemotion.view.custom.ApplicationPicker
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

class AddNumberOfRepsFragment : BaseAddNewLoadsFragment<IBasePA.VA>(), IAddNumberOfRepsVA {

    private lateinit var adapter: AddNumberOfRepsAdapter

    final override fun getLayoutResId(): Int {
        return R.layout.add_number_of_reps_fragment
    }

    override fun getTagName(): String {
        return "AddNumberOfRepsFragment"
    }

    /**
     * Set only through valueChanged from the presenter, so it stays false until the first
     * validation result arrives.
     */
    private var dataChanged = false

    override fun checkSelectedData() {
        (presenter as IAddNumberOfRepsPA.VA?)?.checkValueValidation(adapter.mItems)
    }

    override fun createPresenter(): IBasePA.VA {
        return AddNumberOfRepsPresenter(this)
    }

    override fun dataPrepared(repetitions: List<Int>, rests: List<Int>) {
        host.dataPrepared(repetitions, rests)
    }

    override fun doNextAction() {
        (presenter as IAddNumberOfRepsPA.VA?)?.nextButtonSelected(adapter.mItems)
    }

    override fun initActionButtonText(): String {
        return getString(R.string.finish)
    }

    override fun isDataEntered(): Boolean {
        return dataChanged
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        host.repetitionsChanged()

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val context = requireActivity()
        val adapter = AddNumberOfRepsAdapter(context, this)
        recyclerView.adapter = adapter
        this.adapter = adapter
    }

    override fun showRepetitionsPicker(item: AddNumberOfRepsItem, position: Int) {
        // The picker hands back text that is parsed with toInt, which throws on non-numeric text;
        // after the item is updated, the row is rebound and validation runs again through the
        // presenter.
        ApplicationPicker.showRepetitionsPicker(activity, item.repetitions.toString()) { value: String? ->
            if (value != null) {
                item.repetitions = value.toInt()
                adapter.notifyItemChanged(position)
                checkSelectedData()
            }
        }
    }

    override fun showRestPicker(item: AddNumberOfRepsItem, position: Int) {
        // Unlike the repetitions picker, a rest change only rebinds the row and does not call
        // checkSelectedData.
        ApplicationPicker.showAddRestDialog(activity, item.rest) { value: Int? ->
            if (value != null) {
                item.rest = value
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Called by the presenter with the validation outcome; host is told again so it can react to
     * the new state.
     */
    override fun valueChanged(dataChanged: Boolean) {
        this.dataChanged = dataChanged
        host.repetitionsChanged()
    }

    override fun clearSelection() {
    }
}
