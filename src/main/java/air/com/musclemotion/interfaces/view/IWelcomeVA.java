package air.com.musclemotion.interfaces.view;

public interface IWelcomeVA extends IBaseLanguageVA {
}
