package air.com.musclemotion.interfaces.view;

public interface IMyFoldersPortraitVA extends IPullRefreshVA {
}
