/*
 * Model calls for a video's favorites and downloads: folder creation and listing, adding, checking
 * and removing favorites, adding to downloads, deeplink creation and file insertion. It also
 * exposes the flags isFavorite, isFavoriteLoaded, isMuted and isSubtitleTurnedOn; updateMute and
 * updateSubtitleTurnedOn change the last two.
 */
package air.com.musclemotion.interfaces.model;

public interface IVideoFavoriteMA extends IBaseMA {

    void addFolder(String name);

    void addToFavorite(String assetId, String chapterId, String categoryId, String type);

    void addToMyDownloads(String videoId, String videoType, String chapterId, String categoryName);

    void checkFavorite(String assetId, String categoryId, String categoryTitle);

    void createDeeplink(String filePath, String abbreviation, String chapterId);

    String getUserId();

    void insertFile(String fileId, String folderName, String videoId, String videoUrl, String mediaType);

    boolean isFavorite();

    boolean isFavoriteLoaded();

    boolean isMuted();

    boolean isSubtitleTurnedOn();

    void loadFolders();

    void removeFavorite(String assetId, String categoryId, String categoryTitle, String type);

    void tryTrackSubscription();

    void updateMute(boolean muted);

    void updateSubtitleTurnedOn();
}
