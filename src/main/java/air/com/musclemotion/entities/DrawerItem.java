/*
 * Builds the ordered list of entries for the app's navigation drawer, where each entry is a
 * DrawerItem whose constructors only forward values to BaseDrawerItem. getMainDrawerItems uses the
 * four-argument form for most rows, the five-argument form for the workouts row and the
 * three-argument form for search, which fills in the search label and icon itself. The list order
 * is the insertion order below, so moving an add call moves that entry in the returned list.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.R;
import air.com.musclemotion.common.Constants;

import java.util.ArrayList;
import java.util.List;

public class DrawerItem extends BaseDrawerItem {

    /**
     * Returns a new list on each call. Every row before the divider passes true as its final flag,
     * and the divider and every row after it pass false.
     */
    public static List<DrawerItem> getMainDrawerItems(boolean isPremium, boolean isRuRequest) {
        List<DrawerItem> drawerItems = new ArrayList<>();
        // Search
        drawerItems.add(new DrawerItem(832, true, true));
        // New Exercises
        drawerItems.add(new DrawerItem(Constants.DRAWER_NEW, R.string.drawer_new, R.drawable.icon_new, true));
        // Exercises
        drawerItems.add(new DrawerItem(Constants.DRAWER_EXERCISES, R.string.drawer_exercises, R.drawable.icon_excercises, true));
        // Workouts
        drawerItems.add(new DrawerItem(Constants.DRAWER_WORKOUT, R.string.workout_plans, R.drawable.ic_workout_drawer, true, true));
        // Muscular
        drawerItems.add(new DrawerItem(Constants.DRAWER_MUSCULAR_ANATOMY, R.string.drawer_muscular, R.drawable.icon_muscle, true));
        // Kinesiology
        drawerItems.add(new DrawerItem(Constants.DRAWER_KINESIOLOGY_SKELETAL, R.string.drawer_kinesiology, R.drawable.icon_skillet, true));
        // Theory
        drawerItems.add(new DrawerItem(Constants.DRAWER_THEORY, R.string.drawer_theory, R.drawable.icon_light, true));
        // Favorites
        drawerItems.add(new DrawerItem(Constants.DRAWER_FAVORITES, R.string.drawer_favorites, R.drawable.ic_favorite_drawer, true));
        // My folders
        drawerItems.add(new DrawerItem(Constants.DRAWER_MY_FOLDERS, R.string.drawer_my_folders, R.drawable.icon_myfolders, true));
        // Downloaded contents
        drawerItems.add(new DrawerItem(Constants.DRAWER_MY_DOWNLOADS, R.string.drawer_my_downloads, R.drawable.ic_download, true));
        // Empty item
        drawerItems.add(new DrawerItem(Constants.DRAWER_DIVIDER, 0, 0, false));
        // Profile
        drawerItems.add(new DrawerItem(816, R.string.drawer_profile, R.drawable.profile_pic, false));
        // Pricing
        drawerItems.add(new DrawerItem(Constants.DRAWER_PRICING, R.string.drawer_pricing, R.drawable.icon_money, false));
        // About
        drawerItems.add(new DrawerItem(Constants.DRAWER_ABOUT, R.string.drawer_about, R.drawable.icon_question, false));
        // More apps
        drawerItems.add(new DrawerItem(Constants.DRAWER_MORE_APPS, R.string.more_apps, R.drawable.ic_more_apps, false));
        // This is the only branch in the list. With isRuRequest false the rate-us row is skipped
        // and invite-friends follows more-apps directly, so the list is one entry shorter.
        if (isRuRequest) {
            // Rate us
            drawerItems.add(new DrawerItem(Constants.DRAWER_RATE_US, R.string.rate_us, R.drawable.ic_rate_us, false));
        }
        // Invite Friends
        drawerItems.add(new DrawerItem(Constants.DRAWER_INVITE_FRIENDS, R.string.drawer_invite_friends, R.drawable.ic_invite_friends, false));
        // Terms
        drawerItems.add(new DrawerItem(Constants.DRAWER_TERMS, R.string.drawer_terms, R.drawable.icon_note, false));
        // Logout
        drawerItems.add(new DrawerItem(Constants.DRAWER_LOGOUT, R.string.drawer_log_out, R.drawable.icon_logout, false));

        return drawerItems;
    }


    /**
     * Passes only the id to BaseDrawerItem; getMainDrawerItems does not use this form.
     */
    public DrawerItem(int dashboardItemId) {
        super(dashboardItemId);
    }

    /**
     * Forwards the four values unchanged and in the same order. getMainDrawerItems passes a drawer
     * id constant, a string resource, a drawable resource and the flag, with 0 for both resources
     * on the divider row.
     */
    public DrawerItem(int imageResource, int titleResource, int position, boolean enable) {
        super(imageResource, titleResource, position, enable);
    }

    /**
     * Fixes the title to R.string.search and the icon to R.drawable.ic_magnifying_glass, so
     * callers give only the id and the two flags; the search row passes true for both.
     */
    public DrawerItem(int dashboardItemId, boolean isVisibleHeader, boolean enable) {
        super(dashboardItemId, R.string.search, R.drawable.ic_magnifying_glass, isVisibleHeader, enable);
    }

    /**
     * Forwards all five values unchanged; within this file only the workouts row uses it, with
     * both flags true.
     */
    public DrawerItem(int dashboardItemId, int imageResource, int titleResource, boolean isVisibleHeader, boolean enable) {
        super(dashboardItemId, imageResource, titleResource, isVisibleHeader, enable);
    }
}
