/*
 * A model with a single call that marks the introduction as viewed.
 */
package air.com.musclemotion.interfaces.model;

public interface IIntroductionMA extends IBaseMA {

    void setViewed();
}
