/*
 * Presenter contract for adding loads. VA holds what the screen calls, and MA holds outcomes
 * reported back from the model side, such as a loaded AutoloadWithNames or a finished insert.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.AutoloadWithNames;

import java.util.List;

public interface IAddNewLoadsPA extends IBasePA {

    interface VA extends IBasePA.VA {
        void newTargetWasCreated();

        /**
         * Type ids and target ids arrive together in one call, so the view can fill both pickers
         * at once.
         */
        void dataPrepared(List<Integer> typesIds, List<Integer> targetIds);

        void simpleClearTypeSelected();

        void setSelectedTypeId(int id);

        void setSelectedTargetId(int id);

        /**
         * The view reads the current target and type ids through these getters, separately from
         * the setters above.
         */
        int getTargetId();

        int getTypeId();

        void closeScreenSelected();

        void addLoadsConfirmed();

        void configActionButton();
    }

    interface MA extends IBasePA.MA {
        void autoloadWithNamesLoaded(AutoloadWithNames autoloadWithNames);

        void newAutoloadInserted();
    }

}
