/*
 * Sets up the shared theory screen for the myofascial release drawer entry. It supplies the drawer
 * id, the title and content style id 8, and builds TheoryScreenPresenter with the key
 * "myofascial".
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.common.Constants;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ITheoryScreenPA;
import air.com.musclemotion.presenter.TheoryScreenPresenter;

public class MyofascialReleaseActivity extends TheoryScreenActivity {
    public static final String TAG = MyofascialReleaseActivity.class.getSimpleName();

    @Override
    public int getDrawerId() {
        return Constants.DRAWER_MYOFASCIAL_RELEASE;
    }

    @Override
    public String getDrawerTitle() {
        return getString(R.string.drawer_myofascial);
    }

    @Override
    public int getContentStyleId() {
        return 8;
    }

    /**
     * createPresenter and createTheoryPresenter each return a separate TheoryScreenPresenter with
     * the same key, so any change to the key must be made in both.
     */
    @Override
    public IBasePA.VA createPresenter() {
        return new TheoryScreenPresenter(this, "myofascial");
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public ITheoryScreenPA.VA createTheoryPresenter() {
        return new TheoryScreenPresenter(this, "myofascial");
    }
}
