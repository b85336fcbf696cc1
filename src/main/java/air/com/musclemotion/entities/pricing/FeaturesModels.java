/*
 * Holds the plans' feature lists. common arrives as plain strings, which
 * FeatureModel.createCommonFeatureModel turns into rows; the rest arrive as FeatureModel rows.
 */
package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;
import java.util.List;

/**
 * The feature lists of the plans.
 */
@IgnoreExtraProperties
public class FeaturesModels implements Serializable {
    public List<String> common;
    public List<FeatureModel> base;
    public List<FeatureModel> indi;
    public ProFeatures pro;
}
