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
		// Kinds 0 and 1 pick the primary and secondary handlers. Any other value falls through to
		// the tertiary handler, so an unknown kind never throws.
		switch (this.kind)
		{
			case 0:
				ClientEditActivity.onPrimaryViewClick(this.activity, view);
				return;
			case 1:
				ClientEditActivity.onSecondaryViewClick(this.activity, view);
				return;
			default:
				ClientEditActivity.onTertiaryViewClick(this.activity, view);
				return;
		}
	}
}
