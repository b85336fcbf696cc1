/*
 * Feeds a pager with one PageFragment for each string resource in PAGES. getItem builds a fresh
 * page and passes it the resource id in its arguments, and the page shows that text centered in a
 * TextView it creates itself. The page count is the array's length.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The three pages of the introduction, each one text.
 */
public class IntroductionAdapter extends FragmentStatePagerAdapter {

    /**
     * Page order in the pager is the order of this array.
     */
    private static final int[] PAGES = {R.string.introduction_page_1, R.string.introduction_page_2,
            R.string.introduction_page_3};

    public IntroductionAdapter(FragmentManager fm) {
        // Only the page in view is resumed; the other live pages stay in the started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment; the pager keeps and restores the instances it has made.
        Fragment page = new PageFragment();
        Bundle args = new Bundle();
        // The text id goes into the arguments and not a constructor, so the system can rebuild the
        // page from its saved state.
        args.putInt(PageFragment.TEXT, PAGES[position]);
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        // The count comes from the array, so adding a resource adds a page.
        return PAGES.length;
    }

    /**
     * Public and static with a no-argument constructor, as the fragment manager needs when it
     * re-creates the page.
     */
    public static class PageFragment extends Fragment {

        /**
         * Key for the string resource id in the page's arguments.
         */
        static final String TEXT = "text";

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setGravity(Gravity.CENTER);
            // requireArguments throws if the page was made without arguments, and the int is read
            // as a string resource id.
            text.setText(requireArguments().getInt(TEXT));
            return text;
        }
    }
}
