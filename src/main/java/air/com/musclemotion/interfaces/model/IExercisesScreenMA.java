package air.com.musclemotion.interfaces.model;

public interface IExercisesScreenMA extends IDrawerBaseMA {

    void loadData();

    /**
     * Cache clearing is separate from loadData and refreshData.
     */
    void clearCache();

    void refreshData();
}
