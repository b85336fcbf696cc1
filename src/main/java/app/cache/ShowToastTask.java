/*
 * Runnable that shows the given message as a long toast near the top of the screen, with the cache
 * service as its context.
 */
package app.cache;

import air.com.musclemotion.service.BaseCacheService;

import android.view.Gravity;
import android.widget.Toast;

public final class ShowToastTask implements Runnable {
    public final String message;
    public final BaseCacheService service;

    public ShowToastTask(BaseCacheService service, String message) {
        this.service = service;
        this.message = message;
    }

    @Override
    public void run() {
        Toast toast = Toast.makeText(service, message, Toast.LENGTH_LONG);
        // The toast sits at the top edge, offset 0 pixels horizontally and 100 pixels down.
        toast.setGravity(Gravity.TOP, 0, 100);
        toast.show();
    }
}
