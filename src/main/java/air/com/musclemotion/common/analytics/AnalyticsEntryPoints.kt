/*
 * Lists analytics entry points, each holding a readable label in entryPointName. That label, not
 * the constant name, is the text the enum supplies.
 */
package air.com.musclemotion.common.analytics

enum class AnalyticsEntryPoints(val entryPointName: String) {

    LAUNCH("Launch"),
    SIGN_UP("Sign Up"),
    LOGIN("Login"),
    MY_PROFILE("My Profile"),
    PRICING_BANNER("Pricing Banner"),
    SETTINGS("Settings"),
    ITEM_LOCK("Item Lock"),
    MY_CLIENTS_UPGRADE("My Clients Upgrade"),
    DOWNLOAD_ITEM("Download Item"),
    ADD_CLIENT("Add Client"),
    MUSCLE_LAYERS("Muscle Layers"),
    DOWNLOADS("Downloads"),
    HOME("Home"),
    TRAINING("Training"),
    EXERCISES("Exercises"),
    /**
     * EXERCISES and EXERCISE are separate entries with plural and singular labels.
     */
    EXERCISE("Exercise"),
    THEORY("Theory"),
    /**
     * The label is "3D Model", without the word anatomy.
     */
    ANATOMY_3D_MODEL("3D Model"),
    SEARCH("Search"),
    MY_COLLECTION("My Collection"),
    ALTERNATIVE_EXERCISES("Alternative Exercises"),
    JOINT("Joint"),
    BONE("Bone"),
    DEEP_LINK("Deep Link"),
    /**
     * MM_PLANS and MY_PLANS carry distinct labels, "M&M Plans" and "My Plans".
     */
    MM_PLANS("M&M Plans"),
    MY_PLANS("My Plans"),
    CLIENT_PAGE("Client Page"),
    CLIENT("Client"),
    PLAN("Plan")
}
