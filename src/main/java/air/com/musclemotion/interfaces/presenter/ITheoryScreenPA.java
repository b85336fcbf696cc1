/*
 * Theory-screen contracts over the drawer base: VA and MA both declare dataLoaded for a Category
 * list, and MA also exposes a mode string.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.Category;

import java.util.List;

public interface ITheoryScreenPA extends IDrawerBasePA {

    interface VA extends IDrawerBasePA.VA {

        void dataLoaded(List<Category> categories);
    }

    interface MA extends IDrawerBasePA.MA {

        void dataLoaded(List<Category> categories);

        String getMode();
    }
}
