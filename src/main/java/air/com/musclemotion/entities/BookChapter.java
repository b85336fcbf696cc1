/*
 * Realm record for one chapter of a Book, with a title, a page number and a paid flag, read from
 * JSON by Gson.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class BookChapter extends RealmObject {

    @SerializedName("is_paid")
    private boolean isPaid;

    @SerializedName("title")
    private String title;

    @SerializedName("page_number")
    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String name) {
        this.title = name;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    /**
     * Joins the page number and the title with no separator: page 12 with title "Intro" gives
     * "12Intro", and a null title gives "12null".
     */
    public String getPageName(){
        return this.page + this.title;
    }
}
