/*
 * Pull-to-refresh contract for the client list: broadcast intent handling, ordering, re-inviting,
 * deleting and reloading clients from the database.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.Trainee;

import android.content.Intent;

public interface IMyClientsFragmentPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {

        /**
         * Takes a raw android Intent, so the implementation must inspect its action and extras
         * itself.
         */
        void processBroadcastIntent(Intent intent);

        void orderChanged(String orderBy);

        /**
         * inviteAgain takes the whole Trainee, while the confirming call takes only a client id
         * string.
         */
        void inviteAgain(Trainee trainee);

        void confirmedSendInviteAgain(String clientId);

        void deleteClient(Trainee trainee);

        void reloadClientsFromDB();
    }

    interface MA extends IPullToRefreshPA.MA {

    }
}
