/*
 * Maps folder actions onto the folders endpoints of ContentApiInterface: list, create, add a
 * video, rename, and delete a folder or one of its files. Each method returns the Retrofit
 * Observable unchanged.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.response.FolderResponse;
import air.com.musclemotion.entities.response.Folders;
import air.com.musclemotion.network.api.retrofit.ContentApiInterface;

import androidx.annotation.Nullable;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The user's folders of saved videos.
 */
public class FoldersApiManager extends BaseApiManager<ContentApiInterface> {

    public FoldersApiManager(Retrofit retrofit) {
        super(retrofit, ContentApiInterface.class);
    }

    public Observable<Folders> getFolders() {
        return apiInterface.getFolders();
    }

    /**
     * The name is sent as the title form field of POST folders.
     */
    public Observable<FolderResponse> addFolder(String name) {
        return apiInterface.addFolder(name);
    }

    /**
     * Puts a video into the folder folderId; mediaType is the video's chapter (exercises, theory,
     * muscular, skeletal), and the server finds the video by it.
     */
    public Observable<Response<FolderResponse>> insertFile(String fileId, String folderId, String videoId,
                                                           String videoUrl, @Nullable String mediaType) {
        // The arguments are passed in a different order: videoId becomes asset_id, fileId becomes
        // item_id and mediaType becomes chapter. Retrofit drops a null field, so a null mediaType
        // sends no chapter. The Response wrapper lets callers read the HTTP status.
        return apiInterface.insertFile(folderId, videoId, fileId, mediaType);
    }

    /**
     * Sends PUT folders/{folderId} with the new name as title.
     */
    public Observable<FolderResponse> renameFolder(String folderId, String name) {
        return apiInterface.renameFolder(folderId, name);
    }

    /**
     * Sends DELETE folders/{folderId}.
     */
    public Observable<FolderResponse> deleteFolder(String folderId) {
        return apiInterface.deleteFolder(folderId);
    }

    /**
     * Sends DELETE folders/{folderId}/{fileId}, so both ids must be non-null path values.
     */
    public Observable<FolderResponse> deleteFile(String folderId, String fileId) {
        return apiInterface.deleteFile(folderId, fileId);
    }
}
