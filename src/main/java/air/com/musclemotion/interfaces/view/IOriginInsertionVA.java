/*
 * Pull-refresh view for a muscle part. It shows the part, the origin and insertion text, and a
 * ready bitmap with its title, and toggles origin visibility.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.PartCJ;

import android.graphics.Bitmap;

public interface IOriginInsertionVA extends IPullRefreshVA {
    void showPart(PartCJ part);

    void showOrigin(String origin, String insertion, String muscleTitle);

    void bitmapReady(Bitmap b, String muscleTitle);

    void updateOriginInsertionViewsVisibility(boolean originVisibility);
}
