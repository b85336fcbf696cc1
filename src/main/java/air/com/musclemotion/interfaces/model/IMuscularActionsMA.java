package air.com.musclemotion.interfaces.model;

public interface IMuscularActionsMA extends IPullToRefreshMA {
}
