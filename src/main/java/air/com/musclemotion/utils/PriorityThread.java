/*
 * Creates a Thread whose priority depends on the number of processor cores. Its start never
 * throws: if thread creation fails with OutOfMemoryError, it requests a garbage collection and
 * tries once more, and every other failure is only logged.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.common.Logger;

public class PriorityThread extends Thread {

    /**
     * Read once, when the class loads.
     */
    public static final int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();

    /**
     * 7 lies between NORM_PRIORITY (5) and MAX_PRIORITY (10).
     */
    private static final int ADVANCED_PRIORITY = 7;
    private static final int PROCESSORS_FOR_ADVANCED_PRIORITY = 2;
    private static final int PROCESSORS_FOR_NORM_PRIORITY = 1;

    public PriorityThread(Runnable runnable){
        super(runnable);
        try {
            /* Set priority by the number of cores */
            switch (NUMBER_OF_CORES){
                // One core gives 5 and two cores give 7; any other count, such as 8, gives
                // MAX_PRIORITY.
                case PROCESSORS_FOR_NORM_PRIORITY:
                    setPriority(NORM_PRIORITY);
                    break;
                case PROCESSORS_FOR_ADVANCED_PRIORITY:
                    setPriority(ADVANCED_PRIORITY);
                    break;
                default:
                    setPriority(MAX_PRIORITY);
            }
        }
        catch (Throwable ex) {
            // If setPriority throws, the thread keeps the priority it inherited from its creator.
            Logger.e(PriorityThread.class.getSimpleName(), "Cannot modify thread priority", ex);
        }
    }

    @Override
    public synchronized void start(){
        try {
            super.start();
        }
        catch (Throwable ex){
            // Thread creation can fail for lack of memory: collect garbage and try once more
            if(ex instanceof OutOfMemoryError){
                System.gc();
                // The retry runs only while the thread is still NEW, because starting a thread a
                // second time throws IllegalThreadStateException.
                if(getState() == Thread.State.NEW) {
                    try {
                        super.start();
                    }
                    catch (Throwable exStartNew){
                        Logger.e(PriorityThread.class.getSimpleName(), "Cannot restart thread", exStartNew);
                    }
                }
            }
            else{
                Logger.e(PriorityThread.class.getSimpleName(), "Cannot start thread", ex);
            }
        }
    }
}
