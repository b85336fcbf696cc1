package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.Book;

import com.google.gson.annotations.SerializedName;

/**
 * A book from the server and when it was sent.
 */
public class BookResponse {

    @SerializedName("book")
    private Book book;
    @SerializedName("current_timestamp")
    private long currentTimestamp;

    public Book getBook() {
        return book;
    }

    public long getCurrentTimestamp() {
        return currentTimestamp;
    }
}
