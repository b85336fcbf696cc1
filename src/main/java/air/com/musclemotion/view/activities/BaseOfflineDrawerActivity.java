/*
 * Base for drawer screens that react to connectivity changes and delay their progress indicator. A
 * receiver forwards each "network_changed_event" broadcast to the presenter's connection check;
 * callers pair registerBroadcast with unRegisterBroadcast, since the receiver is a single field.
 * One Handler holds the delayed progress runnable, and unlockUi and onDestroy cancel it. Back
 * closes an open drawer first and only then consults the presenter.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.presenter.IOfflinePA;
import air.com.musclemotion.interfaces.view.IOfflineVA;
import air.com.musclemotion.utils.Broadcaster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

public abstract class BaseOfflineDrawerActivity<T extends IOfflinePA.VA> extends DrawerBaseViewActivity<T> implements IOfflineVA
{
    @BindView(R.id.empty_view)
    public TextView emptyView;

    /**
     * Shared by showDelayProgressView, unlockUi and onDestroy, each of which clears every pending
     * callback.
     */
    private Handler handler = new Handler();

    private BroadcastReceiver networkStateReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (getPresenter() != null) getPresenter().detectInternetConnection();
        }
    };

    @Override
    public void onBackPressed()
    {
        if (drawer.isOpen())
        {
            drawer.close();
        }
        else
        {
            if (getPresenter() != null)
            {
                // If the presenter refuses back, the press is ignored; as the task root, the home
                // screen is launched rather than leaving the app.
                if (getPresenter().isBackAvailable())
                {
                    if (isTaskRoot())
                    {
                        launchIntent(HomeScreenActivity.createIntent(this, true), true);
                    }
                    else
                    {
                        super.onBackPressed();
                    }
                }
            }
            else
            {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onDestroy()
    {
        // Drops a pending progress runnable so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void registerBroadcast()
    {
        Broadcaster.registerReceiver(this, networkStateReceiver, "network_changed_event");
    }

    @Override
    public void showDelayProgressView()
    {
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) emptyView.setVisibility(View.GONE);
        // Clearing first means repeated calls restart the 400 ms wait instead of queuing several
        // progress runnables.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                showProgressView();
            }
        }, 400);
    }

    @Override
    public void unRegisterBroadcast()
    {
        Broadcaster.unregisterReceiver(this, networkStateReceiver);
    }

    @Override
    public void unlockUi()
    {
        // Work that finishes within 400 ms cancels the pending runnable, so the progress view
        // never appears.
        handler.removeCallbacksAndMessages(null);
        super.unlockUi();
    }
}
