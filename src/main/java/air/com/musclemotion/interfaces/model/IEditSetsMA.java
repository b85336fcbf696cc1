package air.com.musclemotion.interfaces.model;

public interface IEditSetsMA extends IBaseMA {
}
