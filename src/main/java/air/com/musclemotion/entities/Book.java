/*
 * Realm record for a book, keyed on id, holding its URL and its list of BookChapter entries read
 * from JSON by Gson. The paid flag, the last sync value and the content language carry @Expose
 * with both directions off, so a Gson that honors @Expose leaves them to the setters.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Book extends RealmObject {

    /**
     * Primary key: Realm keeps at most one stored Book per id.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;

    @SerializedName("book_url")
    private String bookUrl;

    @SerializedName("is_paid")
    @Expose(serialize = false, deserialize = false)
    private boolean isPaid;

    /**
     * Stays 0 until setLastSync assigns it.
     */
    @SerializedName("last_sync")
    @Expose(serialize = false, deserialize = false)
    private long lastSync;

    @SerializedName("content_language")
    @Expose(serialize = false, deserialize = false)
    private String language;

    @SerializedName("chapters")
    private RealmList<BookChapter> chapters;

    public String getBookUrl() {
        return bookUrl;
    }

    public void setBookUrl(String bookUrl) {
        this.bookUrl = bookUrl;
    }

    public RealmList<BookChapter> getChapters() {
        return chapters;
    }

    public void setChapters(RealmList<BookChapter> chapters) {
        this.chapters = chapters;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getLastSync() {
        return lastSync;
    }

    public void setLastSync(long lastSync) {
        this.lastSync = lastSync;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
