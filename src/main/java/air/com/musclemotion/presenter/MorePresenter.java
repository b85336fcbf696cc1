/*
 * Fills the muscle detail view from a SubMuscleCJ passed in directly, with no model behind it. The
 * name is always shown. The description text appears only when the structure and actions texts
 * combine into something non-empty. The stretch and strength buttons are each set up only when
 * their own video value is non-empty, and both share the same subtitles URL.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.DescriptionCJ;
import air.com.musclemotion.entities.SubMuscleCJ;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IMorePA;
import air.com.musclemotion.interfaces.view.IMoreVA;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public class MorePresenter extends PullToRefreshPresenter implements IMorePA.VA
{
    public MorePresenter(@NotNull IMoreVA view)
    {
        super(view);
    }

    @Override
    public void loadMuscleInformation(SubMuscleCJ subMuscle)
    {
        if (subMuscle == null)
        {
            // A null sub-muscle is reported through onError and nothing is drawn.
            onError(new AppError("Submuscle is absent"));
            return;
        }

        if (getView() != null)
        {
            ((IMoreVA) getView()).displayMuscleName(subMuscle.getName());

            DescriptionCJ description = subMuscle.getDescription();

            if (description != null)
            {
                // Null parts count as empty, so structure null and actions "Flexes" give "Flexes".
                // Both parts null give "", which is then skipped.
                String text = (description.getStructure() == null ? "" : description.getStructure())
                        + (description.getActions() == null ? "" : description.getActions());

                // The literal text "null" is also kept out of the info area.
                if (!TextUtils.isEmpty(text) && !text.equals("null"))
                {
                    ((IMoreVA) getView()).displayInfo(text);
                }
            }

            if (!TextUtils.isEmpty(subMuscle.getStretch()))
            {
                ((IMoreVA) getView()).configStretchButton(subMuscle.getName(), subMuscle.getStretch(), subMuscle.getSubtitlesUrl());
            }

            if (!TextUtils.isEmpty(subMuscle.getStrength()))
            {
                ((IMoreVA) getView()).configStrengthButton(subMuscle.getName(), subMuscle.getStrength(), subMuscle.getSubtitlesUrl());
            }
        }
    }

    @NonNull
    @Override
    public IBaseMA createModelInstance()
    {
        return null;
    }

    @Override
    public void onViewCreated() {

    }
}
