/*
 * Presents the skeletal screen: it asks the model to load chapters, turns them into filter buttons
 * off the main thread, and tells the view which bone chapter to show. The shared state is the
 * chapter list and the selected chapter id in currentId. The model calls filtersCreated, which
 * picks a starting chapter and builds buttons. A button click swaps currentId and calls showBone.
 * refreshFilterButtons rebuilds the buttons from the stored list and hands them to
 * SkeletalFilterButtonsConsumer.
 */
package air.com.musclemotion.presenter;

import app.presenter.helpers.PaymentItemClickHandler;
import app.presenter.helpers.SkeletalFilterButtonsConsumer;

import air.com.musclemotion.App;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ISkeletalScreenMA;
import air.com.musclemotion.interfaces.presenter.ISkeletalScreenPA;
import air.com.musclemotion.interfaces.view.ISkeletalScreenVA;
import air.com.musclemotion.model.SkeletalScreenModel;
import air.com.musclemotion.utils.FilterDataModel;
import air.com.musclemotion.utils.ValidateUtils;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SkeletalScreenPresenter extends DrawerBasePresenter
        implements ISkeletalScreenPA.MA, ISkeletalScreenPA.VA {

    /**
     * Replaced as a whole by filtersCreated; createButtons reads it, so an empty list yields an
     * empty button list.
     */
    private List<FilterDataModel> skeletalChapters = new ArrayList<>();
    /**
     * Volatile because createButtons reads it on an io thread while clicks and filtersCreated
     * write it on the main thread.
     */
    private volatile String currentId;

    public SkeletalScreenPresenter(ISkeletalScreenVA view) {
        super(view);
        injector().inject(this);
    }

    private Observable<List<FilterTypeButton>> createButtons() {
        // The emitter body runs on whatever thread subscribes, which is Schedulers.io() in both
        // callers, and emits one list then completes.
        return Observable.create(emitter -> {
            final ArrayList<FilterTypeButton> buttons = new ArrayList<>();
            final int orientation = App.getApp().getResources().getConfiguration().orientation;
            for (FilterDataModel chapter : skeletalChapters) {
                final FilterTypeButton button = new FilterTypeButton(chapter.isFree(),
                        App.getApp(), false);
                button.setName(ValidateUtils.validateName(chapter.getName()));
                // Only the button whose chapter id equals currentId starts selected.
                button.setButtonSelected(chapter.getId().equals(currentId));
                button.setOnClickListener(v -> {
                    // A click on the chapter already selected does nothing; otherwise the view
                    // clears every button before this one is marked, so only one stays selected.
                    if (!currentId.equals(chapter.getId()) && getView() != null) {
                        ((ISkeletalScreenVA) getView()).unselectFilterButtons();
                        button.setButtonSelected(true);
                        currentId = chapter.getId();
                        showBone();
                    }
                });
                button.setPaymentItemClickListener(new PaymentItemClickHandler(this));
                // Portrait gives each button weight 1 so they share the row evenly; landscape uses
                // weight 0 and only WRAP_CONTENT height applies.
                button.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        orientation == Configuration.ORIENTATION_PORTRAIT ? 1f : 0));
                buttons.add(button);
            }
            emitter.onNext(buttons);
            emitter.onComplete();
        });
    }

    private void showBone() {
        if (getView() != null) {
            ((ISkeletalScreenVA) getView()).showBone(currentId);
        }
    }

    @Override
    public IBaseMA createModelInstance() {
        return new SkeletalScreenModel(this);
    }

    @Override
    public void filtersCreated(List<FilterDataModel> chapters) {
        // With an empty list the chapters are stored but no buttons are built and unLockUI is not
        // called here.
        skeletalChapters = chapters;
        if (getView() != null && chapters.size() > 0) {
            // Starts at the first free chapter, or index 0 if none is free; for [paid, free, free]
            // the loop stops at i = 1.
            int startChapter = 0;
            for (int i = 0; i < chapters.size(); i++) {
                if (chapters.get(i).isFree()) {
                    startChapter = i;
                    break;
                }
            }
            // A non-empty currentId from an earlier load is kept, so a reload does not reset the
            // user's choice.
            if (TextUtils.isEmpty(currentId)) {
                currentId = chapters.get(startChapter).getId();
            }
            getCompositeSubscription().add(createButtons()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(buttons -> {
                        unLockUI();
                        if (getView() != null) {
                            ((ISkeletalScreenVA) getView()).filterButtonsCreated(buttons);
                        }
                        // Runs after the buttons reach the view so the shown bone matches the
                        // selected button.
                        showBone();
                    }));
        }
    }

    @Override
    public void lockUI() {
        if (getView() != null) {
            // Posted to the main looper so the model may call it from any thread; the view is
            // checked again inside because it can go away before the post runs.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (getView() != null) {
                        ((ISkeletalScreenVA) getView()).showProgressView();
                    }
                }
            });
        }
    }

    @Override
    public void onViewCreated() {
        if (getModel() != null) {
            ((ISkeletalScreenMA) getModel()).loadData(getContext());
        }
    }

    @Override
    public void openBone(String id) {
        if (getView() != null) {
            ((ISkeletalScreenVA) getView()).showSingleBone(id);
        }
    }

    @Override
    public void openJoint(String id) {
        if (getView() != null) {
            ((ISkeletalScreenVA) getView()).showBoneOverview(id);
        }
    }

    @Override
    public void refreshFilterButtons() {
        // Rebuilds the buttons from the stored chapters and current selection without touching
        // currentId.
        getCompositeSubscription().add(createButtons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SkeletalFilterButtonsConsumer(this)));
    }

    @Override
    public void unLockUI() {
        if (getView() != null) {
            ((ISkeletalScreenVA) getView()).unlockUi();
        }
    }
}
