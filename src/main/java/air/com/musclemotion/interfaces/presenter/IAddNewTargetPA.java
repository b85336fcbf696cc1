/*
 * Presenter contract for creating a target. The view loads targets, tracks the selected position
 * and typed name, and asks to add one. The model side answers with the loaded list and the created
 * target.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.TargetEntity;

import java.util.List;

public interface IAddNewTargetPA extends IBasePA {

    interface VA extends IBasePA.VA {
        void loadData();

        boolean isDataEntered(int selectedPosition);

        void selectionChanged(int position);

        void inputTargetNameChanged(String newText);

        /**
         * The entered name is passed in directly rather than taken from the earlier text-change
         * calls.
         */
        void onAddTargetClicked(String enteredName);
    }

    interface MA extends IBasePA.MA {
        void targetsLoaded(List<TargetEntity> newTargetsList);

        void targetCreated(TargetEntity newTarget);
    }

}
