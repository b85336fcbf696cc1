/*
 * Shows a list of items, each with a start day, and lets the user pick a day from a calendar held
 * in a bottom sheet. onViewCreated adds the subclass's calendar fragment under a tag, wires the
 * buttons, sets up the list with the subclass's adapter and asks the presenter to load the ids
 * from the arguments bundle. Tapping an item's start date finds the calendar by that tag, hands it
 * the item through onStartDateClicked and expands the sheet. Calendar results reach
 * processCalendarResults and go on to the presenter, while displayItems and hideBottomSheet are
 * the view-side callbacks.
 */
package air.com.musclemotion.view.fragments.workout.sharing

import air.com.musclemotion.R
import air.com.musclemotion.interfaces.IStartDayItem
import air.com.musclemotion.interfaces.presenter.IBaseChooseStartingDayPA
import air.com.musclemotion.interfaces.view.IBaseChooseStartingDayVA
import air.com.musclemotion.interfaces.view.IStartDayCalendarVA
import air.com.musclemotion.interfaces.workout.IEventActivityListener
import air.com.musclemotion.view.adapters.sharing.BaseStartDayAdapter
import air.com.musclemotion.view.custom.SpacesItemDecoration
import air.com.musclemotion.view.fragments.workout.BaseEventActivityListenerFragment
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior

abstract class BaseChooseStartingDayFragment<T : IBaseChooseStartingDayPA.VA?, L, Item> : BaseEventActivityListenerFragment<T, L>(), IBaseChooseStartingDayVA<Item> where L : IEventActivityListener, Item : IStartDayItem {

    /**
     * Holds the views made visible by displayItems; it is set in onViewCreated, so reading it
     * earlier throws.
     */
    lateinit var group: Group

    /**
     * Both fields are assigned in onViewCreated only after the arguments check, so displayItems,
     * displayCalendar and hideBottomSheet must not run before that or when arguments were null.
     */
    private lateinit var adapter: BaseStartDayAdapter<Item, *>
    private lateinit var calendarSheetBehavior: BottomSheetBehavior<*>

    override fun getLayoutResId(): Int {
        return R.layout.choose_starting_day_fragment
    }

    abstract fun getBottomSheetFragmentTagName(): String

    abstract fun getBottomSheetFragment(): Fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The calendar is added before the arguments check, under the same tag displayCalendar
        // later searches for; commitAllowingStateLoss lets the commit proceed even after state has
        // been saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, getBottomSheetFragment(),
                     getBottomSheetFragmentTagName()).commitAllowingStateLoss()

        // Without arguments there are no item ids to load, so the screen backs out and skips the
        // rest of the setup.
        if (arguments == null) {
            listener.onFragmentBackPressed()
            return
        }

        view.findViewById<View>(R.id.assignClientsBtn)!!.setOnClickListener {
            presenter?.assignClientsButtonClicked()
        }

        calendarSheetBehavior = BottomSheetBehavior.from(view.findViewById<View>(R.id.calendarBottomSheet)!!)
        group = view.findViewById<Group>(R.id.viewsGroup)!!
        view.findViewById<View>(R.id.backBtn)!!.setOnClickListener {
            listener.onFragmentBackPressed()
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.addItemDecoration(
            SpacesItemDecoration(resources.getDimensionPixelSize(R.dimen.margin)))
        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = initAdapter()
        adapter.onItemClickListener = object : BaseStartDayAdapter.OnItemClickListener<Item> {
            override fun onStartDateSelected(item: Item) {
                displayCalendar(item)
            }
        }
        recyclerView.adapter = adapter

        // A null id list means loadData is never called from here, so displayItems is not reached
        // through this path.
        val itemsIds = requireArguments().getStringArrayList(ITEMS_IDS)
        if (itemsIds != null) {
            presenter?.loadData(itemsIds)
        }
    }

    abstract fun initAdapter(): BaseStartDayAdapter<Item, *>

    private fun displayCalendar(item: Item) {
        // If no fragment carries the tag the tap does nothing; otherwise the cast requires the
        // calendar fragment to implement IStartDayCalendarVA.
        val fragment = childFragmentManager.findFragmentByTag(getBottomSheetFragmentTagName())
        if (fragment != null) {
            onStartDateClicked(fragment as IStartDayCalendarVA, item)
            if (calendarSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                calendarSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    abstract fun onStartDateClicked(fragment: IStartDayCalendarVA, item: Item)

    override fun processCalendarResults(selectedDay: String, id: String, isSkip: Boolean) {
        presenter?.processCalendarResults(selectedDay, id, isSkip)
    }

    override fun displayItems(items: List<Item>) {
        group.visibility = View.VISIBLE
        adapter.setItems(items)
    }

    override fun hideBottomSheet() {
        if (calendarSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            calendarSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    companion object Instance {
        const val ITEMS_IDS = "items_ids"
        /**
         * Passing this bundle as the fragment's arguments supplies the list read under ITEMS_IDS
         * in onViewCreated.
         */
        fun createBundle(itemsIds: ArrayList<String>): Bundle {
            val bundle = Bundle()
            bundle.putStringArrayList(ITEMS_IDS, itemsIds)
            return bundle
        }
    }
}
