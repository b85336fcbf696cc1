/*
 * Base for presenters that hold their view through a weak reference, own a model built by the
 * subclass's createModelInstance, and collect Rx subscriptions in one CompositeDisposable. getView
 * hands out the view only while the presenter is running, so results that arrive after onDestroy
 * find no view and are dropped. onDestroy clears subscriptions, drops view and model and stops the
 * presenter. setView reattaches a view and rebuilds the model if needed, so the same instance can
 * be reused. The lifecycle hooks are empty defaults for subclasses.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IBaseVA;
import air.com.musclemotion.utils.AppDialogBuilder;
import air.com.musclemotion.utils.DialogBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public abstract class BasePresenter<T extends IBaseVA, M extends IBaseMA> implements IBasePA.VA, IBasePA.MA {
    @Nullable
    private WeakReference<T> view;
    @Nullable
    private M modelController;
    @NonNull
    private CompositeDisposable compositeSubscription;
    /**
     * False only after onDestroy; setView sets it back to true.
     */
    private boolean isRunning = true;

    public BasePresenter(@NonNull T baseView) {
        this.view = new WeakReference<>(baseView);
        // Called during construction, so a subclass override still sees its own fields at their
        // default values.
        modelController = createModelInstance();
        compositeSubscription = new CompositeDisposable();
    }

    @Nullable
    public abstract M createModelInstance();

    /**
     * Returns the same container as getCompositeDisposable, so subscriptions added through either
     * are cancelled together by onDestroy.
     */
    @NonNull
    public CompositeDisposable getCompositeSubscription() {
        return compositeSubscription;
    }

    @NonNull
    public CompositeDisposable getCompositeDisposable() {
        return compositeSubscription;
    }

    @Nullable
    public T getView() {
        // Checks isRunning as well as the reference, so a view that is still reachable yields null
        // once onDestroy has run.
        return isRunning && view != null ? view.get() : null;
    }

    public void logMenuEvent(String label) {
        if (getView() == null) return;
        App.logFirebaseAnalytics(label, null, (Activity) getView().getContext(), "main_menu", null);
    }

    @Nullable
    public Context getContext() {
        // Reads the reference directly, without the isRunning check that getView applies.
        return view != null ? view.get().getContext() : null;
    }

    @Nullable
    public M getModel() {
        return modelController;
    }

    @Override
    @Nullable
    public AppComponent injector() {
        return getView() != null ? getView().injector() : null;
    }

    @Override
    public boolean isValid() {
        return isRunning;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onDestroy() {
        try {
            // clear, unlike dispose, cancels every subscription but leaves the container usable.
            // It runs before the view is dropped, so pending results are cut off first.
            compositeSubscription.clear();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        this.view = null;
        isRunning = false;

        // Each teardown step catches its own exception, so a failure while clearing subscriptions
        // still lets the model be destroyed.
        if (modelController != null) {
            try {
                modelController.onDestroy();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            modelController = null;
        }
    }

    @Override
    public void onError(@Nullable AppError error) {
        // The UI is unlocked even for a null error; only a non-null error is shown.
        if (getView() != null) {
            getView().unlockUi();
        }
        if (error != null && getView() != null) {
            getView().showError(error);
        }
    }

    @Override
    public void onServerConnectionError(@Nullable Callable listener) {
        if (listener == null) return;
        // Without a listener to retry or an Activity to host the dialog, the error produces no
        // dialog.
        if (getView() == null || getView().getContext() == null || !(getView().getContext() instanceof Activity))
            return;

        // Accepting reruns the listener and prints any exception it throws; cancelling only
        // unlocks the UI.
        new AppDialogBuilder().showServerErrorDialog(((Activity) getView().getContext()), new DialogBuilder.InputDialogListener() {
            @Override
            public void onAccept(CharSequence text) {
                try {
                    listener.call();
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
                if (getView() != null) getView().unlockUi();
            }
        });
    }

    @Override
    public void onOptionsItemSelected(MenuItem menuRes) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onViewDestroyed() {
        // Unlike onDestroy, this keeps isRunning, the model and the subscriptions, so a later
        // setView can resume the same work.
        view = null;
    }

    @Override
    public void setView(IBaseVA view) {
        // The cast is unchecked, so the caller must pass a view of type T.
        this.view = new WeakReference<>((T) view);
        this.isRunning = true;
        if (modelController == null) {
            modelController = createModelInstance();
        }
        // The container survives reattachment, so onDestroy still cancels subscriptions added
        // before it. It is rebuilt only if it was disposed.
        if (compositeSubscription.isDisposed()) {
            compositeSubscription = new CompositeDisposable();
        }
    }
}
