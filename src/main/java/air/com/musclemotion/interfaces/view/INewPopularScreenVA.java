package air.com.musclemotion.interfaces.view;

public interface INewPopularScreenVA extends IBaseVA {

    void showFeedType(int value0);
}
