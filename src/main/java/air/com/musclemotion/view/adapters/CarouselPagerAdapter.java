/*
 * Feeds subscription plans into a ViewPager as a carousel. Each page is a payment item fragment
 * built from one plan. The same object, registered as the pager's page transformer, shrinks pages
 * as they move off centre. Pages created at the first page index start at full size and all others
 * at the smaller scale, so the first layout matches what transformPage later computes.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.PlanModel;
import air.com.musclemotion.view.activities.PaymentActivity;
import air.com.musclemotion.view.custom.CarouselLinearLayout;
import air.com.musclemotion.view.fragments.PaymentItemFragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class CarouselPagerAdapter extends FragmentStatePagerAdapter implements ViewPager.PageTransformer {

    public final static float BIG_SCALE = 1.0f;

    private final static float SMALL_SCALE = 0.7f;
    private final static float DIFF_SCALE = BIG_SCALE - SMALL_SCALE;

    private List<PlanModel> mItems;
    private PaymentActivity context;
    /**
     * Holds the starting scale that getItem picks just before passing it to the new fragment.
     */
    private float scale;

    public CarouselPagerAdapter(PaymentActivity context, FragmentManager fragmentManager,
                                List<PlanModel> objects) {
        super(fragmentManager);
        this.context = context;
        this.mItems = objects;
    }


    public Fragment getItem(int position) {
        try {
            if (position == PaymentActivity.FIRST_PAGE) {
                scale = BIG_SCALE;
            } else {
                scale = SMALL_SCALE;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return PaymentItemFragment.newInstance(this.context, mItems.get(position), scale);
    }


    public int getCount() {
        return mItems.size();
    }


    public void transformPage(View page, float position) {
        CarouselLinearLayout myLinearLayout = (CarouselLinearLayout) page.findViewById(R.id.root_container);
        // Position is the page's offset from centre in page widths; for example, 0.5 gives 1.0 −
        // 0.3×0.5 = 0.85, and −1 gives 1.0 − 0.3 = 0.7.
        float scale = position > 0 ? (BIG_SCALE - DIFF_SCALE * position) : (BIG_SCALE + DIFF_SCALE * position);
        // Far-off pages would go negative (position 4 gives −0.2), so the scale is floored at 0.
        scale = scale < 0 ? 0 : scale;

        myLinearLayout.setScaleBoth(scale);
    }
}
