/*
 * Holds one purchase as a product id, a purchase time and an order id, and renders the three as a
 * single labelled string.
 */
package air.com.musclemotion;

import androidx.annotation.NonNull;

class GoogleBillingFakePurchase {
    public String product_id;
    public long purchase_time;
    public String order_id;

    public GoogleBillingFakePurchase(String product_id, long purchase_time, String order_id) {
        this.product_id = product_id;
        this.purchase_time = purchase_time;
        this.order_id = order_id;
    }

    @NonNull
    @Override
    public String toString() {
        // For example, this produces "product_id: p1, purchase_time: 1000, order_id: o1", with
        // purchase_time appended as a raw number.
        return AppUtils2.newBuilder("product_id: ").append(product_id)
                .append(", purchase_time: ").append(purchase_time)
                .append(", order_id: ").append(order_id).toString();
    }
}
