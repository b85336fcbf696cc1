/*
 * Base for fragment pagers whose tabs use a custom view of an icon plus a label, drawn in two
 * styles. Subclasses supply the label string and icon drawable for each position; the normal view
 * shows white text and an untinted icon, the selected one tints both icon and text yellow. Text
 * titles are switched off by returning an empty array and a null page title.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.view.adapters.BasePagerAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

public abstract class BaseTabsPagerAdapter extends BasePagerAdapter {

    @StringRes
    public abstract int getTabName(int position);

    public abstract @DrawableRes
    int getTabIcon(int position);

    public BaseTabsPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    /**
     * Inflates a fresh view on every call with no parent, so it gets no layout params from a
     * container; the caller decides where it goes.
     */
    public View getTabView(int position) {
        @SuppressLint("InflateParams")
        View convertView = LayoutInflater.from(context).inflate(R.layout.tab_image_layout, null);
        ImageView tvImage = convertView.findViewById(R.id.tabImageView);
        tvImage.setImageResource(getTabIcon(position));
        TextView tv = convertView.findViewById(R.id.tabTextView);
        tv.setText(getTabName(position));
        tv.setTextColor(ContextCompat.getColor(context,R.color.white));
        return convertView;

    }

    public View getSelectedTabView(int position) {
        @SuppressLint("InflateParams")
        View convertView = LayoutInflater.from(context).inflate(R.layout.tab_image_layout, null);
        ImageView tvImage = convertView.findViewById(R.id.tabImageView);
        tvImage.setImageResource(getTabIcon(position));
        // SRC_ATOP keeps the icon's shape and paints its visible pixels in the highlight color.
        tvImage.setColorFilter(ContextCompat.getColor(context,R.color.workout_yellow), PorterDuff.Mode.SRC_ATOP);
        TextView tv = convertView.findViewById(R.id.tabTextView);
        tv.setText(getTabName(position));
        tv.setTextColor(ContextCompat.getColor(context, R.color.workout_yellow));
        return convertView;
    }

    @Override
    public int[] getTabTitles() {
        return new int[0];
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }
}
