/*
 * Controls a navigation drawer. It wires a DrawerLayout to the RecyclerView inside a
 * NavigationView, switches the toolbar toggle between hamburger and back-arrow modes, and routes
 * item and social-link taps. setItems builds the adapter, which sends selections to
 * processItemSelect and social taps to processSocialClick. The chosen item is kept in selectedItem
 * and forwarded to the activity when that activity implements OnSelectedItemListener. setItems
 * must run before getDrawerItems, updateBaseItems and getBaseDrawerIemsCount, and before the
 * drawer first closes, because all of these use drawerRV or drawerAdapter.
 */
package air.com.musclemotion.view.custom;

import app.workout.listeners.BackPressClickListener;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Constants;
import air.com.musclemotion.entities.DrawerItem;
import air.com.musclemotion.entities.FollowInviteLinks;
import air.com.musclemotion.interfaces.drawer.OnSelectedItemListener;
import air.com.musclemotion.view.adapters.DrawerAdapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.util.List;

public class Drawer {

    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private RecyclerView drawerRV;
    private DrawerAdapter drawerAdapter;

    /**
     * Set only when the activity given to a toggle-building method implements the interface. A
     * later activity that does not implement it leaves the earlier listener in place.
     */
    @Nullable
    private OnSelectedItemListener onSelectedItemListener;

    /**
     * Last item chosen. processItemSelect compares it with equals, so tapping the same item again
     * only closes the drawer. setItemSelected replaces it with an item built from an id alone.
     */
    private DrawerItem selectedItem;
    private DrawerCloseListener drawerCloseListener;
    private DrawerOpenListener drawerOpenListener;
    /**
     * The toggle currently registered as the drawer listener, kept so registerToggle can remove it
     * before adding the next one.
     */
    @Nullable
    private ActionBarDrawerToggle currentToggle;

    public Drawer(DrawerLayout drawerLayout, NavigationView navigationView) {
        this.drawerLayout = drawerLayout;
        // A transparent scrim means content behind the open drawer is not dimmed.
        this.drawerLayout.setScrimColor(Color.TRANSPARENT);
        this.navigationView = navigationView;
    }

    /**
     * Builds a toggle whose close callback makes drawerRV visible again and notifies
     * drawerCloseListener, and whose open callback notifies drawerOpenListener. As a side effect,
     * it may adopt the activity as the selection listener.
     */
    private ActionBarDrawerToggle createToggle(Activity activity, @Nullable Toolbar toolbar) {
        if (activity instanceof OnSelectedItemListener)
            this.onSelectedItemListener = (OnSelectedItemListener) activity;
        return new ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                drawerRV.setVisibility(View.VISIBLE);
                if (drawerCloseListener != null) drawerCloseListener.onDrawerClose();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if (drawerOpenListener != null) drawerOpenListener.onDrawerOpen();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }
        };
    }

    /**
     * Removing the previous toggle first leaves only one toggle listening. Without this, callbacks
     * would fire once for each earlier mode switch.
     */
    private void registerToggle(ActionBarDrawerToggle toggle) {
        if (currentToggle != null) drawerLayout.removeDrawerListener(currentToggle);
        currentToggle = toggle;
        drawerLayout.addDrawerListener(toggle);
    }

    public void setNavigationDrawer(Activity activity, Toolbar toolbar) {
        // Each call registers a new toggle as the drawer listener, replacing the one from an
        // earlier call.
        ActionBarDrawerToggle toggle = createToggle(activity, toolbar);
        registerToggle(toggle);
        // syncState runs after registration so the indicator matches whether the drawer is open or
        // closed right now.
        toggle.syncState();
    }

    /**
     * Restores the hamburger: the indicator is on, no custom navigation click is set, and the
     * drawer is unlocked for swipes.
     */
    public void changeBackToHamburger(Activity activity, Toolbar toolbar) {
        ActionBarDrawerToggle toggle = createToggle(activity, toolbar);
        toggle.setDrawerIndicatorEnabled(true);
        toggle.setToolbarNavigationClickListener(null);
        lock(false);
        registerToggle(toggle);
        toggle.syncState();
    }

    /**
     * Shows a back arrow whose click goes through BackPressClickListener, and locks the drawer
     * closed so it cannot be swiped open in this mode.
     */
    public void changeHamburgerToBack(Activity activity, Toolbar toolbar) {
        ActionBarDrawerToggle toggle = createToggle(activity, toolbar);
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setToolbarNavigationClickListener(new BackPressClickListener(activity));
        lock(true);
        registerToggle(toggle);
        toggle.syncState();
    }

    public void close() {
        drawerLayout.closeDrawers();
    }

    /**
     * true locks the drawer closed; false unlocks it.
     */
    public void lock(boolean lock) {
        drawerLayout.setDrawerLockMode(
                lock
                        ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                        : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    public void setDrawerCloseListener(DrawerCloseListener drawerCloseListener) {
        this.drawerCloseListener = drawerCloseListener;
    }

    public void setDrawerOpenListener(DrawerOpenListener drawerOpenListener) {
        this.drawerOpenListener = drawerOpenListener;
    }

    /**
     * Looks up drawerRV and creates a new adapter on every call, passing selectedItem to it
     * unchanged as the initial selection.
     */
    public void setItems(List<DrawerItem> items, int selectedItem) {
        drawerRV = navigationView.findViewById(R.id.drawer_rv);
        drawerRV.setLayoutManager(new LinearLayoutManager(navigationView.getContext()));
        drawerAdapter = new DrawerAdapter(navigationView.getContext(), items, selectedItem);
        drawerAdapter.setItemSelectedListener(item -> processItemSelect(item));
        drawerAdapter.setOnSocialClickListener((socialNetworkID) -> {
            processSocialClick(socialNetworkID);
        });
        drawerRV.setAdapter(drawerAdapter);
    }

    private void processItemSelect(final DrawerItem item) {
        // Choosing the current item again only closes the drawer. Log out is the exception and is
        // sent to the listener again.
        if (item.equals(selectedItem) && item.getId() != Constants.DRAWER_LOGOUT) {
            close();
            return;
        }
        selectedItem = item;
        // These items keep the drawer open after selection
        if (!(selectedItem.getId() == 816
                || selectedItem.getId() == Constants.DRAWER_ABOUT
                || selectedItem.getId() == Constants.DRAWER_APP_STORY
                || selectedItem.getId() == Constants.DRAWER_MORE_APPS
                || selectedItem.getId() == Constants.DRAWER_PRICING
                || selectedItem.getId() == Constants.DRAWER_TERMS)) {
            close();
        }
        // The listener is told even when the drawer stays open for the items listed above.
        if (onSelectedItemListener != null) {
            onSelectedItemListener.onSelectedItem(selectedItem);
        }
    }

    /**
     * Maps a social type to a URL: 1 is Instagram, 2 YouTube, 3 Facebook and 4 Pinterest. Each
     * prefers the link from the invite links and falls back to a fixed profile URL when that link
     * is missing or empty. Any other type leaves source null, so the method returns without
     * starting anything.
     */
    public static void processSocialClick(int type) {
        String source = null;
        FollowInviteLinks inviteLinks = App.getApp().getPositiveExperienceProvider().getInviteLinks();

        switch (type) {
            case 1:
                source = inviteLinks != null && !TextUtils.isEmpty(inviteLinks.getInstagram())
                        ? inviteLinks.getInstagram()
                        : "https://www.instagram.com/sampleprofile/";
                logShareEvent("instagram");
                break;
            case 3:
                source = inviteLinks != null
                        && inviteLinks.getFacebook() != null
                        && !TextUtils.isEmpty(inviteLinks.getFacebook().getWeb())
                        ? inviteLinks.getFacebook().getWeb()
                        : "https://www.facebook.com/sampleprofile";
                logShareEvent("facebook");
                break;
            case 2:
                source = inviteLinks != null && !TextUtils.isEmpty(inviteLinks.getYoutube())
                        ? inviteLinks.getYoutube()
                        : "https://www.youtube.com/c/sampleprofile";
                logShareEvent("youtube");
                break;
            case 4:
                source = inviteLinks != null && !TextUtils.isEmpty(inviteLinks.getPinterest())
                        ? inviteLinks.getPinterest()
                        : "https://www.pinterest.com/sampleprofile/pins/";
                logShareEvent("pinterest");
                break;
        }

        if (TextUtils.isEmpty(source)) return;

        Uri uri = Uri.parse(source);
        Intent intent;
        if (type == 3
                || type == 1) {// prefer the native app when it is installed
            intent = type == 3
                    ? getFacebookIntent(inviteLinks != null ? inviteLinks.getFacebook() : null, uri)
                    : getInstagramIntent(source, uri);
        } else
            intent = new Intent(Intent.ACTION_VIEW, uri);

        // NEW_TASK is required because the activity is started from the application context, not
        // from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The activity is started only when some installed app can handle the intent, so an
        // unhandled link does nothing instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(App.getApp().getPackageManager()) != null) {
            App.getApp().startActivity(intent);
        }
    }

    private static void logShareEvent(String source) {
    }

    /**
     * Keeps the web URI, but targets the Instagram package when it is installed. If the package
     * lookup fails, the intent stays generic and any handler may open it.
     */
    private static Intent getInstagramIntent(String link, Uri uri) {
        PackageManager packageManager = App.getApp().getPackageManager();
        Intent instaIntent =
                new Intent(Intent.ACTION_VIEW, uri);

        try {
            PackageInfo info = packageManager.getPackageInfo("com.instagram.android", 0);
            if (info != null) {
                instaIntent.setPackage("com.instagram.android");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return instaIntent;
    }

    /**
     * Switches to the Android-specific Facebook link only when one is given and the Facebook app
     * is installed and enabled. Otherwise, the web URI is kept.
     */
    private static Intent getFacebookIntent(@Nullable FollowInviteLinks.FacebookLinks link, Uri uri) {
        PackageManager packageManager = App.getApp().getPackageManager();
        if (link != null && !TextUtils.isEmpty(link.getAndroid())) {
            try {
                android.content.pm.ApplicationInfo info = packageManager.getApplicationInfo("com.facebook.katana", 0);
                if (info.enabled)
                    uri = Uri.parse(link.getAndroid());
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return new Intent(Intent.ACTION_VIEW, uri);
    }


    /**
     * Requires setItems to have run first, since drawerAdapter is created there.
     */
    public List<DrawerItem> getDrawerItems() {
        return drawerAdapter.getItems();
    }

    public void updateBaseItems(List<DrawerItem> items) {
        drawerAdapter.setItems(items, false);
    }

    public boolean isOpen() {
        return drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    /**
     * Updates selectedItem even before setItems has run. The adapter's highlight changes only once
     * the adapter exists.
     */
    public void setItemSelected(int id) {
        selectedItem = new DrawerItem(id);
        if (drawerAdapter != null)
            drawerAdapter.setSelectedId(id);
    }

    /**
     * Returns null either before setItems has run, because the failure on the null drawerRV is
     * caught, or when the adapter is not a DrawerAdapter.
     */
    @Nullable
    public DrawerAdapter getAdapter() {
        try {
            return (DrawerAdapter) drawerRV.getAdapter();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Passes the flag only to the two custom layout types. Any other DrawerLayout is left
     * unchanged.
     */
    public void setIntercepted(boolean intercepted) {
        if (drawerLayout instanceof FullDrawerLayout) {
            FullDrawerLayout drawerLayout = (FullDrawerLayout) this.drawerLayout;
            drawerLayout.setIntercepts(intercepted);
        } else if (drawerLayout instanceof CustomDrawerLayout) {
            CustomDrawerLayout drawerLayout = (CustomDrawerLayout) this.drawerLayout;
            drawerLayout.setIntercepts(intercepted);
        }
    }

    public interface DrawerCloseListener {
        void onDrawerClose();
    }

    public interface DrawerOpenListener {
        void onDrawerOpen();
    }


    /**
     * Static accessors that expose the private listener and list fields of the given instance.
     */
    public static DrawerCloseListener getDrawerCloseListener(Drawer instance) {
        return instance.drawerCloseListener;
    }

    public static DrawerOpenListener getDrawerOpenListener(Drawer instance) {
        return instance.drawerOpenListener;
    }

    public static RecyclerView getDrawerRV(Drawer instance) {
        return instance.drawerRV;
    }

    public int getBaseDrawerIemsCount() {
        return drawerAdapter.getItemCount();
    }
}
