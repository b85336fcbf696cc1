/*
 * Pull-refresh view that shows a muscle's name and info and sets up strength and stretch buttons
 * from an ID, name and video URL.
 */
package air.com.musclemotion.interfaces.view;

public interface IMoreVA extends IPullRefreshVA {
    void displayMuscleName(String muscleName);

    void displayInfo(String info);

    void configStrengthButton(String muscleId, String muscleName, String videoUrl);

    void configStretchButton(String muscleId, String muscleName, String videoUrl);
}
