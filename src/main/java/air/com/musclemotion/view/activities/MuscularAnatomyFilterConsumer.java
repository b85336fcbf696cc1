/*
 * Adapts a raw java.util.function.Consumer to MuscularAnatomyActivity.onFilterTypeSelected by
 * casting each accepted value to FilterTypeButton; any other non-null type throws
 * ClassCastException.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.view.custom.FilterTypeButton;

import java.util.function.Consumer;

public final class MuscularAnatomyFilterConsumer implements Consumer {

    public final MuscularAnatomyActivity muscularAnatomyActivity;

    public MuscularAnatomyFilterConsumer(MuscularAnatomyActivity activity) {
        muscularAnatomyActivity = activity;
    }

    @Override
    public final void accept(Object o) {
        MuscularAnatomyActivity.onFilterTypeSelected(muscularAnatomyActivity, (FilterTypeButton) o);
    }
}
