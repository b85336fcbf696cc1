package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.interfaces.ResultCallback;

/**
 * Result callback for ClientDataFragment. The index picks both the handler and the cast: 1 and 3
 * expect Boolean, and every other index expects String.
 */
public final class ClientDataResultListener implements ResultCallback {
    public final int index;
    public final ClientDataFragment fragment;

    public ClientDataResultListener(ClientDataFragment clientDataFragment, int i) {
        this.index = i;
        this.fragment = clientDataFragment;
    }

    @Override
    public final void onResult(Object obj) {
        // Indexes are not grouped by field. Indexes 2 and 4 both feed onWeightClicked handlers,
        // and 1 and 5 both feed onAgeClicked handlers.
        switch (this.index) {
            case 0:
                ClientDataFragment.onHeightClicked$lambda$4(this.fragment, (String) obj);
                return;
            case 1:
                ClientDataFragment.onAgeClicked$lambda$2(this.fragment, (Boolean) obj);
                return;
            case 2:
                ClientDataFragment.onWeightClicked$lambda$5(this.fragment, (String) obj);
                return;
            case 3:
                ClientDataFragment.showSuccessPopup$lambda$7(this.fragment, (Boolean) obj);
                return;
            case 4:
                ClientDataFragment.onWeightClicked$lambda$6(this.fragment, (String) obj);
                return;
            default:
                ClientDataFragment.onAgeClicked$lambda$3(this.fragment, (String) obj);
                return;
        }
    }
}
