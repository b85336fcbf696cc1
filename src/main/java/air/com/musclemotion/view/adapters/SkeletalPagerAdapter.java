/*
 * Supplies the two tabs of the skeletal screen: a skeleton image page and a list of its actions.
 * The tab title ids are listed in the same order as the VIEW and ACTIONS positions, so each title
 * matches its page. initiateTabs runs in the constructor right after the base setup.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.view.fragments.SkeletalActionsFragment;
import air.com.musclemotion.view.fragments.SkeletalImageFragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SkeletalPagerAdapter extends BaseViewPagerAdapter {

    public static final int VIEW = 0;
    public static final int ACTIONS = 1;

    public SkeletalPagerAdapter(FragmentActivity activity) {
        super(activity);
        initiateTabs();
    }

    @Override
    public final int[] getTabTitleIds() {
        return new int[]{
                R.string.view,
                R.string.actions,
        };
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        final Fragment fragment;
        switch (position) {
            case VIEW:
                fragment = new SkeletalImageFragment();
                break;
            case ACTIONS:
                fragment = new SkeletalActionsFragment();
                break;
            default:
                // Any position other than 0 or 1 fails at once, with the position in the message.
                throw new RuntimeException(AppUtils2.concatWithInt("not supported position: ", position));
        }
        return fragment;
    }
}
