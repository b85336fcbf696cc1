package air.com.musclemotion.interfaces.view;

public interface IMuscularActionsVA extends IPullRefreshVA {
}
