package air.com.musclemotion.entities;

import java.util.ArrayList;

/**
 * An incentive option: its pages, and whether it offers the discounted plans.
 */
public class Option {
    public String id;
    public boolean plan_discount;
    public ArrayList<Screen> screens;
}
