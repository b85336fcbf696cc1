package air.com.musclemotion.view.fragments;

import air.com.musclemotion.interfaces.presenter.IPullToRefreshPA;

/**
 * Base of the exercise player's muscles page; its host activity is its listener.
 */
public abstract class BaseMusclesFragment<T extends IPullToRefreshPA.VA, L> extends BaseActivityListenerFragment<T, L> {
}
