/*
 * Root presenter contract. VA attaches a view and receives its lifecycle callbacks, menu
 * selections and activity results. MA is the side that reports server-connection failures and
 * errors and supplies the dependency-injection component.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.interfaces.view.IBaseVA;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import java.util.concurrent.Callable;

public interface IBasePA {
    interface VA {
        /**
         * The view is attached here before the lifecycle callbacks below are delivered to it.
         */
        void setView(IBaseVA view);

        void onViewCreated();

        void onViewDestroyed();

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();

        void onOptionsItemSelected(MenuItem item);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        /**
         * Lets callers check the presenter's validity before they use it.
         */
        boolean isValid();
    }

    interface MA {

        /**
         * The failed call is passed as a Callable, which may be null, so it can be invoked again.
         */
        void onServerConnectionError(@Nullable Callable call);
        /**
         * The error may be null.
         */
        void onError(@Nullable AppError exception);
        AppComponent injector();

    }
}
