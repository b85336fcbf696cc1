package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

/**
 * One professional plan: its title and how many clients it allows.
 */
@IgnoreExtraProperties
public class ProfessionalInnerPlan implements Serializable {
    public String clients_count;
    public String left_to_clients_count;
    public String right_to_clients_count;
    public String subtitle;
    public String title;
}
