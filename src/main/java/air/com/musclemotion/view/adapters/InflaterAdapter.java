package air.com.musclemotion.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter that inflates its rows from the given context.
 */
public abstract class InflaterAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }
}
