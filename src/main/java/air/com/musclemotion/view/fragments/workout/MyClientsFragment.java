/*
 * Shows clients as a sortable list and passes user actions to the presenter or the host activity:
 * order changes, row taps, deletes, re-invites and upgrade taps. The presenter fills the screen
 * through displayTrainees and displayClientsInfo. Clients are reloaded from the database through
 * refreshData and on resume, except for one resume that is skipped while firstStart is set. While
 * the view exists, a broadcast receiver for PLANS_LOADED forwards intents to the presenter. A
 * trainee picked for deletion is kept in a static field, so a delete dialog restored after
 * recreation still acts on the same client.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.AdjustHelper;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IMyClientsFragmentPA;
import air.com.musclemotion.interfaces.view.IMyClientsFragmentVA;
import air.com.musclemotion.interfaces.view.IWorkoutPlansVA;
import air.com.musclemotion.model.PricingEntryPointType;
import air.com.musclemotion.presenter.MyClientsFragmentPresenter;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.Broadcaster;
import air.com.musclemotion.utils.MixpanelAnalyticsEvents;
import air.com.musclemotion.view.activities.PaymentActivity;
import air.com.musclemotion.view.adapters.TraineesAdapter;
import air.com.musclemotion.view.custom.OrderByView;
import air.com.musclemotion.view.dialogs.DeleteClientDialog;
import air.com.musclemotion.view.dialogs.InviteAgainDialog;
import air.com.musclemotion.view.fragments.BaseActivityListenerFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class
MyClientsFragment extends BaseActivityListenerFragment implements IMyClientsFragmentVA {

    /**
     * Broadcast action that the receiver registered in onViewCreated listens for.
     */
    public static final String PLANS_LOADED = "plans loaded";

    /**
     * Set by TraineeItemListener through setTraineeRecreate when a delete dialog is opened from a
     * row, and read when that dialog's listener is rebuilt after recreation. Because it is static,
     * all instances share one value.
     */
    private static Trainee traineeRecreate;

    /**
     * Passes each received intent to the presenter and drops it when there is none. Intents arrive
     * only while the receiver is registered, between onViewCreated and onDestroyView.
     */
    private final BroadcastReceiver broadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getPresenter() != null) {
                ((IMyClientsFragmentPA.VA) getPresenter()).processBroadcastIntent(intent);
            }
        }
    };
    private TraineesAdapter adapter;
    private OrderByView orderByView;

    private final AdjustHelper adjustHelper = new AdjustHelper();

    public static void setTraineeRecreate(Trainee traineeRecreate) {
        MyClientsFragment.traineeRecreate = traineeRecreate;
    }

    /**
     * When true, the next onResume clears the flag and skips the reload.
     */
    private boolean firstStart;

    @Override
    public final int getLayoutResId() {
        return R.layout.my_clients_fragment;
    }

    @Override
    public String getTagName() {
        return "MyClientsFragment";
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new MyClientsFragmentPresenter(this);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyView = view.findViewById(R.id.empty_view);
        orderByView = view.findViewById(R.id.orderByView);
        orderByView.setOrderChangeListener(orderBy -> {
            if (getPresenter() != null) {
                ((IMyClientsFragmentPA.VA) getPresenter()).orderChanged(orderBy);
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = AppUtils.createApplicationItemDecoration();
        recyclerView.addItemDecoration(itemDecoration);

        // The adapter and its row listener are in place before the presenter is told the view
        // exists, so displayTrainees and removeTraineeFromAdapter find a non-null adapter.
        adapter = new TraineesAdapter(getActivity());
        adapter.setItemClickListener(new TraineeItemListener(this));
        recyclerView.setAdapter(adapter);

        if (getPresenter() != null) {
            ((IMyClientsFragmentPA.VA) getPresenter()).onViewCreated();
        }

        // Registration here is paired with the unregister call in onDestroyView, so the receiver
        // lives only as long as the view.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PLANS_LOADED);
        if (getContext() != null) {
            Broadcaster.registerReceiver(getContext(), broadcast, intentFilter);
        }

        // Only on recreation: dialogs that came back with the fragment need their listeners
        // attached again.
        if (savedInstanceState != null) {
            restoreDialogsData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getContext() != null) {
            Broadcaster.unregisterReceiver(getContext(), broadcast);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstStart) {
            firstStart = false;
            return;
        }

        if (getPresenter() != null) {
            ((IMyClientsFragmentPA.VA) getPresenter()).reloadClientsFromDB();
        }
    }

    /**
     * Rebinds listeners on dialogs found attached to this fragment. The delete dialog acts on the
     * static traineeRecreate, while the invite-again dialog takes the address from the dialog
     * itself, so only the delete path depends on the static field.
     */
    private void restoreDialogsData() {
        DeleteClientDialog dialog = DeleteClientDialog.get(this);
        if (dialog != null) {
            dialog.setOnClickListener(confirmed -> {
                if (getPresenter() != null) {
                    ((IMyClientsFragmentPA.VA) getPresenter()).deleteClient(traineeRecreate);
                }
            });
        }
        InviteAgainDialog inviteAgainDialog = InviteAgainDialog.get(this);
        if (inviteAgainDialog != null) {
            inviteAgainDialog.setOnClickListener(confirmed -> {
                if (getPresenter() != null) {
                    ((IMyClientsFragmentPA.VA) getPresenter()).confirmedSendInviteAgain(inviteAgainDialog.getEmail());
                }
            });
        }
    }

    @Override
    public void refreshData() {
        if (getPresenter() != null) {
            ((IMyClientsFragmentPA.VA) getPresenter()).reloadClientsFromDB();
        }
    }

    @Override
    public void showResultMessage(String message) {
        // Empty messages are dropped. The message goes in an info dialog when there is an
        // activity, and in a toast when there is none.
        if (message.isEmpty()) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AppModernDialogBuilder.showInfoDialog(activity, getString(R.string.guest_dialog_title), message, getString(R.string.got_it), null);
        } else {
            showSimpleToast(message);
        }
    }

    @Override
    public void displayTrainees(String orderByDefault, List<Trainee> trainees) {
        hideEmptyView();

        // set order by from presenter
        orderByView.setOrderBy(orderByDefault);

        if (getSwipeContainer() != null) {
            getSwipeContainer().setVisibility(View.VISIBLE);
        }
        adapter.setItems(trainees);
    }

    @Override
    public void showInviteAgainDialog(String traineeEmail) {
        InviteAgainDialog.show(this, traineeEmail, confirmed -> {
            if (getPresenter() != null) {
                ((IMyClientsFragmentPA.VA) getPresenter()).confirmedSendInviteAgain(traineeEmail);
            }
        });
    }

    @Override
    public void removeTraineeFromAdapter(Trainee trainee) {
        // activityListener must implement IWorkoutPlansVA, or the cast throws. After a removal,
        // the host's FAB is shown again.
        adapter.removeItem(trainee);
        ((IWorkoutPlansVA) activityListener).makeFabVisible();
    }

    @Override
    public void showError(@androidx.annotation.Nullable AppError appError) {
        ((IWorkoutPlansVA) activityListener).showError(appError);
    }

    @Override
    public void displayClientsInfo(String text, String source) {
        // Nothing happens before the view exists or after it is destroyed.
        if (getView() == null) {
            return;
        }

        TextView clientsCountInfoTextView = getView().findViewById(R.id.clientsCountInfoView);
        clientsCountInfoTextView.setText(text);

        View upgradeTextView = getView().findViewById(R.id.updateNow);

        // Each call replaces the earlier listener, so the latest source is the one that reaches
        // PaymentActivity. A tap records a BI event with the LOCK entry point and a Mixpanel event
        // with MY_CLIENTS, then opens the payment screen with LOCK and the given source.
        upgradeTextView.setOnClickListener(view -> {
            if (getActivity() != null) {
                AppAnalyticsEvents.BIEvents.oldPricing_view(PricingEntryPointType.LOCK, "myClientsUpgrade", null);
                MixpanelAnalyticsEvents.pricingScreenView(PricingEntryPointType.MY_CLIENTS, null, null, null);
                Intent intent = PaymentActivity.prepareIntent(getActivity(), PricingEntryPointType.LOCK, source);
                launchIntent(intent, false);
            }
        });

    }
}
