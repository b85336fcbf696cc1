/*
 * onCreate requests an orientation and an optional translucent status bar before the base class
 * runs. setupViews reads intent extras and finds or creates the presenter, and initScreen hides
 * the toolbar on request, enables up navigation and calls the setup hooks. Lifecycle and
 * activity-result calls reach the presenter after the platform's own handling, and onDestroy tells
 * it whether the screen is finishing. The progress helpers share the uiLocked flag with lockUi and
 * unlockUi.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.StateMaintainer;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IBaseVA;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base of the old screens that own a presenter of type T. The presenter is kept in
 * StateMaintainer under getTagName(), so it outlives a configuration change; it gets the
 * activity's lifecycle calls. Subclasses set their layout and views through the hooks below, which
 * initScreen runs in order, each empty by default.
 */
public abstract class BaseViewActivity<T extends IBasePA.VA> extends BaseActivity implements IBaseVA {

    /**
     * Null until setupViews runs; every forward below checks it, so calls before setup are
     * dropped.
     */
    @Nullable
    private T presenter;

    /**
     * Set by subclasses; the progress and empty-view helpers skip these views while they are null.
     */
    public View progressView;
    public View emptyView;
    /**
     * Made lazily by showProgressBar and reused; unlockUi and onDestroy dismiss it.
     */
    public ProgressDialog progressDialog;
    /**
     * Set by lockUi, showProgressBar and showProgressView; only unlockUi clears it.
     */
    public boolean uiLocked;

    public abstract T createPresenter();

    /**
     * Key under which the presenter is stored, fetched and removed in StateMaintainer, so it must
     * stay the same across recreations of one screen.
     */
    public abstract String getTagName();

    @Nullable
    public T getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        // Lets subclasses give their layout through getLayoutResId instead of the base hook.
        return getLayoutResId();
    }

    /**
     * -1 means no layout.
     */
    public int getLayoutResId() {
        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The orientation request and the translucent-status flag both come before super.onCreate,
        // so they are in place before the base class's creation runs.
        orientationScreen();
        if (isTransparentStatusBar()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * The presenter is set up before initScreen, so screens that replace initScreen have it too.
     */
    @Override
    public void setupViews() {
        if (presenter != null) return; // set up once: ExerciseActivity runs this hook again after onCreate
        // Extras are read before the presenter is made, so createPresenter can use what
        // readIntentExtras stored.
        readIntentExtras();
        setupPresenter();
    }

    @Override
    public void initScreen(@Nullable Bundle savedInstanceState) {
        // Any one of the three checks returning false hides an existing toolbar; it stays in the
        // layout.
        if (toolbar != null && (!isToolbarEnabled() || !shouldShowToolbar() || !hasToolbar())) {
            toolbar.setVisibility(View.GONE);
        }
        if (isNavigationEnabled() && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Hook order: setupToolbar, onRestoreState only with a saved state, initViews, initView,
        // setupViews, onBaseCreate, initData, then onPostBundle with the intent extras, null when
        // the intent carries none.
        setupToolbar(savedInstanceState);
        if (savedInstanceState != null) {
            onRestoreState(savedInstanceState);
        }
        initViews(savedInstanceState);
        initView(savedInstanceState);
        // This is the Bundle overload, a plain subclass hook; the no-argument setupViews that
        // makes the presenter is a different method.
        setupViews(savedInstanceState);
        onBaseCreate(savedInstanceState);
        initData(savedInstanceState);
        onPostBundle(getIntent().getExtras());
    }

    private void setupPresenter() {
        StateMaintainer stateMaintainer = StateMaintainer.getInstance();
        // A kept presenter that was detached from its old view is attached to this one; otherwise a
        // new one is made and kept.
        if (!stateMaintainer.firstTimeIn(getSupportFragmentManager(), getTagName())) {
            // false from firstTimeIn means something was stored under this tag earlier, so it is
            // taken as the kept presenter.
            presenter = (T) stateMaintainer.get(getTagName());
        }
        // A kept presenter that still reports isValid is treated like a missing one: a new
        // presenter is made and stored under the same tag.
        if (presenter != null && !presenter.isValid()) {
            presenter.setView(this);
        } else {
            presenter = createPresenter();
            stateMaintainer.put(getTagName(), presenter);
        }
    }

    public void readIntentExtras() {
    }

    public void onRestoreState(Bundle savedInstanceState) {
    }

    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void setupViews(@Nullable Bundle savedInstanceState) {
    }

    public void onBaseCreate(@Nullable Bundle savedInstanceState) {
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public void onPostBundle(@Nullable Bundle arguments) {
    }

    public void setupToolbar(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Portrait unless a screen says otherwise.
     */
    public void orientationScreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void setOrientationSensorForAndroid() {
        // For screens that allow rotation: the device sensor then decides the orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    public boolean isToolbarEnabled() {
        return true;
    }

    public boolean shouldShowToolbar() {
        return true;
    }

    public boolean hasToolbar() {
        return true;
    }

    /**
     * Default false, so only subclasses returning true get the up arrow; the home item still goes
     * back in onOptionsItemSelected either way.
     */
    public boolean isNavigationEnabled() {
        return false;
    }

    public boolean isBottomNavigationShown() {
        return false;
    }

    public boolean isTransparentStatusBar() {
        return false;
    }

    /**
     * True keeps showProgressBar from showing its dialog.
     */
    public boolean isProgressSuppressed() {
        return false;
    }

    public boolean isChromeOS() {
        // True when the package manager reports the ARC device-management feature, as ChromeOS
        // devices do.
        return getPackageManager().hasSystemFeature("org.chromium.arc.device_management");
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The presenter sees every item, home included, before the activity handles it; nothing it
        // does changes the return value.
        if (presenter != null) presenter.onOptionsItemSelected(item);
        // The toolbar's up arrow is consumed here and leads to onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Here and in onResume, onPause and onStop the presenter is called after super, once the
        // platform's lifecycle step is done.
        if (presenter != null) presenter.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) presenter.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) presenter.onStop();
    }

    /**
     * A finishing screen destroys its presenter and drops it from StateMaintainer; a screen
     * recreated for a configuration change only detaches it.
     */
    @Override
    public void onDestroy() {
        // Dismissed before anything else so the dialog does not outlive the activity's window.
        if (progressDialog != null) progressDialog.dismiss();
        if (presenter != null) {
            if (isFinishing()) {
                presenter.onDestroy();
                // With the tag removed, a later screen using this tag builds a fresh presenter.
                StateMaintainer.getInstance().remove(getTagName());
            } else {
                presenter.onViewDestroyed();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super, so fragments have had the result first.
        if (presenter != null) presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public AppComponent injector() {
        // Requires the application object to be App; its component supplies the dependencies.
        return ((App) getApplication()).getAppComponent();
    }

    @Override
    public void showSimpleToast(@NonNull String message) {
        App.getApp().showToast(message);
    }

    public void showMessage(String message) {
        App.getApp().showToast(message);
    }

    public void showErrorMessage(String message) {
        App.getApp().showToast(message);
    }

    @Override
    public void hideKeyboard() {
        // Only the focused view's window token can close the keyboard; with nothing focused the
        // call does nothing.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void showError(@Nullable AppError appError) {
        // A null error or one without a message shows nothing.
        if (appError != null && appError.getMessage() != null) {
            showErrorMessage(appError.getMessage());
        }
    }

    /**
     * Locks the UI and shows a progress dialog; unlockUi hides it.
     */
    @Override
    public void showProgressBar() {
        // The UI is locked even when no dialog is shown, so unlockUi must still be called
        // afterwards to clear it.
        lockUi();
        // No dialog on a finishing screen, whose window may already be going away.
        if (isProgressSuppressed() || isFinishing()) return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.progress_message));
        }
        progressDialog.show();
    }

    public void showProgress() {
        showProgressBar();
    }

    public void dismissPendingDialog() {
        // Only dismissed; the dialog object is kept for the next showProgressBar.
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void showProgressView() {
        lockUi();
        if (progressView != null) progressView.setVisibility(View.VISIBLE);
        // Progress and empty views are never shown together by this method.
        if (emptyView != null) emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        // progressView is left as it is; unlockUi is what hides it.
        if (emptyView != null) emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void lockUi() {
        uiLocked = true;
    }

    @Override
    public void unlockUi() {
        uiLocked = false;
        // Clears the lock, the dialog and progressView; emptyView is not touched.
        dismissPendingDialog();
        if (progressView != null) progressView.setVisibility(View.GONE);
    }

    @Override
    public boolean isUiLocked() {
        return uiLocked;
    }
}
