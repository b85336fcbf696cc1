/*
 * Receives untyped results from a ResultCallback source and hands them to SkeletalActionsFragment;
 * the type decides how each result is read.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.entities.SkeletalActionItem;
import air.com.musclemotion.interfaces.ResultCallback;

public final class SkeletalActionsResultListener implements ResultCallback {
    public final int type;
    public final SkeletalActionsFragment fragment;

    public SkeletalActionsResultListener(SkeletalActionsFragment skeletalActionsFragment, int i) {
        this.type = i;
        this.fragment = skeletalActionsFragment;
    }

    @Override
    public final void onResult(Object obj) {
        int i = this.type;
        SkeletalActionsFragment skeletalActionsFragment = this.fragment;
        // Type 0 casts the result to SkeletalActionItem and any other type casts it to String. The
        // listener must therefore be registered with a source that delivers the matching kind, or
        // a ClassCastException is thrown.
        switch (i) {
            case 0:
                SkeletalActionsFragment.handleActionResult(skeletalActionsFragment, (SkeletalActionItem) obj);
                return;
            default:
                SkeletalActionsFragment.handleTextResult(skeletalActionsFragment, (String) obj);
                return;
        }
    }
}
