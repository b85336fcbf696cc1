/*
 * Pull-to-refresh presenter contract that adds no view-side or model-side operations of its own.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IBaseAddPlansPA extends IPullToRefreshPA {
    interface VA extends IPullToRefreshPA.VA {}

    interface MA extends IPullToRefreshPA.MA {
    }
}
