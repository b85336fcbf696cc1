/*
 * A folder of saved files, kept in Realm and read from JSON, with each field bound to its JSON
 * name.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.response.FolderFile;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A folder of saved videos; revisionIndex grows with each change of the folder on the server.
 */
public class ExerciseFolder extends RealmObject {

    /**
     * Primary key: Realm keeps at most one folder per id.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("revision_index")
    private long revisionIndex;
    @SerializedName("files")
    private RealmList<FolderFile> files;

    public String getId() {
        return id;
    }

    /**
     * Returns the title field; the folder has no separate name.
     */
    public String getName() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getRevisionIndex() {
        return revisionIndex;
    }

    public void setRevisionIndex(long revisionIndex) {
        this.revisionIndex = revisionIndex;
    }

    /**
     * The folder's file list; it can be null on a folder built from JSON that has no files.
     */
    public RealmList<FolderFile> getFiles() {
        return files;
    }
}
