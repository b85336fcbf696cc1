/*
 * A model whose one extra call loads a bone by its id.
 */
package air.com.musclemotion.interfaces.model;

public interface IBoneMA extends IBaseMA {

    void loadBone(String id);
}
