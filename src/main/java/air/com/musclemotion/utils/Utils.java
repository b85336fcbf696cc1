/*
 * Decides whether another client may be added under the current plan, showing an over-limit dialog
 * when not, maps plan names to client limits, and formats autoload details (target, type, loads)
 * as display text. checkCanAddNewClient reads the allowed and current counts from
 * ClientsCountsInfo and picks a dialog from the paid status type or, without one, from the limit
 * itself. Both formatters print any load that WorkoutUtils flags as a max value as its localized
 * max text instead of the number.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.ClientsCountsInfo;
import air.com.musclemotion.realm.RealmInteger;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class Utils {

    private static final int INDI_CLIENTS = 2;
    private static final int PRO_CLIENTS = 25;
    private static final int BUSINESS_CLIENTS = 100;

    public static boolean checkCanAddNewClient(Activity activity, ClientsCountsInfo clientsCountsInfo) {
        int canCreateClients = clientsCountsInfo.getClientsByPlan();
        int createdClients = clientsCountsInfo.getCurrentCreatedClients();

        if (canCreateClients == 0) {
            // No clients allowed by the plan
            return false;
        }
        // Adding one must not pass the limit: with a limit of 2, one existing client gives 2 <= 2
        // and is allowed, while two give 3 > 2 and are refused.
        if (createdClients + 1 <= canCreateClients) {
            return true;
        } else {
            // With a paid status, the dialog follows its type; a type other than the three listed
            // shows no dialog but is still refused.
            if (clientsCountsInfo.getPaidStatus() != null) {
                String paidStatus = clientsCountsInfo.getPaidStatus().getType();
                if (paidStatus != null) {
                    switch (paidStatus) {
                        case "indi":
                            WorkoutDialogBuilder.showOverLimitTwoClients(activity, canCreateClients);
                            break;
                        case "pro":
                            WorkoutDialogBuilder.showOverLimitTwentyFiveClients(activity);
                            break;
                        case "business":
                            WorkoutDialogBuilder.showOverLimitHundredClients(activity);
                            break;
                    }
                } else {
                    // A paid status whose type is null falls back to the 25-client dialog.
                    WorkoutDialogBuilder.showOverLimitTwentyFiveClients(activity);
                }
            } else {
                // Without a paid status, the dialog follows the limit; a limit such as 10 matches
                // no branch and shows nothing.
                if (canCreateClients == INDI_CLIENTS) {
                    WorkoutDialogBuilder.showOverLimitTwoClients(activity, INDI_CLIENTS);
                } else if (canCreateClients == PRO_CLIENTS) {
                    WorkoutDialogBuilder.showOverLimitTwentyFiveClients(activity);
                } else if (canCreateClients >= BUSINESS_CLIENTS) {
                    WorkoutDialogBuilder.showOverLimitHundredClients(activity);
                }
            }
            return false;
        }
    }

    /**
     * Null or unrecognised plan names give 0.
     */
    public static int getAvailableClientsCountByPlan(@Nullable String planName) {
        if (planName == null) {
            return 0;
        }
        switch (planName) {
            case "indi":
                return INDI_CLIENTS;
            case "pro":
                return PRO_CLIENTS;
            case "business":
                return BUSINESS_CLIENTS;
        }
        return 0;
    }

    @NonNull
    public static String prepareAutoloadsInfo(Context context, String target, String type, List<RealmInteger> loads) {
        // Builds three labelled lines; loads are joined by a bare comma, so values 10 and 20 give
        // "10,20", and an empty list leaves the loads label with nothing after it.
        StringBuilder built = new StringBuilder();
        built.append(context.getString(R.string.target)).append(": ").append(target).append("\n");
        built.append(context.getString(R.string.type)).append(": ").append(type).append("\n");
        built.append(context.getString(R.string.loads)).append(": ");
        for (int i = 0; i < loads.size(); i++) {
            RealmInteger integerLoad = loads.get(i);
            if (i > 0) {
                built.append(",");
            }
            if (WorkoutUtils.isMaxValue(integerLoad.getValue())) {
                built.append(WorkoutUtils.maxValueIntToString(context));
            } else {
                built.append(integerLoad.getValue());
            }
        }
        return built.toString();
    }

    @NonNull
    public static String prepareAutoloadsInfoOneLine(@NonNull Context context, String target, String type, List<RealmInteger> loads) {
        StringBuilder built = new StringBuilder();
        // Single-line form with no labels: target "A", type "B" and loads 10, 20 give "A : B : 10,
        // 20".
        built.append(target).append(" : ").append(type).append(" : ");
        for (int i = 0; i < loads.size(); i++) {
            RealmInteger integerLoad = loads.get(i);
            if (i > 0) {
                built.append(", ");
            }
            if (WorkoutUtils.isMaxValue(integerLoad.getValue())) {
                built.append(WorkoutUtils.maxValueIntToString(context));
            } else {
                built.append(integerLoad.getValue());
            }
        }
        return built.toString();
    }
}
