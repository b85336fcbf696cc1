/*
 * Web-view contracts that add nothing to the base VA and MA.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IWebViewPA {

    interface VA extends IBasePA.VA {
    }

    interface MA extends IBasePA.MA {
    }
}
