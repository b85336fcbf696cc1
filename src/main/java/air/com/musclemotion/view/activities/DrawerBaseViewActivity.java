/*
 * Gives pull-to-refresh screens a navigation drawer when their layout holds one and routes drawer
 * actions through the presenter. initScreen runs fixed steps in order: hooks for saved state,
 * intent extras and content, then drawer setup, then the toolbar title. setupDrawer searches the
 * content view for a DrawerLayout and a NavigationView, builds a Drawer over them and asks the
 * presenter for items, which showDrawerItems hands to the drawer. The logout dialog's answer goes
 * through onDrawerConfirmationResult to the presenter, and logout restarts the task at
 * WelcomeActivity.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.DrawerItem;
import air.com.musclemotion.interfaces.drawer.OnSelectedItemListener;
import air.com.musclemotion.interfaces.presenter.IDrawerBasePA;
import air.com.musclemotion.interfaces.view.IDrawerBaseVA;
import air.com.musclemotion.view.custom.Drawer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.List;

/**
 * A pull-to-refresh screen with the old navigation drawer, when its layout holds a DrawerLayout
 * and a NavigationView. Picked drawer items go to the presenter; getDrawerId names this screen's
 * item and getDrawerTitle its title.
 */
public abstract class DrawerBaseViewActivity<T extends IDrawerBasePA.VA> extends PullToRefreshActivity<T>
        implements IDrawerBaseVA, OnSelectedItemListener {

    /**
     * Null until setupDrawer finds both drawer views; every method that touches it checks for
     * null, so a screen without a drawer still runs.
     */
    @Nullable
    public Drawer drawer;
    /**
     * Stays set even when no NavigationView is found, so openDrawer can still open a DrawerLayout
     * that has no Drawer around it.
     */
    @Nullable
    private DrawerLayout drawerLayout;

    public abstract int getDrawerId();

    public abstract String getDrawerTitle();

    @Override
    public void initScreen(@Nullable Bundle savedInstanceState) {
        super.initScreen(savedInstanceState);
        onInitState(savedInstanceState);
        // getExtras is null when the intent carries no extras, which is why onInitBundle takes a
        // nullable bundle.
        onInitBundle(getIntent().getExtras());
        onPrepareContent(savedInstanceState);
        // Runs after onPrepareContent, so the drawer search sees the views as that hook left them;
        // the title comes last, from the subclass.
        initDrawer();
        setToolbarTitle(getDrawerTitle());
    }

    public void onInitState(@Nullable Bundle savedInstanceState) {
    }

    public void onInitBundle(@Nullable Bundle bundle) {
    }

    public void onPrepareContent(@Nullable Bundle savedInstanceState) {
    }

    public void initDrawer() {
        setupDrawer();
    }

    public void setupDrawer() {
        View content = findViewById(android.R.id.content);
        // Both searches start at the activity's content root and take the first match in
        // depth-first order.
        drawerLayout = findView(content, DrawerLayout.class);
        NavigationView navigationView = findView(content, NavigationView.class);
        // If either view is missing the screen gets no drawer and no items are loaded.
        if (drawerLayout == null || navigationView == null) return;
        drawer = new Drawer(drawerLayout, navigationView);
        drawer.setNavigationDrawer(this, toolbar);
        if (getPresenter() != null) getPresenter().loadDrawerItems();
    }

    @Override
    public void showDrawerItems(List<DrawerItem> items) {
        // Items that arrive when no drawer was built are dropped; getDrawerId goes to the drawer
        // along with them.
        if (drawer != null) drawer.setItems(items, getDrawerId());
    }

    @Nullable
    private static <V> V findView(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = findView(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    public void openDrawer() {
        if (drawerLayout != null) drawerLayout.openDrawer(GravityCompat.START);
    }

    public void lockDrawer(boolean lock) {
        if (drawer != null) drawer.lock(lock);
    }

    @Override
    public void onSelectedItem(DrawerItem item) {
        // With no presenter the selection is ignored.
        if (getPresenter() != null) getPresenter().onDrawerItemSelected(item);
    }

    @Override
    public void showLogoutDialog() {
        unlockUi();
        // Only OK leads to logout; Cancel passes false, which does nothing.
        new AlertDialog.Builder(this)
                .setMessage(R.string.log_out)
                .setPositiveButton(R.string.ok, (dialog, which) -> onDrawerConfirmationResult(this, true))
                .setNegativeButton(R.string.cancel, (dialog, which) -> onDrawerConfirmationResult(this, false))
                .show();
    }

    /**
     * The answer to the logout question: yes logs out through the presenter.
     */
    public static void onDrawerConfirmationResult(DrawerBaseViewActivity<?> activity, Boolean confirmed) {
        // Boolean.TRUE.equals treats null as a no, so a null answer never logs out.
        if (Boolean.TRUE.equals(confirmed) && activity.getPresenter() != null) {
            activity.getPresenter().logout();
        }
    }

    /**
     * After the model logged out: back to the welcome screen, with nothing left behind it.
     */
    @Override
    public void logout() {
        Intent intent = new Intent(this, WelcomeActivity.class);
        // setFlags replaces any earlier flags; NEW_TASK with CLEAR_TASK ends every activity in the
        // task, so Back from the welcome screen cannot come back here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launchIntent(intent, true);
    }

    @Override
    public void onBackPressed() {
        // The first Back closes an open drawer; only a Back with the drawer closed reaches the
        // superclass.
        if (drawer != null && drawer.isOpen()) {
            drawer.close();
        } else {
            super.onBackPressed();
        }
    }
}
