/*
 * Static one-line wrappers over Android platform APIs for icons, remote input, notification
 * builders, channel groups, remote actions and shortcuts. Each wrapper forwards its arguments
 * directly to the named platform call and adds no checks or state, so platform exceptions and null
 * handling pass straight through.
 */
package air.com.musclemotion.utils;

import android.app.Notification;
import android.app.NotificationChannelGroup;
import android.app.Person;
import android.app.RemoteAction;
import android.app.RemoteInput;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.net.Uri;

public final class NotificationApiHelper {

    /**
     * The platform permits getUri only on URI-type icons and getResId and getResPackage only on
     * resource-type icons, so check getIconType first.
     */
    public static Uri getIconUri(Icon icon) {
        return icon.getUri();
    }

    public static int getIconType(Icon icon) {
        return icon.getType();
    }

    public static int getIconResId(Icon icon) {
        return icon.getResId();
    }

    /**
     * Takes (source, intent), but RemoteInput.setResultsSource expects (intent, source), so the
     * call swaps them.
     */
    public static void setRemoteInputResultsSource(int source, Intent intent) {
        RemoteInput.setResultsSource(intent, source);
    }

    public static String getIconResPackage(Icon icon) {
        return icon.getResPackage();
    }

    /**
     * Changes the builder in place, and the same holds for addPerson below; nothing is returned.
     */
    public static void setSemanticAction(Notification.Action.Builder builder, int action) {
        builder.setSemanticAction(action);
    }

    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    public static boolean isChannelGroupBlocked(NotificationChannelGroup group) {
        return group.isBlocked();
    }

    public static void setChannelGroupDescription(NotificationChannelGroup group, String description) {
        group.setDescription(description);
    }

    public static boolean shouldShowIcon(RemoteAction action) {
        return action.shouldShowIcon();
    }

    public static String getChannelGroupDescription(NotificationChannelGroup group) {
        return group.getDescription();
    }

    public static void setShouldShowIcon(RemoteAction action, boolean shouldShow) {
        action.setShouldShowIcon(shouldShow);
    }

    /**
     * Returns the platform's disabled-reason code unchanged.
     */
    public static int getDisabledReason(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getDisabledReason();
    }

}
