/*
 * A recycler view holder for a footer row holding one text view, with a Builder that inflates the
 * footer layout for a given parent.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class FooterViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;

    public FooterViewHolder(@NonNull View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.text_view);
    }

    public static class Builder {
        private ViewGroup parent;

        public Builder(ViewGroup parent) {
            this.parent = parent;
        }

        public FooterViewHolder build() {
            // Inflating against the parent gives the right layout params, while false leaves
            // attaching to the recycler view itself.
            return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_items_footer_layout, parent, false));
        }
    }
}
