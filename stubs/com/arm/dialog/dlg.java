// Stand-in for com.arm.dialog.dlg, a dialog injected into a modified build: shows nothing.
package com.arm.dialog;

import android.app.Activity;

public class dlg {

    public static void Show(Activity activity) {
    }
}
