package air.com.musclemotion.entities.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The muscles that have exercises, as the body model's areas name them.
 */
public class MusclesEx {

    @SerializedName("muscles")
    private List<MuscleEx> muscles;

    public List<MuscleEx> getMuscles() {
        return muscles;
    }
}
