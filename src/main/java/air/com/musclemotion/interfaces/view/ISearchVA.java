package air.com.musclemotion.interfaces.view;

public interface ISearchVA extends IPullRefreshVA {
}
