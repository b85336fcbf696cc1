/*
 * Lists workout sets, each with a numbered name, the set details and the rest time after it. The
 * list and context come in through the constructor and nothing replaces the list later. The last
 * row differs: it shows no rest and hides its divider line, since no set follows it.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.SetEntity;
import air.com.musclemotion.utils.WorkoutUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelpers;

import java.util.List;

public class SetsAdapter extends RecyclerView.Adapter<SetsAdapter.SetsViewHolder> {

    private List<SetEntity> mItems;

    private Context mContext;

    public SetsAdapter(List<SetEntity> mItems, Context mContext) {
        this.mItems = mItems;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull SetsViewHolder holder, int position) {
        SetEntity setEntity = mItems.get(position);

        // Names are 1-based: the row at position 0 is set 1.
        holder.setNameView.setText(WorkoutUtils.prepareSetName(mContext, position + 1));
        holder.setsInfoView.setText(WorkoutUtils.prepareDetailedSetInfo(mContext, setEntity));

        // With a single set, position 0 is also the last, so it shows no rest and no line.
        if (position == getItemCount() - 1) {
            // Clearing the text matters because a recycled holder may still show another row's
            // rest.
            holder.restView.setText(null);
            // INVISIBLE keeps the line's space, so the last row's height matches the others.
            holder.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            // rest_sec is formatted with this set's rest value.
            holder.restView.setText(mContext.getString(R.string.rest_sec, setEntity.getRest()));
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public SetsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = AppHelpers.inflateLayout(parent, R.layout.detailed_set_item, parent, false);
        return new SetsViewHolder(rootView);
    }

    public static class SetsViewHolder extends RecyclerView.ViewHolder {

        public TextView setNameView;

        public TextView setsInfoView;

        public TextView restView;

        public View bottomLine;

        public SetsViewHolder(@NonNull View rootView) {
            super(rootView);

            setNameView = rootView.findViewById(R.id.setName);
            setsInfoView = rootView.findViewById(R.id.setsInfoView);
            restView = rootView.findViewById(R.id.restView);
            bottomLine = rootView.findViewById(R.id.bottomLine);
        }
    }}
