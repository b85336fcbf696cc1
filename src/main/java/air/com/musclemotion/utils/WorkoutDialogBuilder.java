/*
 * Builds, fills and wires every workout-related dialog and anchored popup the app shows, as static
 * helpers called with the current Activity. Each dialog starts from createWorkoutDialogBuilder,
 * inflates a layout, sets texts and binds its buttons to private on…Action handlers. Those
 * handlers always dismiss the dialog, may then pass a value to a ResultCallback or
 * ResultsCallback, and some clear public static isShow… flags. Some show… methods call show()
 * themselves; those returning Dialog leave show() to the caller. Popups inflate pricing_plan_popup
 * into a focusable PopupWindow placed against an anchor view.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.AdjustHelper;
import air.com.musclemotion.entities.DialogItem;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.ResultsCallback;
import air.com.musclemotion.model.PricingEntryPointType;
import air.com.musclemotion.view.activities.BasePaymentActivity;
import air.com.musclemotion.view.activities.PaymentActivity;
import air.com.musclemotion.view.adapters.edit.AddedPlansNamesAdapter;
import air.com.musclemotion.view.adapters.edit.MultipleSelectionDialogAdapter;
import air.com.musclemotion.view.adapters.edit.SingleSelectionDialogAdapter;
import air.com.musclemotion.view.custom.ConvertingMeasurements;
import air.com.musclemotion.view.custom.SpacesItemDecoration;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.List;
import java.util.Set;

public class WorkoutDialogBuilder {

    /**
     * Holds the dialog built by the last showSetAutoLoadsDialog call, which is the only assignment
     * in this class; each call replaces the previous reference.
     */
    public static Dialog dialog;
    /**
     * Shared builder that showDeleteDialog and showNotifyClientDialog overwrite on every call, so
     * it always refers to whichever of the two ran last.
     */
    private static AlertDialog.Builder alertDialog;
    private static AdjustHelper adjustHelper = new AdjustHelper();

    /**
     * Public flags shared with other code; in this class the handlers only ever set them to false,
     * and nothing here sets one to true apart from this initial value.
     */
    public static boolean isShowCopyMMPlanToMyPlanDialog = true;
    public static boolean isShowSaveAutoLoadsDialog = false;
    public static boolean isShowSaveAddNewLoadsDialog = false;
    public static boolean isShowEditClientPlanDialog = false;
    public static boolean isShowPlansEditSelectionDialog = false;
    public static boolean isShowDeletePlanDialog = false;
    public static boolean isShowNotifyClientDialogEditPlan = false;
    public static boolean isShowChargeOnSwitchDialog = false;

    /**
     * Shows a dialog with a "don't show again" checkbox and shows it at once. A null or empty
     * title hides the title view. Both buttons dismiss and report the checkbox state: cancel
     * through onResultCancel, confirm through onResult.
     */
    private static void createDontShowAgainDialog(Activity activity, ResultsCallback<Boolean> resultsCallback, @Nullable String title, String message, String negativeBtnText, String positiveBtnText) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.dont_show_again_dialog, null, dialogBuilder);
        TextView titleView = dialogView.findViewById(R.id.titleView);
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        TextView messageView = dialogView.findViewById(R.id.messageView);
        messageView.setText(message);
        CheckBox checkBox = dialogView.findViewById(R.id.checkbox);
        // The dialog must exist before the listeners are bound, because both lambdas capture it so
        // they can dismiss it.
        AlertDialog dialog = dialogBuilder.create();
        MaterialButton negativeBtn = dialogView.findViewById(R.id.cancelBtn);
        negativeBtn.setText(negativeBtnText);
        negativeBtn.setOnClickListener(v -> onDontShowAgainCancelAction(dialog, resultsCallback, checkBox, v));
        MaterialButton positiveBtn = dialogView.findViewById(R.id.startBtn);
        positiveBtn.setText(positiveBtnText);
        positiveBtn.setOnClickListener(v -> onDontShowAgainConfirmAction(dialog, resultsCallback, checkBox, v));
        dialog.show();
    }

    /**
     * Shared "go to pricing" prompt with a fixed title and a pricing button. The caller supplies
     * the message, the cancel label, the analytics source and optional exercise details.
     */
    private static void createGoToPriceDialog(Activity activity,
                                              @StringRes int infoText,
                                              @StringRes int cancelText,
                                              String source,
                                              @Nullable String exerciseTitle,
                                              @Nullable String exerciseId) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.create_new_plan_dialog, null, dialogBuilder);
        final AlertDialog dialog = dialogBuilder.create();
        TextView titleView = dialogView.findViewById(R.id.titleView);
        titleView.setText(activity.getString(R.string.guest_dialog_title));
        TextView messageView = dialogView.findViewById(R.id.messageView);
        messageView.setText(infoText);
        TextView cancelBtn = dialogView.findViewById(R.id.cancelBtn);
        cancelBtn.setText(cancelText);
        cancelBtn.setOnClickListener(view -> onGoToPriceCancelAction(dialog, view));
        TextView startBtn = dialogView.findViewById(R.id.startBtn);
        startBtn.setText(activity.getString(R.string.go_to_pricing_page));
        // On confirm the dialog is dismissed before analytics are logged and the payment screen is
        // started with the LOCK entry point type.
        startBtn.setOnClickListener(v -> {
            dialog.dismiss();
            PricingEntryPointType type = PricingEntryPointType.LOCK;
            AppAnalyticsEvents.BIEvents.oldPricing_view(type, source, exerciseTitle);
            // With no exercise title the pricing view is logged as an ADD_CLIENT entry with no
            // context. Otherwise it is logged as LOCK with "Exercise" plus the title and id. For
            // example, showCreateClientAlertDialog passes null and takes the first branch.
            if (exerciseTitle == null) {
                MixpanelAnalyticsEvents.pricingScreenView(PricingEntryPointType.ADD_CLIENT, null, null, null);
            } else {
                MixpanelAnalyticsEvents.pricingScreenView(type, "Exercise", exerciseTitle, exerciseId);
            }
            activity.startActivity(BasePaymentActivity.prepareIntent(activity, type));
        });
        dialog.show();
    }

    /**
     * Appends spanTitle to infoText and makes only the appended part a clickable link. With a
     * 40-character infoText and "contact us" (10 characters), the span covers indices 40 to 50.
     * The link reacts to taps only if the TextView uses LinkMovementMethod, which every caller
     * here sets.
     */
    private static SpannableString createSpannableString(Activity activity, String infoText, String spanTitle) {
        String textBuilder = infoText + spanTitle;
        SpannableString message = new SpannableString(textBuilder);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Opens an email app addressed to the support address with a pricing subject. When
                // no app can handle it, the contact-us dialog is shown instead, so the tap never
                // fails silently.
                try {
                    AppUtils.showEmailApplication(activity, activity.getString(R.string.support_email), activity.getString(R.string.pricing_inquiry), "");
                } catch (ActivityNotFoundException ex) {
                    showContactUsDialog(activity);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                textPaint.setColor(ContextCompat.getColor(activity, R.color.white));
            }
        };
        message.setSpan(clickableSpan, infoText.length(), textBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return message;
    }

    /**
     * Single entry point for dialog styling: every dialog here uses the AppModernDialog theme
     * through this builder.
     */
    public static AlertDialog.Builder createWorkoutDialogBuilder(Activity activity) {
        return new AlertDialog.Builder(activity, R.style.AppModernDialog);
    }

    /**
     * Looks up the system navigation_bar_height dimension by name. getIdentifier returns 0 when
     * the resource does not exist, so such devices get a height of 0 rather than an exception.
     */
    private static int getNavigationHeight(Resources resources) {
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        } else {
            return 0;
        }
    }

    /**
     * The cancel button still reports the checkbox state, so callers can store the "don't show
     * again" choice even when the user backs out.
     */
    private static void onDontShowAgainCancelAction(AlertDialog dialog, ResultsCallback resultsCallback, CheckBox checkBox, View view) {
        dialog.dismiss();
        if (resultsCallback != null) {
            resultsCallback.onResultCancel(checkBox.isChecked());
        }
    }

    private static void onDontShowAgainConfirmAction(AlertDialog dialog, ResultsCallback resultsCallback, CheckBox checkBox, View view) {
        dialog.dismiss();
        if (resultsCallback != null) {
            resultsCallback.onResult(checkBox.isChecked());
        }
    }

    private static void onGoToPriceCancelAction(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onAddPlansCancelAction(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Reports confirmation as true. Cancelling only dismisses, so the callback never receives
     * false from this dialog.
     */
    private static void onAddPlansConfirmAction(AlertDialog dialog, ResultCallback resultCallback, View view) {
        dialog.dismiss();
        if (resultCallback != null) {
            resultCallback.onResult(true);
        }
    }

    private static void onAllClientsAssignedDismissAction(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onAlreadyScheduledCancelAction(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Passes null, so the call itself is the confirmation signal and carries no value. Cancelling
     * never calls the callback.
     */
    private static void onAlreadyScheduledConfirmAction(AlertDialog dialog, ResultCallback resultCallback, View view) {
        dialog.dismiss();
        if (resultCallback != null) {
            resultCallback.onResult(null);
        }
    }

    /**
     * The auto-loads handlers clear both load flags on every path, including cancel, so neither
     * dialog stays marked as showing after it closes.
     */
    private static void onAutoLoadsCancelAction(AlertDialog dialog, View view) {
        dialog.dismiss();
        isShowSaveAutoLoadsDialog = false;
        isShowSaveAddNewLoadsDialog = false;
    }

    private static void onAutoLoadsConfirmAction(AlertDialog dialog, ResultCallback resultCallback, View view) {
        dialog.dismiss();
        if (resultCallback != null) {
            resultCallback.onResult(true);
        }
        isShowSaveAutoLoadsDialog = false;
        isShowSaveAddNewLoadsDialog = false;
    }

    /**
     * Bound to the startBtnForExercises button and reports true to whichever callback that button
     * was given. The order is dismiss, then callback, then flag reset, the same as
     * onAutoLoadsConfirmAction.
     */
    private static void onAutoLoadsApplyAllAction(AlertDialog dialog, ResultCallback resultCallback, View view) {
        dialog.dismiss();
        if (resultCallback != null) {
            resultCallback.onResult(true);
        }
        isShowSaveAutoLoadsDialog = false;
        isShowSaveAddNewLoadsDialog = false;
    }

    private static void onChargeOnSwitchCancelAction(AlertDialog dialog, View view) {
        dialog.dismiss();
        isShowChargeOnSwitchDialog = false;
    }

    /**
     * Unlike most handlers there is no null check, so the caller must supply a non-null callback.
     * The flag is cleared before the callback runs.
     */
    private static void onChargeOnSwitchConfirmAction(AlertDialog dialog, ResultCallback resultCallback, View view) {
        dialog.dismiss();
        isShowChargeOnSwitchDialog = false;
        resultCallback.onResult(true);
    }

    private static void onContactUsDismissAction(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onCopyAlreadyScheduledCancelAction(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onCopyAlreadyScheduledConfirmAction(AlertDialog dialog, ResultCallback resultCallback, View view) {
        dialog.dismiss();
        if (resultCallback != null) {
            resultCallback.onResult(null);
        }
    }

    /**
     * Dismissing clears isShowCopyMMPlanToMyPlanDialog, the one flag that starts as true.
     */
    private static void onCopyMMPlanDismissAction(AlertDialog dialog, View view) {
        dialog.dismiss();
        isShowCopyMMPlanToMyPlanDialog = false;
    }

    private static void onCreateNewPlanCancelAction(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onCreateNewPlanConfirmAction(AlertDialog dialog, ResultCallback resultCallback, View view) {
        dialog.dismiss();
        if (resultCallback != null) {
            resultCallback.onResult(null);
        }
    }

    private static void onDeleteCancelAction(AlertDialog dialog, View view) {
        dialog.dismiss();
        isShowDeletePlanDialog = false;
    }

    /**
     * The flag is cleared before the callback runs, so the callback sees isShowDeletePlanDialog as
     * false.
     */
    private static void onDeleteConfirmAction(AlertDialog dialog, ResultCallback resultCallback, View view) {
        dialog.dismiss();
        isShowDeletePlanDialog = false;
        if (resultCallback != null) {
            resultCallback.onResult(true);
        }
    }

    private static void onDowngradeDismissAction(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onEditClientPlanCancelAction(AlertDialog dialog, View view) {
        dialog.dismiss();
        isShowEditClientPlanDialog = false;
    }

    /**
     * An empty name leaves the dialog open and skips the callback, so the user must enter text or
     * cancel. The flag is cleared even in that case, though the dialog is still on screen.
     */
    private static void onEditClientPlanConfirmAction(EditText editText, AlertDialog dialog, ResultCallback resultCallback, View view) {
        String editedText = editText.getText().toString();
        if (!TextUtils.isEmpty(editedText)) {
            dialog.dismiss();
            if (resultCallback != null) {
                resultCallback.onResult(editedText);
            }
        }
        isShowEditClientPlanDialog = false;
    }

    private static void onEmptyWorkoutCancelAction(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onEmptyWorkoutConfirmAction(AlertDialog dialog, ResultCallback resultCallback, View view) {
        dialog.dismiss();
        if (resultCallback != null) {
            resultCallback.onResult(null);
        }
    }

    private static void onLoadsCancelAction(AlertDialog dialog, View view) {
        dialog.dismiss();
        isShowSaveAutoLoadsDialog = false;
        isShowSaveAddNewLoadsDialog = false;
    }

    private static void onLoadsConfirmAction(AlertDialog dialog, ResultCallback resultCallback, View view) {
        dialog.dismiss();
        if (resultCallback != null) {
            resultCallback.onResult(true);
        }
        isShowSaveAutoLoadsDialog = false;
        isShowSaveAddNewLoadsDialog = false;
    }

    /**
     * The dialog closes in every case, but the callback runs only when at least one id is
     * selected. An empty selection behaves like cancel.
     */
    private static void onMultipleSelectionConfirmAction(AlertDialog dialog, ResultCallback resultCallback, MultipleSelectionDialogAdapter dialogAdapter, View view) {
        dialog.dismiss();
        if (resultCallback != null) {
            if (dialogAdapter.getSelectedIds().size() > 0) {
                resultCallback.onResult(dialogAdapter.getSelectedIds());
            }
        }
    }

    private static void onMultipleSelectionCancelAction(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The notify dialog's two buttons report false and true to the same callback, so the caller
     * always gets an answer whichever button is pressed.
     */
    private static void onNotifyClientDeclinedAction(AlertDialog dialog, ResultCallback resultCallback, View view) {
        dialog.dismiss();
        if (resultCallback != null) {
            resultCallback.onResult(false);
        }
        isShowNotifyClientDialogEditPlan = false;
    }

    private static void onNotifyClientAcceptedAction(AlertDialog dialog, ResultCallback resultCallback, View view) {
        dialog.dismiss();
        if (resultCallback != null) {
            resultCallback.onResult(true);
        }
        isShowNotifyClientDialogEditPlan = false;
    }

    private static void onOverLimitHundredDismissAction(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onOverLimitTwentyFiveDismissAction(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Logs the pricing view with source "myClientsAdd" and opens PaymentActivity with the
     * "business" plan key. The two-clients variant below does the same with "pro".
     */
    private static void onOverLimitTwentyFiveUpgradeAction(AlertDialog dialog, Activity activity, View view) {
        dialog.dismiss();
        PricingEntryPointType type = PricingEntryPointType.LOCK;
        AppAnalyticsEvents.BIEvents.oldPricing_view(type, "myClientsAdd", null);
        MixpanelAnalyticsEvents.pricingScreenView(PricingEntryPointType.ADD_CLIENT, null, null, null);
        activity.startActivity(PaymentActivity.prepareIntent(activity, type, "business"));
    }

    private static void onOverLimitTwoClientsDismissAction(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onOverLimitTwoClientsUpgradeAction(AlertDialog dialog, Activity activity, View view) {
        dialog.dismiss();
        PricingEntryPointType type = PricingEntryPointType.LOCK;
        AppAnalyticsEvents.BIEvents.oldPricing_view(type, "myClientsAdd", null);
        MixpanelAnalyticsEvents.pricingScreenView(PricingEntryPointType.ADD_CLIENT, null, null, null);
        activity.startActivity(PaymentActivity.prepareIntent(activity, type, "pro"));
    }

    private static void onPickerCancelAction(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The picker's value is an index into values, because showPickerDialog sets its range to 0
     * through values.length - 1. For values {"A","B","C"} and picker value 2, the callback gets
     * "C".
     */
    private static void onPickerConfirmAction(AlertDialog dialog, ResultCallback resultCallback, String[] values, NumberPicker numberPicker, View view) {
        dialog.dismiss();
        if (resultCallback != null) {
            resultCallback.onResult(values[numberPicker.getValue()]);
        }
    }

    private static void onPickerForHeightCancelAction(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    // Returns the picked height in centimeters, converting feet and inches when the imperial system is used
    private static void onPickerForHeightConfirmAction(AlertDialog dialog, ResultCallback resultCallback, String[] values, NumberPicker numberPicker, String[] valuesIn, NumberPicker numberPickerIn, View view) {
        // In metric mode only the main picker is read and its display string is returned
        // unchanged. In imperial mode the main picker supplies feet and the second picker supplies
        // inches, and valuesIn is read only on that path.
        dialog.dismiss();
        if (resultCallback != null) {
            if (ConvertingMeasurements.isMetricSystem()) {
                resultCallback.onResult(values[numberPicker.getValue()]);
            } else {
                resultCallback.onResult(ConvertingMeasurements.convertFootAndInchesToCentimeters(values[numberPicker.getValue()], valuesIn[numberPickerIn.getValue()]));
            }
        }
    }

    private static void onSingleSelectionCancelAction(AlertDialog dialog, View view) {
        dialog.dismiss();
        isShowPlansEditSelectionDialog = false;
    }

    /**
     * With no selected id the dialog closes without calling the callback. The edit-selection flag
     * is cleared either way.
     */
    private static void onSingleSelectionConfirmAction(AlertDialog dialog, ResultCallback resultCallback, SingleSelectionDialogAdapter dialogAdapter, View view) {
        dialog.dismiss();
        if (resultCallback != null) {
            if (dialogAdapter.getSelectedId() != null) {
                resultCallback.onResult(dialogAdapter.getSelectedId());
            }
        }
        isShowPlansEditSelectionDialog = false;
    }

    /**
     * Calls the callback without a null check, so callers must pass a non-null one.
     */
    private static void onSubscriptionUpgradedConfirmAction(AlertDialog dialog, ResultCallback resultCallback, View view) {
        dialog.dismiss();
        resultCallback.onResult(true);
    }

    private static void onTargetItemInfoDismissAction(PopupWindow popupWindow, View view) {
        popupWindow.dismiss();
    }

    private static void onTiptoolPricingDismissAction(PopupWindow popupWindow, View view) {
        popupWindow.dismiss();
    }

    private static void onTypesInfoDismissAction(PopupWindow popupWindow, View view) {
        popupWindow.dismiss();
    }

    private static void onWorkoutWithoutSetsCancelAction(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onWorkoutWithoutSetsConfirmAction(AlertDialog dialog, ResultCallback resultCallback, View view) {
        dialog.dismiss();
        if (resultCallback != null) {
            resultCallback.onResult(null);
        }
    }

    private static void onRemoveTraineeCancelAction(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onRemoveTraineeConfirmAction(AlertDialog dialog, ResultCallback resultCallback, View view) {
        dialog.dismiss();
        if (resultCallback != null) {
            resultCallback.onResult(null);
        }
    }

    @Nullable
    private static View preparePopupView(@Nullable Activity activity) {
        if (activity == null) return null;
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        if (layoutInflater == null) return null;
        return layoutInflater.inflate(R.layout.pricing_plan_popup, null);
    }

    /**
     * Default popup width: the popup wraps its content.
     */
    private static PopupWindow preparePopupWindow(View popupView) {
        return preparePopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Uses "exercise" as the analytics source. A non-null title makes the pricing view log as an
     * exercise LOCK entry.
     */
    public static void showAddExerciseAlertDialog(Activity activity, String exerciseTitle, String exerciseId) {
        createGoToPriceDialog(activity, R.string.want_to_add_this_exercise, R.string.not_now, "exercise", exerciseTitle, exerciseId);

    }

    /**
     * Returns the loads dialog without showing it, and passes null for the bottom text so that
     * view keeps its layout visibility.
     */
    public static Dialog showAddNewLoadsDialog(Activity activity, String equipmentName, ResultCallback<Boolean> resultCallback) {
        return showLoadsDialog(activity, equipmentName, activity.getString(R.string.add_new_loads), activity.getString(R.string.you_created_these_loads), null, activity.getString(R.string.add_to_my_loads), resultCallback);
    }

    /**
     * Lists the given plan names read-only. Confirm reports true and cancel only dismisses.
     */
    public static void showAddPlansToClientDialog(Activity activity, List<String> list, ResultCallback<Boolean> resultCallback) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.add_plans_to_client_popup, null, dialogBuilder);
        final AlertDialog dialog = dialogBuilder.create();
        RecyclerView listView = dialogView.findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(activity));
        AddedPlansNamesAdapter dialogAdapter = new AddedPlansNamesAdapter(list);
        listView.setAdapter(dialogAdapter);
        dialogView.findViewById(R.id.cancelBtn).setOnClickListener(view -> onAddPlansCancelAction(dialog, view));
        dialogView.findViewById(R.id.startBtn).setOnClickListener(v -> onAddPlansConfirmAction(dialog, resultCallback, v));
        dialog.show();
    }

    /**
     * Informational dialog with one acknowledge button that only dismisses it, with no callback.
     */
    public static void showAllClientsAssignedDialog(Activity activity) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.success_creation_client_dialog, null, dialogBuilder);

        final AlertDialog dialog = dialogBuilder.create();
        TextView titleView = dialogView.findViewById(R.id.titleView);
        titleView.setText(R.string.guest_dialog_title);
        TextView messageView = dialogView.findViewById(R.id.messageView);
        messageView.setText(activity.getString(R.string.this_plan_is_already_assigned_to_all));
        TextView startBtn = dialogView.findViewById(R.id.startBtn);
        startBtn.setText(R.string.got_it_thanks);
        startBtn.setOnClickListener(view -> onAllClientsAssignedDismissAction(dialog, view));
        dialog.dismiss();
        dialog.show();
    }

    /**
     * No title is passed, so the title view is hidden and only the message appears.
     */
    public static void showAlreadyAddedExercisesDialog(Activity activity, ResultsCallback<Boolean> resultsCallback) {
        createDontShowAgainDialog(activity, resultsCallback, null, activity.getString(R.string.already_added_multiple_exercises),
                activity.getString(R.string.cancel), activity.getString(R.string.yes_continue));
    }

    /**
     * The exercise title fills the title slot, so an empty title hides it just like the
     * multi-exercise variant.
     */
    public static void showAlreadyAddedSingleExerciseDialog(Activity activity, ResultsCallback<Boolean> resultsCallback, String exerciseTitle) {
        createDontShowAgainDialog(activity, resultsCallback, exerciseTitle, activity.getString(R.string.already_added_single_exercise),
                activity.getString(R.string.cancel), activity.getString(R.string.yes_continue));
    }

    /**
     * Both buttons come from the layout's default texts. Only yesBtn reaches the callback, and it
     * passes null.
     */
    public static void showAlreadyScheduledWorkout(Activity activity, ResultCallback<Integer> resultCallback) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.already_scheduled_workout_dialog, null, dialogBuilder);
        AlertDialog dialog = dialogBuilder.create();
        dialogView.findViewById(R.id.cancelBtn).setOnClickListener(view -> onAlreadyScheduledCancelAction(dialog, view));
        dialogView.findViewById(R.id.yesBtn).setOnClickListener(v -> onAlreadyScheduledConfirmAction(dialog, resultCallback, v));
        dialog.show();
    }

    /**
     * Builds an unshown three-button dialog, leaving show() to the caller. infoText is a format
     * pattern filled with exerciseName, so a pattern like "Apply to %s" with "Squat" gives "Apply
     * to Squat". The StringBuilder only wraps that result before it is set as text.
     */
    private static Dialog showAutoLoadsDialog(Activity activity,
                                              String equipmentName,
                                              String title,
                                              String infoText,
                                              @Nullable String applyBtnText,
                                              String cancelText,
                                              String exerciseName,
                                              ResultCallback<Boolean> allBodypartsResultCallback,
                                              ResultCallback<Boolean> exerciseResultCallback) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.autoloads_for_one_exercise_dialog, null, dialogBuilder);
        final AlertDialog dialog = dialogBuilder.create();

        String exerciseInfo = String.format(infoText, exerciseName);
        StringBuilder message = new StringBuilder();
        message.append(exerciseInfo);

        TextView titleView = dialogView.findViewById(R.id.titleView);
        TextView autoloadInfo = dialogView.findViewById(R.id.autoloadInfo);
        TextView messageView = dialogView.findViewById(R.id.messageView);
        titleView.setText(title);
        autoloadInfo.setText(equipmentName);
        messageView.setText(String.valueOf(message));

        TextView cancelBtn = dialogView.findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(v -> onAutoLoadsCancelAction(dialog, v));

        // The startBtn label comes from cancelText and the button reports to
        // allBodypartsResultCallback. The cancel button keeps its layout text and reports to no
        // callback.
        TextView startBtn = dialogView.findViewById(R.id.startBtn);
        startBtn.setText(cancelText);
        startBtn.setOnClickListener(view -> onAutoLoadsConfirmAction(dialog, allBodypartsResultCallback, view));

        // The third button shows applyBtnText and reports to exerciseResultCallback. If
        // applyBtnText is null, setText shows empty text.
        TextView startBtnForExercises = dialogView.findViewById(R.id.startBtnForExercises);
        startBtnForExercises.setText(applyBtnText);
        startBtnForExercises.setOnClickListener(view -> onAutoLoadsApplyAllAction(dialog, exerciseResultCallback, view));

        return dialog;
    }

    /**
     * Shows the given message with Cancel and Upgrade buttons. Both paths clear
     * isShowChargeOnSwitchDialog, and only Upgrade reports true.
     */
    public static void showChargeOnSwitchDialog(Activity activity, String message, ResultCallback<Boolean> resultCallback) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.create_new_plan_dialog, null, dialogBuilder);
        final AlertDialog dialog = dialogBuilder.create();
        TextView titleView = dialogView.findViewById(R.id.titleView);
        titleView.setText(R.string.guest_dialog_title);
        TextView messageView = dialogView.findViewById(R.id.messageView);
        messageView.setText(message);
        // LinkMovementMethod lets clickable spans in the message respond to taps, and the
        // transparent highlight stops a colored flash on tap.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setHighlightColor(Color.TRANSPARENT);
        TextView cancelBtn = dialogView.findViewById(R.id.cancelBtn);
        cancelBtn.setText(R.string.cancel);
        cancelBtn.setOnClickListener(view -> onChargeOnSwitchCancelAction(dialog, view));
        TextView startBtn = dialogView.findViewById(R.id.startBtn);
        startBtn.setText(R.string.upgrade);
        startBtn.setOnClickListener(view -> onChargeOnSwitchConfirmAction(dialog, resultCallback, view));
        dialog.show();
    }

    /**
     * Fallback when no email app can open the support link. Selectable text lets the user copy the
     * contact details by hand.
     */
    public static void showContactUsDialog(Activity activity) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.success_creation_client_dialog, null, dialogBuilder);
        final AlertDialog dialog = dialogBuilder.create();
        TextView titleView = dialogView.findViewById(R.id.titleView);
        titleView.setText(R.string.contact_us);
        TextView messageView = dialogView.findViewById(R.id.messageView);
        messageView.setTextIsSelectable(true);
        messageView.setText(R.string.in_order_to_have_a_quote);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setHighlightColor(Color.TRANSPARENT);
        TextView startBtn = dialogView.findViewById(R.id.startBtn);
        startBtn.setText(R.string.got_it_thanks);
        startBtn.setOnClickListener(view -> onContactUsDismissAction(dialog, view));
        dialog.show();
    }

    /**
     * Reuses the already-scheduled layout and only swaps the bottom message, so the two dialogs
     * differ only in that text and their handlers.
     */
    public static void showCopyAlreadyScheduledWorkout(Activity activity, ResultCallback<Integer> resultCallback) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.already_scheduled_workout_dialog, null, dialogBuilder);
        final AlertDialog dialog = dialogBuilder.create();
        TextView messageViewBottom = dialogView.findViewById(R.id.messageViewBottom);
        messageViewBottom.setText(R.string.are_you_sure_copy_here);
        dialogView.findViewById(R.id.cancelBtn).setOnClickListener(view -> onCopyAlreadyScheduledCancelAction(dialog, view));
        dialogView.findViewById(R.id.yesBtn).setOnClickListener(v -> onCopyAlreadyScheduledConfirmAction(dialog, resultCallback, v));
        dialog.show();
    }

    /**
     * Acknowledgement after copying a plan. Its only button clears isShowCopyMMPlanToMyPlanDialog.
     */
    public static void showCopyMMPlanToMyPlanDialog(Activity activity) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.success_creation_client_dialog, null, dialogBuilder);
        final AlertDialog dialog = dialogBuilder.create();
        TextView titleView = dialogView.findViewById(R.id.titleView);
        titleView.setText(R.string.you_successfully_copied);
        TextView messageView = dialogView.findViewById(R.id.messageView);
        messageView.setText(activity.getString(R.string.the_plan_was_copied_from));
        TextView startBtn = dialogView.findViewById(R.id.startBtn);
        startBtn.setText(R.string.continue_to_edit_plan);
        startBtn.setOnClickListener(view -> onCopyMMPlanDismissAction(dialog, view));
        dialog.show();
    }

    /**
     * Passes no exercise details, so the pricing button logs the ADD_CLIENT entry point with
     * source "myClientsAdd".
     */
    public static void showCreateClientAlertDialog(Activity activity) {
        createGoToPriceDialog(activity, R.string.invite_client_alert_dialog, R.string.cancel, "myClientsAdd", null, null);
    }

    /**
     * Generic over T only so any callback type fits. Confirm always delivers null.
     */
    public static <T> void showCreateNewPlanDialog(Activity activity, ResultCallback<T> resultCallback) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.create_new_plan_dialog, null, dialogBuilder);
        final AlertDialog dialog = dialogBuilder.create();
        dialogView.findViewById(R.id.cancelBtn).setOnClickListener(view -> onCreateNewPlanCancelAction(dialog, view));
        dialogView.findViewById(R.id.startBtn).setOnClickListener(v -> onCreateNewPlanConfirmAction(dialog, resultCallback, v));
        dialog.show();
    }

    /**
     * All delete variants share showDeleteDialog, which returns the dialog unshown, so callers
     * must call show().
     */
    public static Dialog showDeleteCircuitDialog(@NonNull Activity activity, ResultCallback<Boolean> resultCallback) {
        return showDeleteDialog(activity, R.string.delete_circuit, null, activity.getString(R.string.delete_circuit_dialog_message), resultCallback);
    }

    /**
     * Builds the delete dialog on the shared alertDialog field instead of a local builder, with an
     * inflate and setView done by hand. An empty or null itemTitle hides the item-name row. Both
     * buttons clear isShowDeletePlanDialog, and only confirm reports true.
     */
    private static Dialog showDeleteDialog(@NonNull Activity activity, @StringRes int title, @Nullable String itemTitle, String description, ResultCallback<Boolean> resultCallback) {
        alertDialog = createWorkoutDialogBuilder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.base_delete_dialog, null);
        alertDialog.setView(dialogView);
        final AlertDialog dialog = alertDialog.create();

        TextView titleView = dialogView.findViewById(R.id.titleView);
        TextView itemName = dialogView.findViewById(R.id.itemName);
        TextView messageView = dialogView.findViewById(R.id.messageView);
        titleView.setText(title);
        if (TextUtils.isEmpty(itemTitle)) {
            itemName.setVisibility(View.GONE);
        } else {
            itemName.setText(itemTitle);
        }
        messageView.setText(description);
        dialogView.findViewById(R.id.cancelBtn).setOnClickListener(view -> onDeleteCancelAction(dialog, view));
        dialogView.findViewById(R.id.startBtn).setOnClickListener(v -> onDeleteConfirmAction(dialog, resultCallback, v));
        return dialog;
    }

    /**
     * The exercise name fills the item-name row, so a non-empty name stays visible under the
     * title.
     */
    public static Dialog showDeleteExerciseDialog(@NonNull Activity activity, @NonNull String exerciseName, ResultCallback<Boolean> resultCallback) {
        return showDeleteDialog(activity, R.string.delete_execise, exerciseName, activity.getString(R.string.delete_execise_dialog_message), resultCallback);
    }

    public static Dialog showDeleteExercisesDialog(@NonNull Activity activity, ResultCallback<Boolean> resultCallback) {
        return showDeleteDialog(activity, R.string.delete_execises, null, activity.getString(R.string.delete_execises_dialog_message), resultCallback);
    }

    @SuppressLint("StringFormatInvalid")
    public static Dialog showDeleteRestDialog(@NonNull Activity activity, int restCount, ResultCallback<Boolean> resultCallback) {
        // The rest count is formatted into the message string, so with 3 rests the pattern's
        // placeholder becomes 3. The lint suppression covers that format call.
        String message = String.format(activity.getString(R.string.delete_rest_dialog_message), restCount);
        return showDeleteDialog(activity, R.string.delete_rest, null, message, resultCallback);
    }

    public static Dialog showDeleteSupersetDialog(@NonNull Activity activity, ResultCallback<Boolean> resultCallback) {
        return showDeleteDialog(activity, R.string.delete_superset, null, activity.getString(R.string.delete_superset_dialog_message), resultCallback);
    }

    /**
     * Same title and message as showDeleteExerciseDialog but with no item name, so that row is
     * hidden.
     */
    public static Dialog showDeleteTextExerciseDialog(@NonNull Activity activity, ResultCallback<Boolean> resultCallback) {
        return showDeleteDialog(activity, R.string.delete_execise, null, activity.getString(R.string.delete_execise_dialog_message), resultCallback);
    }

    /**
     * The caller's SpannableString is shown as is, and LinkMovementMethod makes any clickable
     * spans inside it tappable.
     */
    public static void showDowngradeDialog(Activity activity, SpannableString subscriptionPeriod) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.success_creation_client_dialog, null, dialogBuilder);
        final AlertDialog dialog = dialogBuilder.create();
        TextView titleView = dialogView.findViewById(R.id.titleView);
        titleView.setText(R.string.downgrade_upgrade_inquiry);
        TextView messageView = dialogView.findViewById(R.id.messageView);
        messageView.setText(subscriptionPeriod);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setHighlightColor(Color.TRANSPARENT);
        TextView startBtn = dialogView.findViewById(R.id.startBtn);
        startBtn.setText(R.string.got_it_thanks);
        startBtn.setOnClickListener(view -> onDowngradeDismissAction(dialog, view));
        dialog.show();
    }

    /**
     * Pre-fills the current plan title and places the cursor after its last character. planTitle
     * must be non-null because its length is read.
     */
    public static void showEditClientPlanDialog(Activity activity, String planTitle, ResultCallback<String> resultCallback) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.edit_client_plan_dialog, null, dialogBuilder);
        final AlertDialog dialog = dialogBuilder.create();
        final EditText planNameInput = dialogView.findViewById(R.id.plan_name_input);
        planNameInput.setText(planTitle);
        planNameInput.setSelection(planTitle.length());
        dialogView.findViewById(R.id.cancelBtn).setOnClickListener(view -> onEditClientPlanCancelAction(dialog, view));
        dialogView.findViewById(R.id.yesBtn).setOnClickListener(v -> onEditClientPlanConfirmAction(planNameInput, dialog, resultCallback, v));
        dialog.show();
    }

    /**
     * Warns about a workout without exercises. Back only dismisses, and continue delivers null.
     */
    public static void showEmptyWorkoutDialog(Activity activity, ResultCallback<Boolean> resultCallback) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.create_new_plan_dialog, null, dialogBuilder);
        final AlertDialog dialog = dialogBuilder.create();
        TextView titleView = dialogView.findViewById(R.id.titleView);
        titleView.setText(activity.getString(R.string.workout_without_exercises));
        TextView messageView = dialogView.findViewById(R.id.messageView);
        messageView.setText(activity.getString(R.string.workout_without_exercises_dialog_message));
        TextView cancelBtn = dialogView.findViewById(R.id.cancelBtn);
        cancelBtn.setText(R.string.back);
        cancelBtn.setOnClickListener(v -> onEmptyWorkoutCancelAction(dialog, v));
        TextView startBtn = dialogView.findViewById(R.id.startBtn);
        startBtn.setText(activity.getString(R.string.yes_continue));
        startBtn.setOnClickListener(v -> onEmptyWorkoutConfirmAction(dialog, resultCallback, v));
        dialog.show();
    }

    /**
     * Returns the dialog unshown. The bottom message is set and made visible only when
     * bottomInfoText is non-null; otherwise that view keeps its layout default.
     */
    private static Dialog showLoadsDialog(Activity activity,
                                          String equipmentName,
                                          String title,
                                          String infoText,
                                          @Nullable String bottomInfoText,
                                          String applyBtnText,
                                          ResultCallback<Boolean> resultCallback) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.autoloads_dialog, null, dialogBuilder);
        final AlertDialog dialog = dialogBuilder.create();

        TextView titleView = dialogView.findViewById(R.id.titleView);
        TextView autoloadinfo = dialogView.findViewById(R.id.autoloadInfo);
        titleView.setText(title);
        autoloadinfo.setText(equipmentName);
        TextView messageView = dialogView.findViewById(R.id.messageView);
        messageView.setText(infoText);
        if (bottomInfoText != null) {
            TextView bottomMessageView = dialogView.findViewById(R.id.bottomMessageView);
            bottomMessageView.setText(bottomInfoText);
            bottomMessageView.setVisibility(View.VISIBLE);
        }

        TextView cancelBtn = dialogView.findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(v -> onLoadsCancelAction(dialog, v));

        TextView startBtn = dialogView.findViewById(R.id.startBtn);
        startBtn.setText(applyBtnText);
        startBtn.setOnClickListener(view -> onLoadsConfirmAction(dialog, resultCallback, view));

        return dialog;
    }

    /**
     * The adapter owns the checked state for the given items, and the assign button reads its
     * selected ids as a Set when the user confirms.
     */
    private static void showMultipleSelectionsDialog(Activity activity,
                                                     @StringRes int titleId,
                                                     @StringRes int actionTextId,
                                                     List<DialogItem> workoutList,
                                                     ResultCallback<Set<String>> resultCallback) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.plans_edit_selection_dialog, null, dialogBuilder);
        final AlertDialog dialog = dialogBuilder.create();
        RecyclerView listView = dialogView.findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(activity));
        // Spacing between rows comes from the margin dimension through SpacesItemDecoration.
        listView.addItemDecoration(new SpacesItemDecoration(activity.getResources().getDimensionPixelSize(R.dimen.margin)));
        final MultipleSelectionDialogAdapter dialogAdapter = new MultipleSelectionDialogAdapter(workoutList);
        listView.setAdapter(dialogAdapter);
        TextView title = dialogView.findViewById(R.id.titleView);
        title.setText(titleId);
        dialogView.findViewById(R.id.cancelBtn).setOnClickListener(view -> onMultipleSelectionCancelAction(dialog, view));
        TextView assignBtn = dialogView.findViewById(R.id.assignBtn);
        assignBtn.setText(actionTextId);
        assignBtn.setOnClickListener(v -> onMultipleSelectionConfirmAction(dialog, resultCallback, dialogAdapter, v));
        dialog.show();
    }

    /**
     * Returns the dialog unshown and builds it on the shared alertDialog field. Both buttons clear
     * isShowNotifyClientDialogEditPlan after reporting false or true.
     */
    public static Dialog showNotifyClientDialog(Activity activity, ResultCallback<Boolean> resultCallback) {
        alertDialog = createWorkoutDialogBuilder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.create_new_plan_dialog, null);
        alertDialog.setView(dialogView);
        final AlertDialog dialog = alertDialog.create();

        TextView titleView = dialogView.findViewById(R.id.titleView);
        titleView.setText(activity.getString(R.string.notify_client));

        TextView messageView = dialogView.findViewById(R.id.messageView);
        messageView.setText(activity.getString(R.string.do_you_want_us_to_notify_client));
        TextView cancelBtn = dialogView.findViewById(R.id.cancelBtn);
        cancelBtn.setText(R.string.no_thanks);
        cancelBtn.setOnClickListener(view -> onNotifyClientDeclinedAction(dialog, resultCallback, view));

        TextView startBtn = dialogView.findViewById(R.id.startBtn);
        startBtn.setText(activity.getString(R.string.notify_and_continue));
        startBtn.setOnClickListener(view -> onNotifyClientAcceptedAction(dialog, resultCallback, view));
        return dialog;
    }

    /**
     * Informational dialog whose message ends with a lowercased "contact us" link built by
     * createSpannableString. Its button only dismisses.
     */
    public static void showOverLimitHundredClients(Activity activity) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.success_creation_client_dialog, null, dialogBuilder);
        final AlertDialog dialog = dialogBuilder.create();
        TextView titleView = dialogView.findViewById(R.id.titleView);
        titleView.setText(R.string.guest_dialog_title);
        TextView messageView = dialogView.findViewById(R.id.messageView);
        String info = activity.getString(R.string.business_over_limit);
        String title = activity.getString(R.string.contact_us).toLowerCase();
        SpannableString message = createSpannableString(activity, info, title);
        messageView.setText(message);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setHighlightColor(Color.TRANSPARENT);
        TextView startBtn = dialogView.findViewById(R.id.startBtn);
        startBtn.setText(R.string.got_it_thanks);
        startBtn.setOnClickListener(view -> onOverLimitHundredDismissAction(dialog, view));
        dialog.show();
    }

    /**
     * The same pattern with the contact link in its original case. This variant offers an upgrade
     * button that opens payment for the "business" plan.
     */
    public static void showOverLimitTwentyFiveClients(Activity activity) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.create_new_plan_dialog, null, dialogBuilder);
        final AlertDialog dialog = dialogBuilder.create();

        TextView titleView = dialogView.findViewById(R.id.titleView);
        titleView.setText(R.string.guest_dialog_title);
        TextView messageView = dialogView.findViewById(R.id.messageView);
        // The movement method is set before the spannable text; the link works either way, because
        // both calls are made before the dialog is shown.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setHighlightColor(Color.TRANSPARENT);
        String info = activity.getString(R.string.pro_over_limit);
        String title = activity.getString(R.string.contact_us);
        SpannableString message = createSpannableString(activity, info, title);
        messageView.setText(message);
        TextView cancelBtn = dialogView.findViewById(R.id.cancelBtn);
        cancelBtn.setText(R.string.cancel);
        cancelBtn.setOnClickListener(view -> onOverLimitTwentyFiveDismissAction(dialog, view));

        TextView startBtn = dialogView.findViewById(R.id.startBtn);
        startBtn.setText(R.string.got_business);
        startBtn.setOnClickListener(view -> onOverLimitTwentyFiveUpgradeAction(dialog, activity, view));
        dialog.show();
    }

    /**
     * The cancel label is formatted with clientsCount. The upgrade path opens payment for the
     * "pro" plan.
     */
    @SuppressLint("StringFormatInvalid")
    public static void showOverLimitTwoClients(Activity activity, int clientsCount) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.create_new_plan_dialog, null, dialogBuilder);
        final AlertDialog dialog = dialogBuilder.create();

        TextView titleView = dialogView.findViewById(R.id.titleView);
        titleView.setText(R.string.guest_dialog_title);
        TextView messageView = dialogView.findViewById(R.id.messageView);
        messageView.setText(R.string.indi_over_limit);
        TextView cancelBtn = dialogView.findViewById(R.id.cancelBtn);
        cancelBtn.setText(activity.getString(R.string.i_will_stay_with_two_clients, clientsCount));
        cancelBtn.setOnClickListener(view -> onOverLimitTwoClientsDismissAction(dialog, view));
        TextView startBtn = dialogView.findViewById(R.id.startBtn);
        startBtn.setText(R.string.go_to_professional);
        startBtn.setOnClickListener(view -> onOverLimitTwoClientsUpgradeAction(dialog, activity, view));
        dialog.show();
    }

    /**
     * Single-column picker that returns the chosen display string. values must hold at least one
     * entry, and currentPosition should be a valid index into it.
     */
    public static void showPickerDialog(Activity activity, String title, String confirmBtnText,
                                        int currentPosition, final String[] values, ResultCallback<String> resultCallback) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.application_picker, null, dialogBuilder);
        final AlertDialog dialog = dialogBuilder.create();
        TextView titleView = dialogView.findViewById(R.id.titleView);
        titleView.setText(title);
        TextView cancelBtn = dialogView.findViewById(R.id.cancelBtn);
        cancelBtn.setText(R.string.cancel);
        cancelBtn.setOnClickListener(view -> onPickerCancelAction(dialog, view));
        final NumberPicker picker = dialogView.findViewById(R.id.numberPicker);
        // The maximum is set before the displayed values so that the picker's range matches the
        // array length when the values are attached. Minimum stays at 0, so each value index maps
        // straight to the array.
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(currentPosition);
        picker.setScrollBarSize(10);
        TextView startBtn = dialogView.findViewById(R.id.startBtn);
        startBtn.setText(confirmBtnText);
        startBtn.setOnClickListener(view -> onPickerConfirmAction(dialog, resultCallback, values, picker, view));
        dialog.show();
    }

    /**
     * Height picker: in metric mode one column holds centimeters. In imperial mode valuesCm
     * supplies the feet column and a second column of inches appears, so valuesIn must then be
     * non-null.
     */
    public static void showPickerDialogForHeight(Activity activity, String title, String confirmBtnText,
                                                 int currentPositionCm, final String[] valuesCm,
                                                 ResultCallback<String> resultCallback,
                                                 int currentPositionIn,
                                                 @Nullable final String[] valuesIn) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.application_picker, null, dialogBuilder);
        final AlertDialog dialog = dialogBuilder.create();
        TextView titleView = dialogView.findViewById(R.id.titleView);
        titleView.setText(title);
        TextView cancelBtn = dialogView.findViewById(R.id.cancelBtn);
        cancelBtn.setText(R.string.cancel);
        cancelBtn.setOnClickListener(view -> onPickerForHeightCancelAction(dialog, view));

        // The inch picker is looked up in every case because the confirm handler receives it, but
        // it is set up and shown only in imperial mode.
        final NumberPicker pickerIn = dialogView.findViewById(R.id.numberPickerForIn);
        if (!ConvertingMeasurements.isMetricSystem()) {
            TextView titleViewFt = dialogView.findViewById(R.id.titleViewFt);
            TextView titleViewIn = dialogView.findViewById(R.id.titleViewIn);
            titleViewFt.setVisibility(View.VISIBLE);
            titleViewIn.setVisibility(View.VISIBLE);
            pickerIn.setVisibility(View.VISIBLE);
            pickerIn.setMaxValue(valuesIn.length - 1);
            pickerIn.setDisplayedValues(valuesIn);
            pickerIn.setValue(currentPositionIn);
            pickerIn.setScrollBarSize(10);
        }

        final NumberPicker picker = dialogView.findViewById(R.id.numberPicker);
        picker.setMaxValue(valuesCm.length - 1);
        picker.setDisplayedValues(valuesCm);
        picker.setValue(currentPositionCm);
        picker.setScrollBarSize(10);
        TextView startBtn = dialogView.findViewById(R.id.startBtn);
        startBtn.setText(confirmBtnText);
        startBtn.setOnClickListener(view -> onPickerForHeightConfirmAction(dialog, resultCallback, valuesCm, picker, valuesIn, pickerIn, view));
        dialog.show();
    }

    /**
     * Returns the single-selection dialog unshown, titled for choosing a plan to edit.
     */
    public static Dialog showPlansEditSelectionDialog(Activity activity, List<DialogItem> items, ResultCallback<String> resultCallback) {
        return showSingleSelectionDialog(activity, R.string.which_plan_would_you_like_to_edit, R.string.edit_plan, items, resultCallback);
    }

    /**
     * The plan name is formatted into the removal message. Confirm passes null despite the Boolean
     * type, so only the call itself signals removal.
     */
    public static void showRemoveTraineeFromPlanDialog(Activity activity, String planName, ResultCallback<Boolean> resultCallback) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.create_new_plan_dialog, null, dialogBuilder);
        final AlertDialog dialog = dialogBuilder.create();
        TextView titleView = dialogView.findViewById(R.id.titleView);
        titleView.setText(activity.getString(R.string.remove_client));
        TextView messageView = dialogView.findViewById(R.id.messageView);
        messageView.setText(activity.getString(R.string.remove_trainee_message, planName));
        dialogView.findViewById(R.id.cancelBtn).setOnClickListener(view -> onRemoveTraineeCancelAction(dialog, view));
        TextView startBtn = dialogView.findViewById(R.id.startBtn);
        startBtn.setText(activity.getString(R.string.remove));
        startBtn.setOnClickListener(v -> onRemoveTraineeConfirmAction(dialog, resultCallback, v));
        dialog.show();
    }

    /**
     * Uses the circuit title and message with Cancel and Continue. Both buttons report the
     * checkbox state through the shared "don't show again" dialog.
     */
    public static void showRestInsideCircuitDialog(@NonNull Activity activity, ResultsCallback<Boolean> resultsCallback) {
        createDontShowAgainDialog(activity, resultsCallback, activity.getString(R.string.make_circuit_upper), activity.getString(R.string.rest_inside_circuit_message),
                activity.getString(R.string.cancel), activity.getString(R.string.continue_btn));
    }

    public static void showRestInsideSupersetDialog(@NonNull Activity activity, ResultsCallback<Boolean> resultsCallback) {
        createDontShowAgainDialog(activity, resultsCallback, activity.getString(R.string.make_superset_upper), activity.getString(R.string.rest_inside_superset_message),
                activity.getString(R.string.cancel), activity.getString(R.string.continue_btn));
    }

    public static void showMakeSupersetDialog(Activity activity, ResultCallback<Integer> resultCallback) {
    }

    /**
     * The title text is picked by whether allBodypartsText is empty, then used as the format
     * pattern with allBodypartsText filled in. The set_auto_loads string, capitalized, becomes the
     * dialog title. The built dialog is stored in the static dialog field and returned unshown.
     */
    public static Dialog showSetAutoLoadsDialog(Activity activity, String equipmentName, String allBodypartsText, ResultCallback<Boolean> allBodypartsResultCallback, ResultCallback<Boolean> exerciseResultCallback) {
        String exerciseTitle = activity.getString(R.string.set_auto_loads);
        String title = TextUtils.isEmpty(allBodypartsText) ? activity.getString(R.string.you_can_choose_to_apply_these_loads_for_exercises) : activity.getString(R.string.you_can_choose_to_apply_these_loads_for_one_exercise);
        String infoText = activity.getString(R.string.you_can_choose_to_apply_these_loads_for_one_exercise);
        dialog = showAutoLoadsDialog(activity, equipmentName, AppUtils.capitalizeFirstLetter(exerciseTitle), title, activity.getString(R.string.apply_loads_for_all_exercises), activity.getString(R.string.apply_loads_for_this_exercise), allBodypartsText, allBodypartsResultCallback, exerciseResultCallback);
        return dialog;
    }

    /**
     * Help prompt with "maybe later" and "go to auto loads" buttons, built on the "don't show
     * again" dialog.
     */
    public static void showSetLoadsHelpDialog(Activity activity, ResultsCallback<Boolean> resultsCallback) {
        createDontShowAgainDialog(activity, resultsCallback, activity.getString(R.string.set_loads), activity.getString(R.string.set_loads_info),
                activity.getString(R.string.maybe_later), activity.getString(R.string.go_to_auto_loads));
    }

    /**
     * Mirrors showMultipleSelectionsDialog but with a single-selection adapter that yields one id,
     * and it returns the dialog unshown.
     */
    private static Dialog showSingleSelectionDialog(Activity activity, @StringRes int titleId,
                                                    @StringRes int actionTextId,
                                                    List<DialogItem> items,
                                                    ResultCallback<String> resultCallback) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.plans_edit_selection_dialog, null, dialogBuilder);
        final AlertDialog dialog = dialogBuilder.create();
        RecyclerView listView = dialogView.findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(activity));
        listView.addItemDecoration(new SpacesItemDecoration(activity.getResources().getDimensionPixelSize(R.dimen.margin)));
        final SingleSelectionDialogAdapter dialogAdapter = new SingleSelectionDialogAdapter(items);
        listView.setAdapter(dialogAdapter);
        TextView title = dialogView.findViewById(R.id.titleView);
        title.setText(titleId);
        dialogView.findViewById(R.id.cancelBtn).setOnClickListener(view -> onSingleSelectionCancelAction(dialog, view));
        TextView assignBtn = dialogView.findViewById(R.id.assignBtn);
        assignBtn.setText(actionTextId);
        assignBtn.setOnClickListener(v -> onSingleSelectionConfirmAction(dialog, resultCallback, dialogAdapter, v));
        return dialog;
    }

    /**
     * Acknowledgement after an upgrade. Its only button reports true and needs a non-null
     * callback.
     */
    public static void showSubscriptionUpgradedDialog(Activity activity, ResultCallback<Boolean> resultCallback) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.success_creation_client_dialog, null, dialogBuilder);
        final AlertDialog dialog = dialogBuilder.create();
        TextView titleView = dialogView.findViewById(R.id.titleView);
        titleView.setText(R.string.guest_dialog_title);
        TextView messageView = dialogView.findViewById(R.id.messageView);
        messageView.setText(activity.getString(R.string.subscription_upgraded_message));
        TextView startBtn = dialogView.findViewById(R.id.startBtn);
        startBtn.setText(R.string.got_it_thanks);
        startBtn.setOnClickListener(v -> onSubscriptionUpgradedConfirmAction(dialog, resultCallback, v));
        dialog.show();
    }

    /**
     * Shows the title in bold above the info text, separated by a blank line. The bold span covers
     * indices 0 to title.length(), so title must be non-null.
     */
    public static void showTargetItemInfo(Activity activity, @NonNull View anchor, String title, String info) {
        if (activity == null) {
            return;
        }
        View popupView = preparePopupView(activity);
        if (popupView == null) return;
        PopupWindow popupWindow = preparePopupWindow(popupView);
        popupView.findViewById(R.id.dismissBtn).setOnClickListener(view -> onTargetItemInfoDismissAction(popupWindow, view));
        TextView messageView = popupView.findViewById(R.id.messageView);

        SpannableStringBuilder spannableString = new SpannableStringBuilder(AppUtils2.concatThree(title, "\n\n", info));
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageView.setText(spannableString);
        // Measuring with UNSPECIFIED specs gives the popup's natural height before it is shown,
        // which the placement check needs.
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int deviceHeight = activity.getResources().getDisplayMetrics().heightPixels;
        int popupHeight = popupView.getMeasuredHeight();
        int[] anchorCoordinates = new int[2];
        // For example, with a screen height of 2000, popup 400, anchor top 1200, anchor height 100
        // and navigation bar 120, the result is 180, so the popup drops down. With the anchor top
        // at 1400 it is -20, so the popup is pinned to the bottom at the anchor's x.
        anchor.getLocationOnScreen(anchorCoordinates);
        // Show below the anchor if there is room above the navigation bar, otherwise pin to the bottom of the screen
        if (deviceHeight - popupHeight - anchorCoordinates[1] - anchor.getMeasuredHeight() - getNavigationHeight(activity.getResources()) > 0) {
            popupWindow.showAsDropDown(anchor, 0, 0, Gravity.BOTTOM | Gravity.START);
        } else {
            popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.START, anchorCoordinates[0], 0);
        }
    }

    /**
     * The negative y offset equal to the anchor's height moves the drop-down up from the anchor's
     * bottom edge to its top, so the tip overlays the anchor.
     */
    public static void showTiptoolPricingPlans(Activity activity, @NonNull View anchor) {
        if (activity == null) {
            return;
        }
        View popupView = preparePopupView(activity);
        if (popupView == null) return;
        PopupWindow popupWindow = preparePopupWindow(popupView);
        popupView.findViewById(R.id.dismissBtn).setOnClickListener(view -> onTiptoolPricingDismissAction(popupWindow, view));
        TextView messageView = popupView.findViewById(R.id.messageView);
        messageView.setText(R.string.pricing_plans_tutorial);
        popupWindow.showAsDropDown(anchor, 0, -anchor.getMeasuredHeight());
    }

    /**
     * Returns early when there is no description. The popup is as wide as the anchor minus the
     * margin on each side: an anchor of 1080 with a margin of 32 gives 1016. It is offset right by
     * one margin and raised by types_popup_yoff.
     */
    public static void showTypesInfo(Activity activity, @NonNull View anchor, @Nullable SpannableStringBuilder exerciseTypesDescription) {
        if (activity == null || exerciseTypesDescription == null) {
            return;
        }
        View popupView = preparePopupView(activity);
        if (popupView == null) return;
        int width = anchor.getMeasuredWidth();
        int margin = activity.getResources().getDimensionPixelSize(R.dimen.type_popup_margin);
        PopupWindow popupWindow = preparePopupWindow(popupView, width - margin * 2);
        popupView.findViewById(R.id.dismissBtn).setOnClickListener(view -> onTypesInfoDismissAction(popupWindow, view));
        TextView messageView = popupView.findViewById(R.id.messageView);
        messageView.setText(exerciseTypesDescription);
        popupWindow.showAsDropDown(anchor, margin, -activity.getResources().getDimensionPixelOffset(R.dimen.types_popup_yoff), Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Copy and delete selection share the multi-select dialog and differ only in title and button
     * text. Both show immediately.
     */
    public static void showWorkoutCopySelectionDialog(Activity activity, List<DialogItem> items,
                                                      ResultCallback<Set<String>> resultCallback) {
        showMultipleSelectionsDialog(activity, R.string.which_wokrout_would_you_like_to_copy, R.string.copy, items, resultCallback);
    }

    public static void showWorkoutDeleteSelectionDialog(Activity activity, List<DialogItem> items, ResultCallback<Set<String>> resultCallback) {
        showMultipleSelectionsDialog(activity, R.string.which_wokrout_would_you_like_to_delete, R.string.delete, items, resultCallback);
    }

    /**
     * Returns the single-selection dialog unshown, titled for choosing a workout to edit.
     */
    public static Dialog showWorkoutEditSelectionDialog(Activity activity, List<DialogItem> items,
                                                        ResultCallback<String> resultCallback) {
        return showSingleSelectionDialog(activity, R.string.which_wokrout_would_you_like_to_edit, R.string.edit_workout, items, resultCallback);
    }

    /**
     * Warns about exercises without sets. Confirm delivers null and cancel only dismisses.
     */
    public static void showWorkoutWithoutSetsDialog(Activity activity, ResultCallback<Integer> resultCallback) {
        AlertDialog.Builder dialogBuilder = createWorkoutDialogBuilder(activity);
        View dialogView = AppUtils2.inflateDialogView(activity, R.layout.exercises_without_sets_dialog, null, dialogBuilder);
        final AlertDialog dialog = dialogBuilder.create();
        dialogView.findViewById(R.id.cancelBtn).setOnClickListener(view -> onWorkoutWithoutSetsCancelAction(dialog, view));
        dialogView.findViewById(R.id.yesBtn).setOnClickListener(v -> onWorkoutWithoutSetsConfirmAction(dialog, resultCallback, v));
        dialog.show();
    }

    /**
     * Height always wraps the content. The final true makes the window focusable, so it takes
     * input focus while it is shown.
     */
    private static PopupWindow preparePopupWindow(View popupView, int width) {
        return new PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }
}
