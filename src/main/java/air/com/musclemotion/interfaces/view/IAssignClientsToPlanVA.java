/*
 * Adds a plan id that may be null to the base assign view.
 */
package air.com.musclemotion.interfaces.view;

import androidx.annotation.Nullable;

public interface IAssignClientsToPlanVA extends IBaseAssignVA {

    @Nullable
    String getPlanId();
}
