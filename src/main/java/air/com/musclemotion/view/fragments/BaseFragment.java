/*
 * Binds a presenter to the fragment lifecycle and shares progress, empty-view, keyboard and
 * navigation helpers with subclasses. onCreate builds the presenter through setupPresenter. Except
 * in RatingFragment, the presenter is kept in the StateMaintainer singleton under getTagName, so a
 * recreated fragment can take the stored one back. Start, resume, pause, stop, view-destroy and
 * destroy are forwarded to the presenter only while it is non-null. Navigation calls go to the
 * host activity, and only when it implements BaseFragmentEventListener.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.StateMaintainer;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.interfaces.BaseFragmentEventListener;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IBaseVA;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<T extends IBasePA.VA> extends Fragment implements IBaseVA {

    /**
     * Nullable because ButterKnife binds it only when the layout has a progress_view id.
     */
    @Nullable
    @BindView(R.id.progress_view)
    @SuppressLint("NonConstantResourceId")
    public View progressView;
    /**
     * Not bound here; it stays null until a subclass assigns it, and the empty-view helpers do
     * nothing until then.
     */
    public View emptyView;

    public ProgressDialog progressDialog;

    /**
     * Read only when the dialog is built in initProgressDialog, so a change has effect only if
     * made before that, for example in onPrepareCreate or onPreCreate.
     */
    public boolean cancelable = true;

    private Animation fadeOutAnimation;
    private Animation fadeInAnimation;

    public BaseFragmentEventListener eventListener;

    private Unbinder unbinder;

    private StateMaintainer stateMaintainer;

    @Nullable
    private T presenter;

    /**
     * Set by lockUi and by both show-progress methods, and cleared only by unlockUi.
     */
    public boolean uiLocked;

    public abstract int getLayoutResId();

    public boolean isIncentiveScreen() {
        return this instanceof IncentiveScreenFragment;
    }

    public void onPrepareCreate() {
    }

    public void onPreCreate() {
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setRetainInstance(true);
        // Both hooks run before setupPresenter, so subclasses can prepare fields that
        // createPresenter or the dialog read.
        onPrepareCreate();
        onPreCreate();
        fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fast_fade_out);
        fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fast_fade_in);
        setupPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        if (isIncentiveScreen()) {
            setHasOptionsMenu(true);
        }
        // Kept so onDestroyView can release the bindings made here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With saved state the presenter is set up again; on that path the StateMaintainer lookup
        // normally finds the presenter stored on the first pass.
        if (savedInstanceState != null) {
            setupPresenter();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is told first, then every reference is dropped so it cannot be reached
        // after destruction.
        if (presenter != null) {
            presenter.onDestroy();
        }
        presenter = null;
        stateMaintainer = null;
        destroyProgressDisposable();
        super.onDestroy();
    }

    private void destroyProgressDisposable() {

    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.onViewDestroyed();
        }
        unbinder.unbind();
        destroyProgressDisposable();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any error from hiding the keyboard is swallowed so the presenter still gets onPause.
        try {
            hideKeyboard();
        } catch (Exception e) {
            //ignore
        }
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) presenter.onStop();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is kept only for hosts that implement the interface; it is cleared again in
        // onDetach.
        if (context instanceof BaseFragmentEventListener) {
            eventListener = (BaseFragmentEventListener) getContext();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        eventListener = null;
    }

    @Override
    public void showSimpleToast(@NonNull String message) {
        App.getApp().showToast(message);
    }

    @Override
    public void hideKeyboard() {
        if (getContext() != null && getView() != null) {
            InputMethodManager imm =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    @Override
    public void launchIntent(Intent intent, boolean needFinish) {
        if (eventListener != null)
            eventListener.launchIntent(intent, needFinish);
    }

    @Override
    public void launchActivity(Class clazz, boolean needFinish) {
        if (eventListener != null)
            eventListener.launchActivity(clazz, needFinish);
    }

    @Override
    public void showError(@Nullable AppError appError) {

    }

    @Override
    public void showProgressBar() {
        lockUi();
        // The dialog is created lazily if initialize did not already build it.
        if (progressDialog == null) {
            initProgressDialog();
        }
        progressDialog.show();
    }

    /**
     * Hides both indicators, whichever of them is showing.
     */
    private void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    @Override
    public void unlockUi() {
        // Unlocking is the only path that hides the progress dialog and view.
        uiLocked = false;
        hideProgress();
    }

    @Override
    public void lockUi() {
        uiLocked = true;
    }

    @Override
    public boolean isUiLocked() {
        return uiLocked;
    }

    @Override
    public void showProgressView() {
        // The empty view is hidden so that only the progress indicator shows.
        lockUi();
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyView() {
        visibilityEmptyView();
    }

    public void visibilityEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public AppComponent injector() {
        // When detached, the component comes from the App singleton instead of the host activity.
        if (getActivity() != null) {
            return ((App) getActivity().getApplication()).getAppComponent();
        } else {
            return App.getApp().getAppComponent();
        }
    }

    public abstract String getTagName();

    public abstract T createPresenter();

    @Nullable
    public T getPresenter() {
        return presenter;
    }

    private void initProgressDialog() {
        if (getString(R.string.progress_message) == null) {
            return;
        }

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(cancelable);

        if (getString(R.string.progress_message) != null) {
            progressDialog.setMessage(getString(R.string.progress_message));
        }
    }

    /**
     * RatingFragment always gets a fresh, unstored presenter. Every other fragment asks the
     * StateMaintainer whether its tag is new in the activity's fragment manager: a new tag means
     * creating a presenter, otherwise one is taken from the store. With no activity, the lookup
     * path is taken.
     */
    public final void setupPresenter() {
        if (!(this instanceof RatingFragment)) {
            stateMaintainer = StateMaintainer.getInstance();
            try {
                if (getActivity() != null && stateMaintainer.firstTimeIn(getActivity().getSupportFragmentManager(), getTagName())) {
                    initialize();
                } else {
                    reinitialize();
                }
            } catch (Fragment.InstantiationException | IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        } else {
            try {
                initialize();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Creates the presenter, stores it under the tag except in RatingFragment, then builds the
     * progress dialog.
     */
    private void initialize() throws Fragment.InstantiationException, IllegalAccessException {
        presenter = createPresenter();
        if (!(this instanceof RatingFragment)) {
            stateMaintainer.put(getTagName(), presenter);
        }
        initProgressDialog();
    }

    /**
     * Takes the presenter stored under the tag. If it is non-null and its isValid is false, it is
     * pointed back at this fragment with setView; in every other case a new one is created through
     * initialize.
     */
    private void reinitialize() throws Fragment.InstantiationException, IllegalAccessException {
        presenter = (T) stateMaintainer.get(getTagName());
        if (presenter != null && !presenter.isValid()) {
            Logger.d(getClass().getSimpleName(), "resetView -> fragment: " + this.hashCode());
            if (getPresenter() != null) {
                Logger.d(getClass().getSimpleName(), "resetView -> presenter: " + getPresenter().getClass().getSimpleName());
                getPresenter().setView(this);
            }
        } else {
            initialize();
        }
    }
}
