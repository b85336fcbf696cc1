package air.com.musclemotion.entities;

/**
 * A letter of the search list's fast-scroll index and the list position it jumps to.
 */
public class AlphabetItem {
    public final int position;
    public final String word;
    public final boolean isActive;

    public AlphabetItem(int position, String word, boolean isActive) {
        this.position = position;
        this.word = word;
        this.isActive = isActive;
    }
}
