/*
 * Shows one onboarding slide. ButterKnife binds the views in onCreateView. The inherited position
 * field picks the slide's image, main text and bottom texts through switch statements, each
 * falling back to a default case for any value without its own case. getImageResId and
 * getTextResId return the image and text resource ids, while onViewCreated fills the bottom texts
 * directly.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.view.fragments.SlideFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SlideScreenFragment extends SlideFragment {

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.image)
    public ImageView imageView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.text)
    public TextView textView;
    /**
     * Optional in the layout; when it is absent, onViewCreated skips the bottom text and every
     * black text colour.
     */
    @SuppressLint("NonConstantResourceId")
    @Nullable
    @BindView(R.id.textBottom)
    public TextView textViewBotton;
    @SuppressLint("NonConstantResourceId")
    @Nullable
    @BindView(R.id.textBottomLastScreen)
    public TextView textBottomLastScreen;

    /**
     * These fields only hold the last chosen resource id; each getter recomputes it from position
     * on every call.
     */
    private int imageResource;
    private int textResource;
    private int textResourceButton;
    private int setTextBottomLastScreen;


    @Override
    public final int getImageResId() {
        // Positions 1 to 3 each have their own image; 0, negatives and anything above 3 use the
        // default image.
        switch (position) {
            case 1:
                imageResource = R.drawable.onboarding_strength_training_02_1;
                break;
            case 2:
                imageResource = R.drawable.strength_training_png_03;
                break;
            case 3:
                imageResource = R.drawable.onboarding_posture_04_big;
                break;
            default:
                imageResource = R.drawable.strength_training_png_01;
                break;
        }
        return imageResource;
    }

    @Override
    public final int getTextResId() {
        // Each call also sets imageView's background colour, so it must run after ButterKnife
        // binding, when imageView is non-null.
        imageView.setBackgroundResource(R.color.yellow_orange);
        // Only positions 1 and 2 have their own text; position 3 shares the default text with 0
        // and other values.
        switch (position) {
            case 1:
                textResource = R.string.advanced_workout_planner;
                break;
            case 2:
                textResource = R.string.trusted_by_millions;
                break;
            default:
                textResource = R.string.the_anatomy_biomechanics;
                break;
        }

        return textResource;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_screen_slide, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (textViewBotton != null) {

            // For example, position 2 shows million_social_follow, while position 3 falls through
            // to educational_videos_to_help.
            switch (position) {
                case 1:
                    textResourceButton = R.string.create_customized_workout;
                    break;

                case 2:
                    textResourceButton = R.string.million_social_follow;
                    break;

                default:
                    textResourceButton = R.string.educational_videos_to_help;
                    break;
            }
            textViewBotton.setText(textResourceButton);
            // The colours are applied only inside the textViewBotton check, so layouts without
            // that view keep their default text colours.
            textViewBotton.setTextColor(getResources().getColor(R.color.black));
            if (textBottomLastScreen != null) {
                textBottomLastScreen.setTextColor(getResources().getColor(R.color.black));
            }
            textView.setTextColor(getResources().getColor(R.color.black));
        }
        // The last-screen line is shown only for positions 2 and 3, whether or not textViewBotton
        // exists; other positions leave it at its layout visibility.
        if (position == 2 || position == 3) {
            if (textBottomLastScreen != null) {
                textBottomLastScreen.setVisibility(View.VISIBLE);
                textBottomLastScreen.setText(setTextBottomLastScreen = R.string.become_movement_expert);
            }
        }
    }


}
