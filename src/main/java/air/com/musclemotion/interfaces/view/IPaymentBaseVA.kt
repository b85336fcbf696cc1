/*
 * Payment view contract that shows a menu item from a URL, which may be null, and a
 * string-resource title id.
 */
package air.com.musclemotion.interfaces.view

import androidx.annotation.StringRes

interface IPaymentBaseVA : IBaseVA {

    fun showMenuItem(url: String?,
                     @StringRes paymentTitle: Int)

}
