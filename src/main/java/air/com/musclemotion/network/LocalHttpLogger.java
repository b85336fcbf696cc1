/*
 * Routes each line from OkHttp's logging interceptor into the app's log file, tagged with this
 * class's simple name.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.common.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

public class LocalHttpLogger implements HttpLoggingInterceptor.Logger {

    @Override public void log(String message) {
        Logger.writeToLogsFile(LocalHttpLogger.class.getSimpleName(), message, null);
    }

}
