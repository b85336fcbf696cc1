/*
 * Declares adapter-facing navigation: go back, reset the selection at a position, do the next
 * action.
 */
package air.com.musclemotion.interfaces.view;

public interface IBaseLoadsAdapterVA {

    void goBackScreen();

    void resetSelection(int position);

    void doNextAction();
}
