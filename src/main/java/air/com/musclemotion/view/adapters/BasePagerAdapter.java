/*
 * Serves fragment pages whose count and titles come from an array of string resource ids that a
 * subclass returns, and tracks which fragment sits at each position. instantiateItem records the
 * fragment the superclass returns and destroyItem drops it, so the registry holds only pages
 * currently alive. onActivityResult forwards a result to every registered fragment.
 */
package air.com.musclemotion.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import org.jetbrains.annotations.NotNull;

public abstract class BasePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Maps pager position to the fragment currently instantiated there; an entry exists only
     * between instantiateItem and destroyItem for that position.
     */
    private SparseArray<Fragment> registeredFragments;
    @StringRes
    private int[] TAB_TITLES;

    public final Context context;

    public BasePagerAdapter(Context context, FragmentManager fm) {
        super(fm);

        registeredFragments = new SparseArray<>();
        this.context = context;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    public SparseArray<Fragment> getRegisteredFragments() {
        return registeredFragments;
    }

    public abstract int[] getTabTitles();

    public void initiateTabs() {
        // Must run before the pager asks for its count or a title, because getCount and
        // getPageTitle read this array and it is null until then.
        TAB_TITLES = getTabTitles();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TAB_TITLES[position]);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (int i = 0; i < registeredFragments.size(); i++) {
            Fragment fragment = registeredFragments.valueAt(i);
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
