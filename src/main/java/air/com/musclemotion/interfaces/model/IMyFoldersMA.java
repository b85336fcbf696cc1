package air.com.musclemotion.interfaces.model;

public interface IMyFoldersMA extends IBaseMA {
}
