/*
 * Pull-refresh view for a muscle overview. It shows muscle data, the title, origin, insertion and
 * description, filter buttons and action videos. It exposes its sub-muscle, part ID and several
 * child views.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.ActionVideo;
import air.com.musclemotion.entities.SubMuscleCJ;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.List;

public interface IMuscularOverviewVA extends IPullRefreshVA {
    void displayMuscleData();

    void displayMuscleTitle(String muscleTitle);

    void filterButtonsCreated(List<FilterTypeButton> filterTypeButtons);

    @Nullable
    SubMuscleCJ getSubmuscle();

    @Nullable
    ImageView getCloseView();

    @Nullable
    ViewGroup getInfoLayout();

    @Nullable
    TextView getOriginTextView();

    @Nullable
    TextView getInsertionTextView();

    void pullToRefreshDone();

    void showOrigin(String origin, String insertion, String description);

    void unselectFilterButtons();

    void muscleChanged();

    void refreshActions();

    @Nullable
    String getPartId();

    /**
     * Takes a favorite flag and the sub-muscle and part IDs together with the videos.
     */
    void showVideos(List<ActionVideo> actionsVideos, boolean isShowFavorite, String submuscleId, String partId);
}
