/*
 * Contracts for a new-and-popular screen that add nothing to the home-screen contracts.
 */
package air.com.musclemotion.interfaces.presenter;

public interface INewPopularScreenPA extends IHomeScreenPA {

    interface VA extends IHomeScreenPA.VA {
    }

    interface MA extends IHomeScreenPA.MA {
    }
}
