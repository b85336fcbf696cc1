package air.com.musclemotion.interfaces.model;

public interface ISkeletalActionsMA extends IPullToRefreshMA {
}
