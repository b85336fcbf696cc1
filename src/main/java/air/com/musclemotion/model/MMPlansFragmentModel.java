/*
 * A plans fragment model whose only own logic is isPaid, which follows the app-wide premium flag;
 * everything else comes from BasePlansFragmentModel.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.interfaces.model.IMMPlansFragmentMA;
import air.com.musclemotion.interfaces.presenter.IMMPlansFragmentPA;

import org.jetbrains.annotations.NotNull;

/**
 * Lists the plans of type "mm_plans" that come with the app.
 */
public class MMPlansFragmentModel extends BasePlansFragmentModel<IMMPlansFragmentPA.MA> implements IMMPlansFragmentMA {

    public MMPlansFragmentModel(@NotNull IMMPlansFragmentPA.MA presenter) {
        super(presenter);
        if (injector() != null) injector().inject(this);
    }

    @Override
    public boolean isPaid() {
        // Read on each call, so a change in the premium flag shows at the next check.
        return App.getApp().isPremium();
    }
}
