package air.com.musclemotion.interfaces.model;

public interface ISkeletalOverviewMA extends IPullToRefreshMA {
}
