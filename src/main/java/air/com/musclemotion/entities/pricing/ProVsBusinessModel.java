package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

/**
 * The two professional plans side by side.
 */
@IgnoreExtraProperties
public class ProVsBusinessModel implements Serializable {
    public ProfessionalInnerPlan business;
    public ProfessionalInnerPlan pro;
}
