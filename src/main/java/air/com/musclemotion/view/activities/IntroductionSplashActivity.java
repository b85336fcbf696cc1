/*
 * Variant of the tutorial screen with its own layout and a Next button. It records the selected
 * page through onPageChanged. On the last page (index 2), Next acts like Skip and the labels
 * change. The text and indicator colors are set again on every page change.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

public class IntroductionSplashActivity extends IntroductionActivity {
    @BindView(R.id.next)
    @SuppressLint("NonConstantResourceId")
    public TextView next;
    /**
     * Index of the last selected page, updated in onPageChanged; it starts at 0.
     */
    private int position;

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        next.setOnClickListener(view -> {
            // On page 1, Next scrolls to page 2 with animation; on page 2 it runs the skip flow
            // instead.
            if (position != 2) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            } else {
                onSkipClick();
            }
        });
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onPageChanged(final int pos) {
        this.position = pos;
        if (pos == 2) {
            // On the last page the Skip label is blank and Next shows the closing label.
            skip.setText("");
            next.setText(R.string.lets);
        } else {
            next.setText(R.string.next);
            skip.setText(R.string.skip);
        }

        next.setTextColor(getResources().getColor(R.color.yellow_orange));
        skip.setTextColor(getResources().getColor(R.color.black));
        indicator.setStrokeColor(getResources().getColor(R.color.black));
        indicator.setFillColor(getResources().getColor(R.color.black));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash_introduction;
    }
}
