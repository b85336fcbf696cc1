package air.com.musclemotion.entities.pricing;

import air.com.musclemotion.App;
import air.com.musclemotion.R;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

/**
 * One row of a plan's feature list. The type picks the row's look: common features (a circle),
 * bold or normal ones (a check mark), a margin row, or the "go pro" button.
 */
@IgnoreExtraProperties
public class FeatureModel implements Serializable {

    public static final String COMMON = "common";
    public static final String BOLD = "bold";
    public static final String NORMAL = "normal";
    public static final String MARGIN = "margin";
    public static final String GO_PRO_BUTTON = "go_pro_button";

    public String text;
    public boolean showCrossIcon;
    public String button_title;
    public String type;

    public static FeatureModel createCommonFeatureModel(String text) {
        FeatureModel model = new FeatureModel();
        model.text = text;
        model.type = COMMON;
        return model;
    }

    public boolean isGoProButton() {
        return GO_PRO_BUTTON.equals(type);
    }

    @DrawableRes
    public int getImageRes() {
        return COMMON.equals(type) ? R.drawable.pricing_feature_circle : R.drawable.ic_check_mark;
    }

    public int getTextStyle() {
        return BOLD.equals(type) ? Typeface.BOLD : Typeface.NORMAL;
    }

    @DimenRes
    public int getTextSize() {
        if (BOLD.equals(type)) return R.dimen.plan_feature_max_size;
        if (NORMAL.equals(type)) return R.dimen.plan_feature_mid_size;
        return R.dimen.plan_feature_min_size;
    }

    /**
     * Crossed-out features are grey, all others white.
     */
    @ColorInt
    public int getColor() {
        return ContextCompat.getColor(App.getApp(), showCrossIcon ? R.color.billed_text : R.color.white);
    }

    /**
     * Feature rows have no background of their own.
     */
    @Nullable
    public Drawable getBackgroundDrawable() {
        return null;
    }
}
