package air.com.musclemotion.interfaces.view;

public interface IMyFoldersVA extends IBaseVA {
}
