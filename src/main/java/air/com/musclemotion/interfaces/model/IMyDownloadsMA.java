/*
 * Model calls to load downloads and to delete one by id, chapter and section.
 */
package air.com.musclemotion.interfaces.model;

public interface IMyDownloadsMA extends IBaseMA {

    void loadDownloads();

    void deleteDownload(String id, String videoChapter, String section);
}
