/*
 * Backs the screen where repetitions and rests are entered for a set of items.
 * checkValueValidation runs the validity check on an io thread and reports true or false to the
 * view on the main thread. nextButtonSelected turns the items that have repetitions into two
 * parallel lists for the view. The model comes from AddNumberOfRepsModel, and every view call goes
 * through the nullable view.
 */
package air.com.musclemotion.presenter

import air.com.musclemotion.entities.AddNumberOfRepsItem
import air.com.musclemotion.interfaces.model.IBaseMA
import air.com.musclemotion.interfaces.presenter.IAddNumberOfRepsPA
import air.com.musclemotion.interfaces.view.IAddNumberOfRepsVA
import air.com.musclemotion.model.AddNumberOfRepsModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddNumberOfRepsPresenter(view: IAddNumberOfRepsVA) : BasePresenter<IAddNumberOfRepsVA,
        IBaseMA>(view), IAddNumberOfRepsPA.MA, IAddNumberOfRepsPA.VA {

    override fun createModelInstance(): IBaseMA = AddNumberOfRepsModel(this)

    override fun onViewCreated() {
        //nothing to do
    }


    // Succeeds when at least one item has repetitions set, fails otherwise
    private fun validateValue(list: List<AddNumberOfRepsItem>): Single<Boolean> = Single.create { emitter ->
        if (list.any { it.repetitions > 0 }) {
            emitter.onSuccess(true)
        } else {
            // An empty list, or one where every item has zero or negative repetitions, ends up
            // here, and the subscriber maps this to valueChanged(false).
            emitter.onError(Throwable())
        }
    }

    override fun checkValueValidation(items: MutableList<AddNumberOfRepsItem>) {
        // The subscription is kept in compositeSubscription so that it is held together with the
        // presenter's other work.
        compositeSubscription.add(validateValue(items)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.valueChanged(true)
                }, { view?.valueChanged(false) }))
    }

    override fun nextButtonSelected(items: MutableList<AddNumberOfRepsItem>) {
        val repetitions = mutableListOf<Int>()
        val rests = mutableListOf<Int>()

        // Items with zero or negative repetitions are dropped before either list is built.
        val filteredItems = items.filter { addNumbersOfRepsItem ->
            addNumbersOfRepsItem.repetitions > 0
        }

        val size = filteredItems.size
        filteredItems.forEachIndexed { index, addNumberOfRepsItem ->
            repetitions.add(addNumberOfRepsItem.repetitions)
            // The last kept item gets no rest, so rests always holds one entry fewer than
            // repetitions, or none when nothing is kept. For example, items with reps 10, 0, 8 and
            // rests 60, 30, 90 give repetitions [10, 8] and rests [60].
            if (index + 1 < size) {
                rests.add(addNumberOfRepsItem.rest)
            }
        }
        val view = view
        view?.dataPrepared(repetitions, rests)
    }
}
