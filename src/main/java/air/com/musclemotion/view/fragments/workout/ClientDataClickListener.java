package air.com.musclemotion.view.fragments.workout;

import android.view.View;

/**
 * Click handler for ClientDataFragment. Indexes 1 to 4 reach the age, gender, height and weight
 * handlers. Index 0 and any other value reach the two onViewCreated handlers.
 */
public final class ClientDataClickListener implements View.OnClickListener {
    public final int index;
    public final ClientDataFragment fragment;

    public ClientDataClickListener(ClientDataFragment clientDataFragment, int i) {
        this.index = i;
        this.fragment = clientDataFragment;
    }

    @Override
    public final void onClick(View view) {
        // An out-of-range index does not fail; it runs onViewCreated$lambda$0.
        switch (this.index) {
            case 0:
                ClientDataFragment.onViewCreated$lambda$1(this.fragment, view);
                return;
            case 1:
                ClientDataFragment.onAgeClicked$lambda$0(this.fragment, view);
                return;
            case 2:
                ClientDataFragment.onGenderClicked$lambda$9(this.fragment, view);
                return;
            case 3:
                ClientDataFragment.onHeightClicked$lambda$8(this.fragment, view);
                return;
            case 4:
                ClientDataFragment.onWeightClicked$lambda$7(this.fragment, view);
                return;
            default:
                ClientDataFragment.onViewCreated$lambda$0(this.fragment, view);
                return;
        }
    }
}
