/*
 * Base pull-to-refresh fragment that stores its host Context as an IMyFoldersVA in foldersView on
 * attach, and rethrows a ClassCastException with a clearer message when the host does not
 * implement it.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.interfaces.presenter.IPullToRefreshPA;
import air.com.musclemotion.interfaces.view.IMyFoldersVA;

import android.content.Context;

public abstract class BaseFoldersFragment<T extends IPullToRefreshPA.VA> extends PullToRefreshFragment<T> {

    public IMyFoldersVA foldersView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            foldersView = (IMyFoldersVA) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement IMyFoldersVA");
        }
    }
}
