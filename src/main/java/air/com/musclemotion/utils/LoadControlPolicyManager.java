/*
 * Measures download speed on a background thread by timing how long it takes to read one web page
 * byte by byte. It converts the rate to kilobits per second and stores a shared, static
 * connection-quality level. It also maps free heap space to a maximum buffer time in milliseconds.
 * The quality value is static and volatile, and its getter and setter synchronize on the class, so
 * any thread can read the latest measurement. A measurement runs only when startDefineLoadControl
 * is called on the lazily created singleton.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.common.Logger;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;

public class LoadControlPolicyManager {

    /**
     * 1,048,576 bytes, used to turn heap sizes into whole megabytes.
     */
    private static final long BYTES_IN_MB = 1024L * 1024L;

    private static final double KILOBIT_TO_MEGABIT = (1D/1024D);

    /**
     * Bytes to kilobits: multiply by 8 bits and divide by 1024, so 1024 B/s is 8 kbit/s.
     */
    private static final double BYTE_TO_KILOBIT = (8D/1024D);

    /**
     * Thresholds are in kilobits per second, the unit that networkType receives.
     */
    private static final double EDGE_THRESHOLD = 176;

    private static final double LTE_THRESHOLD = 2000;

    /**
     * Milliseconds after which the read loop restarts its interval timer.
     */
    private static final int UPDATE_THRESHOLD = 300;

    /**
     * Buffer time in milliseconds used when free heap is 50 MB or less, or could not be read.
     */
    private static final int MINIMAL_MAX_BUFFER_TIME = 10000;

    /**
     * Set some const for minimal buffer
     */
    private static final int GOOD_MS = 3000;
    private static final int GREAT_MS = 2000;
    private static final int DEFAULT_MS = 4000;
    private static final int CACHED_MS = 1000;

    /**
     * volatile is needed for the double-checked locking in the getter, so another thread never
     * sees a partly built instance.
     */
    private static volatile LoadControlPolicyManager instanceLoadControlPolicyManager;

    /**
     * Stays Normal until a measurement finishes or a caller sets it.
     */
    private static volatile NetworkConnectionQuality connectionQuality = NetworkConnectionQuality.Normal;

    private DecimalFormat mDecimalFormater = new DecimalFormat("##.##");

    private LoadControlPolicyManager(){
    }

    public static class SpeedInfo{
        private SpeedInfo(){}

        public double kilobits = 0;

        public double megabits = 0;

        public double downspeed = 0;
    }

    //region Calculate

    private SpeedInfo calculate(long timeUnit, long dataUnit){
        SpeedInfo info = new SpeedInfo();
        // Bytes per second in floating point, so fractional bytes per ms are kept. 5000 bytes in
        // 3000 ms gives about 1666.67 B/s, which is about 13.02 kilobits.
        info.downspeed = (dataUnit * 1000D / timeUnit);
        info.kilobits = info.downspeed * BYTE_TO_KILOBIT;
        info.megabits = info.kilobits * KILOBIT_TO_MEGABIT;
        return info;
    }

    /**
     * Headroom is the maximum heap minus the heap in use, in whole megabytes (integer division
     * truncates). For example, 256 MB max with 100 MB used gives 156. Any failure returns -1.
     */
    private static long getAppFreeSpace(){
        long availableHeapSizeInMB;
        try{
            Runtime runtime = Runtime.getRuntime();
            long usedMemInMB=(runtime.totalMemory() - runtime.freeMemory()) / BYTES_IN_MB;
            long maxHeapSizeInMB= runtime.maxMemory() / BYTES_IN_MB;

            availableHeapSizeInMB = maxHeapSizeInMB-usedMemInMB;
            DebugLogger.e(LoadControlPolicyManager.class.getSimpleName(), "availableHeapSizeInMB:" +availableHeapSizeInMB);
            return availableHeapSizeInMB;
        }
        catch (Throwable ex){
            DebugLogger.e(LoadControlPolicyManager.class.getSimpleName(),"getAppFreeSpace",ex);
        }
        return -1;
    }

    //endregion

    //region Singleton

    public static LoadControlPolicyManager getLoadControlPolicyManager(){
        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two threads from both creating one.
        if (instanceLoadControlPolicyManager == null){
            synchronized (LoadControlPolicyManager.class){
                if (instanceLoadControlPolicyManager  == null){
                    instanceLoadControlPolicyManager = new LoadControlPolicyManager();
                }
            }
        }
        return instanceLoadControlPolicyManager;
    }

    //endregion

    //region Getters

    private static int getMaxBufferSize(){
        // Maps free heap to buffer time: above 100 MB gives 20000 ms, 81 to 100 MB gives 15000, 51
        // to 80 MB gives 12000, and anything else, including the -1 failure value, gives 10000.
        long maxBuffSize = getAppFreeSpace();

        if(maxBuffSize> 100){
            maxBuffSize = 20000;
            DebugLogger.e(LoadControlPolicyManager.class.getSimpleName(), "used buffer time:" + maxBuffSize);
        }
        else if(maxBuffSize> 80){
            maxBuffSize = 15000;
            DebugLogger.e(LoadControlPolicyManager.class.getSimpleName(), "used buffer time:" + (double) maxBuffSize);
        }
        else if(maxBuffSize> 50){
            maxBuffSize = 12000;
            DebugLogger.e(LoadControlPolicyManager.class.getSimpleName(), "used buffer time:" + (double) maxBuffSize);
        }
        else{
            maxBuffSize = MINIMAL_MAX_BUFFER_TIME;
            DebugLogger.e(LoadControlPolicyManager.class.getSimpleName(), "used buffer time:" + maxBuffSize);
        }
        return (int) maxBuffSize;
    }

    public static synchronized NetworkConnectionQuality getNetworkConnectionQuality() {
        DebugLogger.v(LoadControlPolicyManager.class.getSimpleName(), "getNetworkConnectionQuality: " + connectionQuality.name());
        return connectionQuality;
    }

    //endregion

    private void networkType(double downloadSpeedKilobits) {
        // Below 176 kbit/s is Normal, from 176 up to just under 2000 is Good, and 2000 or more is
        // Great.
        if (downloadSpeedKilobits < EDGE_THRESHOLD){
            setNetworkConnectionQuality(NetworkConnectionQuality.Normal);
        }
        else if(downloadSpeedKilobits >= LTE_THRESHOLD){
            setNetworkConnectionQuality(NetworkConnectionQuality.Great);
        }
        else{
            setNetworkConnectionQuality(NetworkConnectionQuality.Good);
        }
    }

    //region Setters

    public static synchronized void setNetworkConnectionQuality(@NonNull NetworkConnectionQuality connectionQuality) {
        LoadControlPolicyManager.connectionQuality = connectionQuality;
        DebugLogger.v(LoadControlPolicyManager.class.getSimpleName(), "setNetworkConnectionQuality: " + LoadControlPolicyManager.connectionQuality.name());
    }

    //endregion

    //region Utils

    public void startDefineLoadControl(){
        Thread threadMeasure = new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream is = null;
                try {
                    URL url = new URL("http://www.google.com");
                    URLConnection urlConnection = url.openConnection();
                    // With caching off, the bytes come from the network rather than a local cache,
                    // so the timing reflects the connection.
                    urlConnection.setUseCaches(false);
                    is = urlConnection.getInputStream();
                    // Timing starts after getInputStream returns, so connecting and receiving the
                    // response headers are not counted.
                    long startTime = System.currentTimeMillis();
                    long updateStartTime = startTime;
                    int b = 0;
                    long dataReadInterval = 0;
                    // read() returns one byte per call, and b counts them until the end of the
                    // stream.
                    while (is.read() != -1) {
                        b++;
                        if (dataReadInterval >= UPDATE_THRESHOLD) {
                            updateStartTime = System.currentTimeMillis();
                        }
                        dataReadInterval = System.currentTimeMillis() - updateStartTime;
                    }
                    long finishTime = System.currentTimeMillis();
                    finishTime = finishTime - startTime;
                    // An elapsed time of 0 ms becomes 1 to avoid dividing by zero. For example,
                    // 20000 bytes in 500 ms gives 40000 B/s, which is 312.5 kbit/s, so the quality
                    // becomes Good.
                    finishTime = finishTime == 0 ? 1 : finishTime;
                    SpeedInfo speedInfo = calculate(finishTime,b);
                    networkType(speedInfo.kilobits);
                    DebugLogger.e(LoadControlPolicyManager.class.getSimpleName(), "downloaded speed: " + mDecimalFormater.format(speedInfo.kilobits) + " and bytes: " + b);
                } catch (Throwable e) {
                    Logger.e(LoadControlPolicyManager.class.getSimpleName(), "startDefineLoadControl", e);
                } finally {
                    CacheFileUtils.closeClosable(is);
                }
            }
        });
        // Each call starts a separate thread; if measurements overlap, whichever finishes last
        // sets the quality.
        threadMeasure.start();
    }

    //endregion
}
