/*
 * Shows one introduction slide, where an integer position picks both an image and a text resource.
 * newInstance puts the position in the fragment's arguments. onCreate reads it into the position
 * field, onCreateView inflates the slide layout and binds the views, and onViewCreated fills them.
 * Because onCreate runs first, position is already set when the resource getters are called. The
 * text view is optional and is filled only when the layout contains one.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.view.fragments.workout.SlideScreenFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

public abstract class BaseSlideFragment extends Fragment {

    private static final String POSITION_INTENT_KEY = "pos_key";

    public int position;

    @BindView(R.id.image)
    public ImageView imageView;

    @BindView(R.id.text)
    @Nullable
    public TextView textView;

    /**
     * The position travels in the arguments so it survives recreation.
     */
    public static SlideFragment newInstance(int position) {
        // The instance built is always a SlideScreenFragment, whichever class this static method
        // is called through.
        SlideFragment fragment = new SlideScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION_INTENT_KEY, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    public int getImageResId() {
        // Positions 1 and 2 get the second and third images, while 0 and any other value, such as
        // 3 or -1, fall back to the first.
        switch (position) {
            case 1:
                return R.drawable.introduction_second;
            case 2:
                return R.drawable.introduction_third;
            case 0:
            default:
                return R.drawable.introduction_first;
        }
    }

    public int getTextResId() {
        // This uses the same mapping as the image getter, so a slide's text always matches its
        // image.
        switch (position) {
            case 1:
                return R.string.introduction_second;
            case 2:
                return R.string.introduction_third;
            case 0:
            default:
                return R.string.introduction_first;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getArguments().getInt(POSITION_INTENT_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slide, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView.setImageResource(getImageResId());
        if (textView != null) {
            textView.setText(getTextResId());
        }
    }
}
