/*
 * Thin wrappers over Logger that use "DebugLogger" as the tag whenever the given tag is null or
 * empty; both e overloads simply delegate to eIgnoreDebug. getParentMethod renders the current
 * stack as text for logging.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.common.Logger;

import android.text.TextUtils;

import app.util.AppHelpers;

public class DebugLogger {

    public static void i(String tag, String message) {
        Logger.i(TextUtils.isEmpty(tag) ? DebugLogger.class.getSimpleName() : tag, message);
    }

    public static void w(String tag, String message) {
        Logger.w(TextUtils.isEmpty(tag) ? DebugLogger.class.getSimpleName() : tag, message);
    }

    public static void v(String tag, String message) {
        Logger.v(TextUtils.isEmpty(tag) ? DebugLogger.class.getSimpleName() : tag, message);
    }

    public static void e(String tag, String message) {
        DebugLogger.eIgnoreDebug(tag, message);
    }

    public static void eIgnoreDebug(String tag, String message) {
        Logger.e(TextUtils.isEmpty(tag) ? DebugLogger.class.getSimpleName() : tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        DebugLogger.eIgnoreDebug(tag, message, throwable);
    }

    public static void eIgnoreDebug(String tag, String message, Throwable throwable) {
        Logger.e(TextUtils.isEmpty(tag) ? DebugLogger.class.getSimpleName() : tag, message, throwable);
    }

    /**
     * i starts at -1 and becomes 0 at the getParentMethod frame. From then on each frame is
     * appended and i is incremented, so that frame and the next 29 callers, 30 frames in all, are
     * listed, one per line.
     */
    public static String getParentMethod() {
        StringBuilder stringBuilder = AppHelpers.newStringBuilderOf(" \n");
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        int i = -1;
        for (StackTraceElement ste : stackTraceElements) {
            if (ste.getMethodName().equals("getParentMethod")) {
                i++;
            }
            if (i >= 0 && i < 30) {
                stringBuilder.append(" [").append(ste.getClassName()).append("] [")
                        .append(ste.getMethodName()).append("] [line:")
                        .append(ste.getLineNumber()).append("] \n\t");
                i++;
            }
        }
        return stringBuilder.toString();
    }

}
