package air.com.musclemotion.view.fragments;

import air.com.musclemotion.interfaces.IExercisePlayerPageListener;
import air.com.musclemotion.interfaces.presenter.IPullToRefreshPA;

/**
 * Base of the exercise player's muscles page; its host activity is its listener. The player's pager
 * hands every page its events; this page has no video or bottom views, so it lets them pass.
 */
public abstract class BaseMusclesFragment<T extends IPullToRefreshPA.VA, L> extends BaseActivityListenerFragment<T, L> implements IExercisePlayerPageListener {

    @Override
    public void hideBottomViews() {/*empty*/}

    @Override
    public void showBottomViews() {/*empty*/}

    @Override
    public void pausePlaying() {/*empty*/}

    @Override
    public void notifyDownloadedViews() {/*empty*/}

    @Override
    public void notifyPageChanged() {/*empty*/}

    @Override
    public void notifyPreviousPosition() {/*empty*/}
}
