package air.com.musclemotion.interfaces.view;

public interface IMyFoldersLandscapeVA extends IPullRefreshVA {
}
