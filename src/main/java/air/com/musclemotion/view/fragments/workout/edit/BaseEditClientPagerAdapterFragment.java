/*
 * Shared base for client-edit pager fragments that answers the view contract through the host
 * activity. It closes the activity, reads the trainee id from activityListener and forwards
 * pull-to-refresh to that listener's refreshPlansData.
 */
package air.com.musclemotion.view.fragments.workout.edit;

import air.com.musclemotion.interfaces.presenter.IBaseEditClientPagerAdapterPA;
import air.com.musclemotion.interfaces.view.IBaseEditClientPagerAdapterVA;
import air.com.musclemotion.interfaces.view.IClientEditVA;
import air.com.musclemotion.view.fragments.BaseActivityListenerFragment;

import org.jetbrains.annotations.Nullable;

public abstract class BaseEditClientPagerAdapterFragment<T extends IBaseEditClientPagerAdapterPA.VA> extends BaseActivityListenerFragment<T, IClientEditVA> implements IBaseEditClientPagerAdapterVA {
				
				@Override
				public void closeScreen() {
								// Finishes only when attached and not already finishing, so a
								// second call does nothing.
								if (getActivity() != null && !getActivity().isFinishing()) {
												getActivity().finish();
								}
				}
				
				@Override
				public @Nullable String getTraineeId() {
								// Yields null whenever no activity listener is set, instead of
								// throwing.
								return activityListener != null ? activityListener.getTraineeId() : null;
				}
				
				@Override
				public void pullToRefresh() {
								// Calls refreshPlansData on activityListener directly, with no
								// null check.
								activityListener.refreshPlansData();
				}
}
