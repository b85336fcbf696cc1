/*
 * View contract that gives access to a Context and an AppComponent, and covers toasts, errors,
 * keyboard hiding, navigation, progress and empty states, and a UI lock with a query.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.di.AppComponent;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base of every view contract: what a presenter may ask of its screen.
 */
public interface IBaseVA {

    Context getContext();

    AppComponent injector();

    void showSimpleToast(@NonNull String message);

    void hideKeyboard();

    void launchIntent(Intent intent, boolean needFinish);

    void launchActivity(Class clazz, boolean needFinish);

    void showError(@Nullable AppError appError);

    void showProgressBar();

    void showProgressView();

    void showEmptyView();

    void lockUi();

    void unlockUi();

    boolean isUiLocked();
}
