/*
 * Binds the next text view of IntroductionSplashActivity on top of IntroductionActivity's binding
 * and clears it on unbind before the parent clears its own views.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

/**
 * Finds the Next button of IntroductionSplashActivity, after the tutorial's own views.
 */
public class IntroductionSplashActivity_ViewBinding extends IntroductionActivity_ViewBinding {
    private IntroductionSplashActivity target;

    @UiThread
    public IntroductionSplashActivity_ViewBinding(IntroductionSplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntroductionSplashActivity_ViewBinding(IntroductionSplashActivity target, View source) {
        // The parent binding runs first, so the tutorial views are already set when next is looked
        // up.
        super(target, source);
        this.target = target;

        // Required: a layout without R.id.next makes binding throw IllegalStateException.
        target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    }

    @Override
    public void unbind() {
        IntroductionSplashActivity target = this.target;
        // unbind may run only once; a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.next = null;

        super.unbind();
    }
}
