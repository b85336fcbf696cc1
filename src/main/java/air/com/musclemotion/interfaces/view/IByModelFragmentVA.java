/*
 * View callback contract with a single request to return to the by-model view.
 */
package air.com.musclemotion.interfaces.view;

public interface IByModelFragmentVA {

    void backToByModel();

}
