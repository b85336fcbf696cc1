package air.com.musclemotion.interfaces.view;

/**
 * Has no base interface; it only covers showing current filters and refreshing.
 */
public interface IFilterFragment {

    void showCurrentFilterViews();

    void refreshViews();
}
