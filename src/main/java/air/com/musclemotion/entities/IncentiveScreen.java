/*
 * Incentive screen data: a list of options, up to four plan slots and an attempts value. Each plan
 * slot stays null until it is set, while the option list starts empty and is never replaced by
 * this class.
 */
package air.com.musclemotion.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * The incentive screen's options and plans, from the remote database.
 */
public class IncentiveScreen {

    /**
     * getOptions returns this list itself, so callers fill it by adding to it; since the field is
     * final and initialised here, the class's own code never leaves it null.
     */
    private final List<Option> options = new ArrayList<>();
    private PlanIncentive monthly;
    private PlanIncentive annual;
    private PlanIncentive threeYears;
    private PlanIncentive onetime;
    private Attempts attempts;

    public List<Option> getOptions() {
        return options;
    }

    public PlanIncentive getMonthly() {
        return monthly;
    }

    public void setMonthly(PlanIncentive monthly) {
        this.monthly = monthly;
    }

    public PlanIncentive getAnnual() {
        return annual;
    }

    public void setAnnual(PlanIncentive annual) {
        this.annual = annual;
    }

    public PlanIncentive getThreeYears() {
        return threeYears;
    }

    public void setThreeYears(PlanIncentive threeYears) {
        this.threeYears = threeYears;
    }

    public PlanIncentive getOnetime() {
        return onetime;
    }

    public void setOnetime(PlanIncentive onetime) {
        this.onetime = onetime;
    }

    public void setAttempts(Attempts attempts) {
        this.attempts = attempts;
    }
}
