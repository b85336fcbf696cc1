/*
 * Marker contract with empty nested interfaces over the base contract.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IPlanWithWorkoutPA extends IBasePA {

    interface VA extends IBasePA.VA {

    }

    interface MA extends IBasePA.MA {

    }
}
