package air.com.musclemotion.view.activities;

import air.com.musclemotion.interfaces.presenter.IBasePA;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * A BaseViewActivity with a back-navigating toolbar. Subclasses give the layout through
 * getLayoutResource and set the title and views through the hooks below, run in order after the
 * presenter is set up.
 */
public abstract class BaseToolbarViewActivity<T extends IBasePA.VA> extends BaseViewActivity<T> {

    @Override
    public int getLayoutResId() {
        return getLayoutResource();
    }

    public int getLayoutResource() {
        return -1;
    }

    @Override
    public boolean isNavigationEnabled() {
        return true;
    }

    @Override
    public void initScreen(@Nullable Bundle savedInstanceState) {
        super.initScreen(savedInstanceState);
        setupToolbarTitle();
        initToolbarTitle();
        setupTitle(savedInstanceState);
        setupToolbarListeners();
        initView();
        onInitView();
        onInitViews();
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setupToolbarTitle() {
    }

    public void initToolbarTitle() {
    }

    public void setupTitle(@Nullable Bundle savedInstanceState) {
    }

    public void setupToolbarListeners() {
    }

    public void initView() {
    }

    public void onInitView() {
    }

    public void onInitViews() {
    }
}
