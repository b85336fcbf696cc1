/*
 * Does two separate jobs through shared fields. As an accessibility command it moves a side sheet
 * to a stored state, and as an Observable source it queries autoloads.
 */
package air.com.musclemotion.model;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class SideSheetCommandSubscriber implements ObservableOnSubscribe, AccessibilityViewCommand {

    public final Object owner;
    /**
     * Used as the SideSheetBehavior state when the accessibility action runs, and as a query
     * argument for MyAutoloadsListModel on subscribe.
     */
    public final int caseIndex;

    public SideSheetCommandSubscriber(Object obj, int i) {
        this.owner = obj;
        this.caseIndex = i;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        ((SideSheetBehavior) this.owner).setState(this.caseIndex);
        // Returning true tells the accessibility framework the command was handled.
        return true;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        // owner must be a MyAutoloadsListModel here but a SideSheetBehavior in perform, so one
        // instance fills only one of the two roles.
        MyAutoloadsListModel.queryAutoloads((MyAutoloadsListModel) this.owner, this.caseIndex, observableEmitter);
    }
}
