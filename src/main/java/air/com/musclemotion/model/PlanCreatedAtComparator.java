/*
 * Orders plans by ascending getCreatedAt(); Long.compare returns the sign without subtracting, so
 * large values cannot overflow.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.PlanEntity;

import java.util.Comparator;

class PlanCreatedAtComparator implements Comparator<PlanEntity> {

    @Override
    public int compare(PlanEntity o1, PlanEntity o2) {
        return Long.compare(o1.getCreatedAt(), o2.getCreatedAt());
    }

}
