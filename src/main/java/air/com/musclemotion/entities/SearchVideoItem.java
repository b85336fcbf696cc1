/*
 * Video item extended with a search category code and, for list header rows, an alphabet letter.
 * createHeaderItem builds a header that carries only the HEADER_ALPHABET view type and its letter.
 * The other constructors pass their content fields to VideoItem and store the search category.
 */
package air.com.musclemotion.entities;

import android.os.Parcel;

import androidx.annotation.Nullable;

public class SearchVideoItem extends VideoItem {
    /**
     * View type passed to setType for header rows; it is a different value set from the
     * searchItemType codes below.
     */
    public static final int HEADER_ALPHABET = 11;

    /**
     * Values meant for searchItemType, from 1 to 9.
     */
    public static final int TYPE_EXERCISE = 1;
    public static final int TYPE_MUSCULAR = 2;
    public static final int TYPE_SKELETAL = 3;
    public static final int TYPE_THEORY = 4;
    public static final int TYPE_POSTURAL = 5;
    public static final int TYPE_THERAPEUTIC = 6;
    public static final int TYPE_ASANAS = 7;
    public static final int TYPE_MYOFASCIAL = 8;
    public static final int TYPE_POSTURAL_TESTS = 9;

    private String alphabet;
    private int searchItemType;

    public static SearchVideoItem createHeaderItem(String alphabet) {
        SearchVideoItem item = new SearchVideoItem(HEADER_ALPHABET);
        item.setAlphabet(alphabet);
        return item;
    }

    /**
     * Sets only the view type, so searchItemType stays 0, which matches none of the TYPE_ codes.
     */
    public SearchVideoItem(int type) {
        setType(type);
    }

    public SearchVideoItem(String id, String title, String text, String airVideoUrl, boolean mixed, int part, String subPart, int searchItemType) {
        super(id, title, text, airVideoUrl, mixed, part, subPart);
        this.searchItemType = searchItemType;
    }

    /**
     * VideoItem reads its fields from the parcel, but searchItemType is not read from it, so the
     * caller must supply it.
     */
    public SearchVideoItem(Parcel source, int searchItemType) {
        super(source);
        this.searchItemType = searchItemType;
    }

    public SearchVideoItem(String id, String title, String text, String thumbUrl, String airVideoUrl, boolean mixed, int part, String subPart, int searchItemType) {
        super(id, title, text, thumbUrl, airVideoUrl, mixed, part, subPart);
        this.searchItemType = searchItemType;
    }

    public SearchVideoItem(String id, String title, String text, String thumbUrl, boolean drawable, boolean mixed, int part, String subPart, boolean hasTest, @Nullable String testId, int searchItemType) {
        super(id, title, text, thumbUrl, drawable, mixed, part, subPart, hasTest, testId);
        this.searchItemType = searchItemType;
    }

    public String getAlphabet() {
        return alphabet;
    }

    public void setAlphabet(String alphabet) {
        this.alphabet = alphabet;
    }

    public int getSearchItemType() {
        return searchItemType;
    }

    public void setSearchItemType(int searchItemType) {
        this.searchItemType = searchItemType;
    }

    /**
     * Narrows the return type so chained calls keep the SearchVideoItem type; the cast succeeds
     * only if the parent returns a SearchVideoItem, such as this object.
     */
    @Override
    public SearchVideoItem setSubType(String subPart) {
        return (SearchVideoItem) super.setSubType(subPart);
    }

    /**
     * The id the analytics events name: the theory id of a theory item, else the item's id.
     */
    public String getGeneralId() {
        return getTheoryId() != null ? getTheoryId() : getId();
    }

    /**
     * A locked item is one open to paid users only.
     */
    public boolean isPaid() {
        return !isAvailable();
    }
}
