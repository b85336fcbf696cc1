/*
 * Click listener for an AppSearchView that passes the clicked view to the search-field handler
 * when it was built with index 0.
 */
package air.com.musclemotion.view.custom;

import android.view.View;

public final class AppSearchClickListener implements View.OnClickListener {
    public final int index;
    public final AppSearchView view;

    public AppSearchClickListener(AppSearchView appSearchView, int i) {
        this.index = i;
        this.view = appSearchView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AppSearchView.invokeSearchFieldClick(this.view, view);
                return;
            // Every other index, not only 1, clears the search text.
            default:
                AppSearchView.invokeClearText(this.view, view);
                return;
        }
    }
}
