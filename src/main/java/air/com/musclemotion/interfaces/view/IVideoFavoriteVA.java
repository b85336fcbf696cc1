/*
 * Downloads view that sets a favorite state, draws non-null user folder lists, and shows the
 * folder input and error dialogs.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.model.ExerciseFolder;

import androidx.annotation.NonNull;

import java.util.List;

public interface IVideoFavoriteVA extends IDownloadsVA {
    void setFavorite(boolean isFavorite);

    void drawUserFolders(@NonNull List<ExerciseFolder> folders);

    void showNewFolderInputDialog();

    void showErrorFolderDialog(@NonNull String error);
}
