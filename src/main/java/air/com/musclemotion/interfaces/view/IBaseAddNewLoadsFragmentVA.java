/*
 * Declares what an add-loads step fragment must provide: clearing, an entry check, button text and
 * a next action.
 */
package air.com.musclemotion.interfaces.view;

public interface IBaseAddNewLoadsFragmentVA {

    void clearSelection();

    boolean isDataEntered();

    String initActionButtonText();

    void doNextAction();
}
