package air.com.musclemotion.interfaces;

/**
 * A tap on a list's item.
 */
public interface ItemClickListener<T> {

    void onClick(T item, int position);
}
