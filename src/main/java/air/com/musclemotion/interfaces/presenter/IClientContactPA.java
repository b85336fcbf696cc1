/*
 * Presenter contract for a client's contact form. The view reports name, email and phone edits,
 * sets an avatar, uploads a photo and saves. The model returns the new client id, the avatar URL
 * and count info.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.ClientsCountsInfo;
import air.com.musclemotion.entities.Trainee;

public interface IClientContactPA extends IBasePA {

    interface VA extends IBasePA.VA {

        void nameChanged(String name);
        void emailChanged(String email);
        void phoneChanged(String phone);

        void setAvatarUrl(String url);

        void updateTraineeModel(Trainee currentTrainee);

        void saveNewClient();

        /**
         * Uploads from a local path. The resulting URL comes back through avatarUploaded.
         */
        void uploadPhoto(String path);
    }

    interface MA extends IBasePA.MA {

        void addedNewClient(String id);

        void avatarUploaded(String url);

        void clientsCountsInfoLoaded(ClientsCountsInfo info);
    }

}
