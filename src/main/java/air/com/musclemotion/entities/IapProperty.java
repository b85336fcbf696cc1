/*
 * Bundles the details of one in-app purchase situation into a single value: plan, subscription,
 * entry point, trial, one-time-offer and upgrade flags, and the locked item involved. Every field
 * is set once in the constructor and read through getters, since there are no setters. toString
 * renders all twelve fields by name.
 */
package air.com.musclemotion.entities;

import androidx.annotation.Nullable;

public class IapProperty {

    private String plan;
    private String subscription;
    private boolean freeTrial;
    private boolean oneTimeOffer;
    private String oneTimeOfferTrigger;
    /**
     * Stored as given. The constructor does not check that it is non-negative or that it is zero
     * when oneTimeOffer is false.
     */
    private int oneTimeOfferScreensViewedCount;
    private boolean upgrade;
    private String entryPoint;
    private String itemLockType;
    /**
     * May be null, as may itemName and buttonText. Their getters return the stored value with no
     * default substituted.
     */
    @Nullable
    private String itemId;
    @Nullable
    private String itemName;
    @Nullable
    private String buttonText;

    /**
     * Parameter order differs from field order: entryPoint comes third, the two offer flags fourth
     * and fifth, and buttonText sits between the screen count and upgrade. Positional calls must
     * follow this list, not the field declarations. Nothing is validated, and nullable arguments
     * are stored as they arrive.
     */
    public IapProperty(String plan,
                       String subscription,
                       String entryPoint,
                       boolean freeTrial,
                       boolean oneTimeOffer,
                       @Nullable String oneTimeOfferTrigger,
                       int oneTimeOfferScreensViewedCount,
                       @Nullable String buttonText,
                       boolean upgrade,
                       @Nullable String itemLockType,
                       @Nullable String itemId,
                       @Nullable String itemName) {
        this.plan = plan;
        this.subscription = subscription;
        this.freeTrial = freeTrial;
        this.oneTimeOffer = oneTimeOffer;
        this.oneTimeOfferTrigger = oneTimeOfferTrigger;
        this.oneTimeOfferScreensViewedCount = oneTimeOfferScreensViewedCount;
        this.upgrade = upgrade;
        this.entryPoint = entryPoint;
        this.itemLockType = itemLockType;
        this.itemId = itemId;
        this.itemName = itemName;
        this.buttonText = buttonText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getEntryPoint() {
        return entryPoint;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemLockType() {
        return itemLockType;
    }

    public String getItemName() {
        return itemName;
    }

    public int getOneTimeOfferScreensViewedCount() {
        return oneTimeOfferScreensViewedCount;
    }

    public String getOneTimeOfferTrigger() {
        return oneTimeOfferTrigger;
    }

    public String getPlan() {
        return plan;
    }

    public String getSubscription() {
        return subscription;
    }

    public boolean isFreeTrial() {
        return freeTrial;
    }

    public boolean isOneTimeOffer() {
        return oneTimeOffer;
    }

    public boolean isUpgrade() {
        return upgrade;
    }

    @Override
    public String toString() {
        // A null field prints as the word null inside its quotes, for example itemId='null', so in
        // this output a null and the string "null" look the same.
        return "IapProperty{" +
                "plan='" + plan + '\'' +
                ", subscription='" + subscription + '\'' +
                ", freeTrial=" + freeTrial +
                ", oneTimeOffer=" + oneTimeOffer +
                ", oneTimeOfferTrigger='" + oneTimeOfferTrigger + '\'' +
                ", oneTimeOfferScreensViewedCount=" + oneTimeOfferScreensViewedCount +
                ", upgrade=" + upgrade +
                ", entryPoint='" + entryPoint + '\'' +
                ", itemLockType='" + itemLockType + '\'' +
                ", itemId='" + itemId + '\'' +
                ", itemName='" + itemName + '\'' +
                ", buttonText='" + buttonText + '\'' +
                '}';
    }
}
