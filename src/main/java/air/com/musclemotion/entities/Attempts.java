package air.com.musclemotion.entities;

/**
 * How often the incentive offer may be shown again, from the remote database.
 */
public class Attempts {
    public int count;
    public int hours_interval;
}
