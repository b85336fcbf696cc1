/*
 * Shows a single-choice list dialog built from a list of strings, with one negative button below
 * the list. showListDialog wires the button to negativeClick, which dismisses the dialog and then
 * forwards the click, and wires row taps to itemClick, which only forwards; both helpers accept a
 * null listener.
 */
package air.com.musclemotion.utils.workout;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import java.util.List;

public class ContextMenuBuilder {
    /**
     * Dismissing first closes the dialog even when no listener was given.
     */
    private static void negativeClick(DialogInterface.OnClickListener onClickListener, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        if (onClickListener != null) {
            onClickListener.onClick(dialogInterface, which);
        }
    }

    /**
     * For rows set through setAdapter, which is the tapped position, so 0 is list.get(0).
     */
    private static void itemClick(DialogInterface.OnClickListener onClickListener, DialogInterface dialogInterface, int which) {
        if (onClickListener != null) {
            onClickListener.onClick(dialogInterface, which);
        }
    }

    public static void showListDialog(Context context, List<String> list, String buttonLabel, DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener itemListener) {
        // A null context shows nothing and calls no listener.
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
            builder.setTitle((CharSequence) null);
            ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.select_dialog_singlechoice);
            arrayAdapter.addAll(list);
            // A null label falls back to the literal "cancel".
            if (buttonLabel == null) {
                buttonLabel = "cancel";
            }
            builder.setNegativeButton(buttonLabel, (dialogInterface, which) -> negativeClick(negativeListener, dialogInterface, which));
            builder.setAdapter(arrayAdapter, (dialogInterface, which) -> itemClick(itemListener, dialogInterface, which));
            builder.create().show();
        }
    }
}
