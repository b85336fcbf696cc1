package air.com.musclemotion.interfaces.view;

public interface ISkeletalOverviewVA extends IPullRefreshVA {
}
