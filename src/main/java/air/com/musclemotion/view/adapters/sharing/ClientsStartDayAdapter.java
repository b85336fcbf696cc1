/*
 * Binds trainee start-date rows by reusing the shared start-day adapter and holder, adding only
 * the trainee's avatar. The base binding runs first, then the avatar is loaded from the trainee
 * held by the item at that position.
 */
package air.com.musclemotion.view.adapters.sharing;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.TraineeStartDate;
import air.com.musclemotion.utils.AppUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.util.AppHelpers;

public class ClientsStartDayAdapter extends BaseStartDayAdapter<TraineeStartDate, ClientsStartDayAdapter.ClientsStartDayVH> {

    public ClientsStartDayAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ClientsStartDayVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = AppHelpers.inflateLayout(parent, R.layout.clients_start_day_item, parent, false);
        return new ClientsStartDayVH(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ClientsStartDayVH holder, int position) {
        // Keeps the base class's part of the row binding; the avatar is layered on after it.
        super.onBindViewHolder(holder, position);

        // getItem comes from the base adapter; getTrainee() must not be null here, since its
        // picture is read directly.
        TraineeStartDate startDate = getItem(position);
        AppUtils.drawGlideForTraineeAvatar(
                holder.avatarView,
                holder.avatarProgress,
                startDate.getTrainee().getPicture()
        );
    }

    public static class ClientsStartDayVH extends BaseStartDayAdapter.BaseStartDayVH {

        public ImageView avatarView;

        public View avatarProgress;

        /**
         * The base holder is built first with the same root view, then the two avatar views are
         * looked up in it.
         */
        public ClientsStartDayVH(@NonNull View rootView) {
            super(rootView);

            avatarView = rootView.findViewById(R.id.avatar);
            avatarProgress = rootView.findViewById(R.id.avatarProgress);
        }
    }}
