package air.com.musclemotion.interfaces.view;

public interface ISkeletalActionsVA extends IPullRefreshVA {
}
