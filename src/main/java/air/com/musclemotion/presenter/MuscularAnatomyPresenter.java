/*
 * Runs the muscular-anatomy screen, where each chapter gets a filter button and the selected
 * chapter's muscle is shown. The model's filtersCreated callback stores the chapters, picks a
 * starting chapter if none is selected, builds buttons on an IO thread and delivers them to the
 * view on the main thread, then shows the selected muscle. currentId is shared by the button
 * builder, the click handlers and showMuscle, so it is the single record of the selection.
 * refreshFilterButtons rebuilds buttons from the stored chapters and selection, and lockUI and
 * unLockUI toggle the view's progress state.
 */
package air.com.musclemotion.presenter;

import app.presenter.helpers.MuscularAnatomyFilterConsumer;
import app.presenter.helpers.PaymentClickListener;
import app.presenter.helpers.UpperArmFilter;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IMuscularAnatomyMA;
import air.com.musclemotion.interfaces.presenter.IMuscularAnatomyPA;
import air.com.musclemotion.interfaces.view.IMuscularAnatomyVA;
import air.com.musclemotion.model.MuscularAnatomyModel;
import air.com.musclemotion.utils.FilterDataModelMuscular;
import air.com.musclemotion.utils.ValidateUtils;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MuscularAnatomyPresenter
        extends DrawerBasePresenter implements IMuscularAnatomyPA.VA, IMuscularAnatomyPA.MA
{
    /**
     * Id of the selected chapter. It stays null or empty until a chapter is chosen, either by
     * default in filtersCreated or by a button click.
     */
    private String currentId;
    private List<FilterDataModelMuscular> muscularChapters = new ArrayList<>();

    public MuscularAnatomyPresenter(IMuscularAnatomyVA view)
    {
        super(view);
    }

    private io.reactivex.Observable<MuscularAnatomyPresenter.FilterTypeButtonWithInitial> createButtons()
    {
        // Emits exactly one FilterTypeButtonWithInitial, then completes. With no chapters it emits
        // an empty list and a null selection.
        return io.reactivex.Observable.create(emitter -> {
            ArrayList<FilterTypeButton> buttons = new ArrayList<>();
            int orientation = App.getApp().getResources().getConfiguration().orientation;
            FilterTypeButton selected = null;
            for (final FilterDataModelMuscular chapter : muscularChapters)
            {
                FilterTypeButton button = new FilterTypeButton(chapter.isFree(), App.getApp(), false);
                button.setName(ValidateUtils.validateName(chapter.getName()));
                // At most the first button whose chapter id equals currentId is kept as selected.
                // When no id matches, selected stays null.
                boolean isSelected = chapter.getId().equals(currentId);
                button.setButtonSelected(isSelected);
                if (isSelected)
                {
                    selected = button;
                }

                button.setOnClickListener(v -> {
                    // Clicking the chapter that is already selected does nothing. Example: with
                    // currentId "a", clicking chapter "b" unselects every button, selects b, sets
                    // currentId to "b" and shows muscle "b".
                    if (!chapter.getId().equals(currentId) && getView() != null)
                    {
                        ((IMuscularAnatomyVA) getView()).unselectFilterButtons();
                        button.setButtonSelected(true);
                        currentId = chapter.getId();
                        showMuscle();
                    }
                });
                button.setPaymentItemClickListener(new PaymentClickListener(this));
                // In portrait the button wraps its width, and in any other orientation it fills
                // the parent width. The height always wraps.
                button.setLayoutParams(new LinearLayout.LayoutParams(
                        orientation == Configuration.ORIENTATION_PORTRAIT
                                ? ViewGroup.LayoutParams.WRAP_CONTENT
                                : ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                buttons.add(button);
            }
            emitter.onNext(new FilterTypeButtonWithInitial(buttons, selected));
            emitter.onComplete();
        });
    }

    private void showMuscle()
    {
        if (getView() != null)
        {
            ((IMuscularAnatomyVA) getView()).showMuscle(currentId);
        }
    }

    @Override
    public IBaseMA createModelInstance()
    {
        return new MuscularAnatomyModel(this);
    }

    @Override
    public void filtersCreated(List<FilterDataModelMuscular> chapters)
    {
        // The chapters are stored before the view check, so refreshFilterButtons can still use
        // them if the view was absent here.
        muscularChapters = chapters;
        if (getView() == null)
        {
            return;
        }
        // Without a selection yet, start on the upper arm chapter
        if (TextUtils.isEmpty(currentId))
        {
            // Below API N the loop matches the body part "upperArm" directly. From API N up, the
            // first chapter accepted by UpperArmFilter.instance is used. In both cases currentId
            // stays empty when nothing matches.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            {
                for (FilterDataModelMuscular muscularChapter : chapters)
                {
                    if (muscularChapter.getBodyPart().equals("upperArm"))
                    {
                        currentId = muscularChapter.getId();
                        break;
                    }
                }
            }
            else
            {
                muscularChapters.stream()
                        .filter(UpperArmFilter.instance)
                        .findFirst()
                        .ifPresent(muscularChapter -> currentId = muscularChapter.getId());
            }
        }
        getCompositeSubscription().add(createButtons()
                .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((final FilterTypeButtonWithInitial initial) -> {
                        // Unlocking comes first, so the progress view is cleared even when the
                        // view is gone by the time buttons arrive.
                        unLockUI();
                        if (getView() != null)
                        {
                            ((IMuscularAnatomyVA) getView()).filterButtonsCreated(FilterTypeButtonWithInitial.getFilterTypeButtons(initial),
                                                            FilterTypeButtonWithInitial.getSelectedButton(initial));
                        }
                        // Runs on every delivery. When currentId is still empty, showMuscle passes
                        // that empty id on to the view.
                        showMuscle();
                    })
        );
    }

    @Override
    public void lockUI()
    {
        if (getView() != null)
        {
            // The progress view is shown through the main looper, so lockUI can be called from any
            // thread. The view is checked again because it may detach before the posted runnable
            // runs.
            new Handler(Looper.getMainLooper()).post(new Runnable()
            {
                @Override
                public void run()
                {
                    if (getView() != null)
                    {
                        ((IMuscularAnatomyVA) getView()).showProgressView();
                    }
                }
            });
        }
    }

    @Override
    public void onViewCreated()
    {
        if (getModel() != null)
        {
            ((IMuscularAnatomyMA) getModel()).loadData(getContext());
        }
    }

    @Override
    public void refreshFilterButtons()
    {
        // Rebuilds from the stored chapters and currentId, so the selection survives the refresh.
        // The result goes to MuscularAnatomyFilterConsumer instead of the inline handler used in
        // filtersCreated.
        getCompositeSubscription().add(createButtons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MuscularAnatomyFilterConsumer(this))
        );
    }

    @Override
    public void showSubMuscle(String subMuscleId)
    {
        if (getView() != null)
        {
            // Both null and empty ids report the muscle_error string through onError, and the
            // overview is not opened.
            if(TextUtils.isEmpty(subMuscleId)) {
                onError(new AppError(((IMuscularAnatomyVA) getView()).getContext().getString(R.string.muscle_error)));
            } else {
                ((IMuscularAnatomyVA) getView()).showMuscleOverview(subMuscleId);
            }
        }
    }

    @Override
    public void unLockUI()
    {
        if (getView() != null)
        {
            ((IMuscularAnatomyVA) getView()).unlockUi();
        }
    }

    /**
     * Pairs the built button list with the button that matched currentId, so a single emission
     * carries both to the view.
     */
    public static class FilterTypeButtonWithInitial
    {

        private List<FilterTypeButton> filterTypeButtons;
        /**
         * Null when no chapter matched the selection when the buttons were built.
         */
        @Nullable
        private FilterTypeButton selectedButton;

        public FilterTypeButtonWithInitial(List<FilterTypeButton> filterTypeButtons,
                                           FilterTypeButton selectedButton) {
            this.filterTypeButtons = filterTypeButtons;
            this.selectedButton = selectedButton;
        }

        public static List getFilterTypeButtons(FilterTypeButtonWithInitial filter)
        {
            return filter.filterTypeButtons;
        }

        public static FilterTypeButton getSelectedButton(FilterTypeButtonWithInitial filter)
        {
            return filter.selectedButton;
        }

    }

}
