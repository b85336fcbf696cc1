package air.com.musclemotion.view.activities;

import android.view.View;

public final class ClientEditClickListener implements View.OnClickListener
{
	public final int kind;

	public final ClientEditActivity activity;

	public ClientEditClickListener(ClientEditActivity clientEditActivity, int kind)
	{
		this.kind = kind;
		this.activity = clientEditActivity;
	}

	public final void onClick(View view)
	{
		// Kind 0 closes the workouts sheet and 1 toggles it. Any other value falls through to the
		// FAB handler, so an unknown kind never throws.
		switch (this.kind)
		{
			case 0:
				ClientEditActivity.onCloseBottomSheetClicked(this.activity, view);
				return;
			case 1:
				ClientEditActivity.toggleWorkoutsBottomSheet(this.activity, view);
				return;
			default:
				ClientEditActivity.onFabClicked(this.activity, view);
				return;
		}
	}
}
