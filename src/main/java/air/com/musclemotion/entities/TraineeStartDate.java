package air.com.musclemotion.entities;

import air.com.musclemotion.interfaces.IStartDayItem;

/**
 * A client picked for a plan and the day the plan starts for them.
 */
public class TraineeStartDate implements IStartDayItem {

    private Trainee trainee;
    private String startDate;

    @Override
    public String getId() {
        return trainee.getId();
    }

    @Override
    public String getTitle() {
        return trainee.getName();
    }

    public Trainee getTrainee() {
        return trainee;
    }

    public void setTrainee(Trainee trainee) {
        this.trainee = trainee;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
