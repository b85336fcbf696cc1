package air.com.musclemotion.entities.workout;

public class EditStepsRequest {
}
