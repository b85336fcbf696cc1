package air.com.musclemotion.interfaces.model;

public interface IOriginInsertionMA extends IPullToRefreshMA {
}
