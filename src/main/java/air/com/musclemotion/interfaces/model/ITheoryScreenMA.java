/*
 * Theory-screen model contract: it loads an article by name, switches mode by key and refreshes.
 */
package air.com.musclemotion.interfaces.model;

public interface ITheoryScreenMA extends IDrawerBaseMA {
    void loadData(String articleName);

    void setMode(String key);

    void refreshData();
}
