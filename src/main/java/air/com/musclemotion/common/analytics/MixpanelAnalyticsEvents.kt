/*
 * Builds Mixpanel analytics events: each public track method fills a new JSONObject and passes it,
 * with a fixed event name, to App.app.mixpanelManager.trackEvent. The puts sit in a try whose
 * catch only logs, and trackEvent runs after it, so a failing put still sends the event with the
 * properties added so far. A return inside the try sends nothing. trackVideoClick leaves video
 * context in private fields that trackVideoView reads and then clears. trackIapClick saves
 * purchase context to App.app.preferences, and trackIapComplete loads, reports and deletes it.
 * Several properties are written only for certain entry points.
 */
package air.com.musclemotion.common.analytics

import air.com.musclemotion.App
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.common.pricing.google_billing.GoogleBillingProductsModel
import air.com.musclemotion.domain.model.analytic.MixpanelIapProperty
import air.com.musclemotion.ui.anatomy.bones.overview.bone.BoneOverviewFragment
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment
import air.com.musclemotion.ui.anatomy.model.AnatomyAnalyticData
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import air.com.musclemotion.utils.extensions.titleCaseFirstChar
import air.com.musclemotion.utils.helpers.formatPositiveEventKeyToAnalyticValue
import air.com.musclemotion.utils.helpers.getLanguageForEvent

import com.google.gson.Gson

import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * Singleton that holds every track method. Its private fields carry state from one call to a later
 * one, and each value stays until the paired method or a reset clears it.
 */
object MixpanelAnalyticsEvents {

    /**
     * Log tag passed to App.app.logger for the error and state messages below.
     */
    const val TAG = "MixpanelAnalyticsEvents"


    /**
     * Preferences key under which trackIapClick stores the IAP context as Gson JSON.
     * trackIapComplete reads and clears it through the helpers below.
     */
    const val KEY_IAP_PROPERTY = "key_iap_property"
    /**
     * Reads the stored text and parses it with Gson. Gson returns null both for a missing key,
     * which gives a null string, and for a cleared entry, which holds the JSON literal null.
     * Callers therefore get null whenever no click context is saved.
     */
    private fun getIapPropertyFromSP(): MixpanelIapProperty? {
        // A null default means "no entry" reaches Gson as a null string rather than as an empty
        // object.
        val json: String? = App.app.preferences.getString(KEY_IAP_PROPERTY, null)
        return Gson().fromJson<MixpanelIapProperty?>(json, MixpanelIapProperty::class.java)
    }

    /**
     * Working copy of the saved IAP context. prepareIapProperty fills it, only trackIapComplete
     * reads it, and resetIapProperty empties it.
     */
    private var iapScreen: String? = null
    private var sale: String? = null
    /**
     * Holds false rather than null when nothing is loaded, so Upgrade is always sent as a boolean
     * text.
     */
    private var upgrade = false
    private var entryPoint: AnalyticsEntryPoints? = null
    private var itemLockType: AnalyticsItemType? = null
    private var bannerAttempt: Int? = null
    private var itemLockEntryPoint: AnalyticsEntryPoints? = null
    private var homeScreenSection: HomeScreenSection? = null
    private var itemId: String? = null
    private var itemName: String? = null
    private var buttonText: String? = null


    /**
     * Loads the persisted context into the fields above. When nothing is stored it falls through
     * to resetIapProperty, so values left from an earlier call never reach the next IAP Complete
     * event.
     */
    private fun prepareIapProperty() {
        val iapProperty = getIapPropertyFromSP()
        App.app.logger.e(TAG, "prepareIapProperty() -> $iapProperty")
        iapProperty?.let {
            iapScreen = it.iapScreen
            sale = it.sale
            // The stored upgrade flag may be null. Null counts as false, matching the field's
            // default.
            upgrade = it.upgrade ?: false
            entryPoint = it.entryPoint
            itemLockType = it.itemLockType
            bannerAttempt = it.bannerAttempt
            itemLockEntryPoint = it.itemLockEntryPoint
            homeScreenSection = it.homeScreenSection
            itemId = it.itemId
            itemName = it.itemName
            buttonText = it.buttonText
        } ?: run {
            // Runs only when nothing was stored. Besides clearing the fields, it rewrites the
            // stored entry as null.
            resetIapProperty()
        }
    }

    /**
     * Clears every field and also overwrites the stored preference. Without the second step, the
     * same purchase context could be reported again by a later trackIapComplete.
     */
    private fun resetIapProperty() {
        iapScreen = null
        sale = null
        upgrade = false
        entryPoint = null
        this.itemLockType = null
        bannerAttempt = null
        itemLockEntryPoint = null
        homeScreenSection = null
        itemId = null
        itemName = null
        buttonText = null
        // Passing null stores the JSON text of null, which getIapPropertyFromSP parses back to
        // null.
        saveIapPropertyToSP(null)
    }

    /**
     * Serializes the property with Gson and writes it with apply(), which updates the in-memory
     * preferences at once and writes to disk in the background.
     */
    private fun saveIapPropertyToSP(iapProperty: MixpanelIapProperty?) {
        val json: String? = Gson().toJson(iapProperty)
        // apply() is SharedPreferences.Editor.apply, called inside the Kotlin apply block. It is
        // not the scope function.
        App.app.preferences.edit().apply {
            putString(KEY_IAP_PROPERTY, json)
            apply()
        }
        App.app.logger.e(TAG, "saveIapPropertyToSP() -> $json")
    }



    /**
     * Sends Client Number Changed. setUserProperty runs inside the try, so if it throws, the event
     * is still sent but without Action and Updated Clients Number.
     */
    fun trackClientNumberChange(action: ClientAction, updatedClientsNumber: Int) {
        val event = "Client Number Changed"
        val properties = JSONObject()
        try {
            App.app.mixpanelManager.setUserProperty()

            properties.put("Action", action.action)
            properties.put("Updated Clients Number", updatedClientsNumber)
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackCreatePlan() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Login Complete with the login method and the update flag, the flag as its string
     * passed through titleCaseFirstChar.
     */
    fun trackLoginComplete(loginMethod: String, update: Boolean) {
        val event = "Login Complete"
        val properties = JSONObject()
        try {
            properties.put("Login Method", loginMethod)
            properties.put("Update", update.toString().titleCaseFirstChar())
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackLoginComplete() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Log Out with an empty property object. Nothing here can throw before trackEvent.
     */
    fun trackLogOut() {
        val event = "Log Out"
        val properties = JSONObject()
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Signup Click with the signup method text as given.
     */
    fun trackSignupClick(signupMethod: String) {
        val event = "Signup Click"
        val properties = JSONObject()
        try {
            properties.put("Signup Method", signupMethod)
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackSignupClick() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Signup Complete with the same single property as Signup Click.
     */
    fun trackSignupComplete(signupMethod: String) {
        val event = "Signup Complete"
        val properties = JSONObject()
        try {
            properties.put("Signup Method", signupMethod)
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackSignupComplete() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Push Notifications with the permission choice as titleCaseFirstChar text.
     */
    fun trackPushNotifications(isAllow: Boolean) {
        val event = "Push Notifications"
        val properties = JSONObject()
        try {
            properties.put("Allow Push", isAllow.toString().titleCaseFirstChar())
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackPushNotifications() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Invite Friends Click with no properties.
     */
    fun trackInviteFriendsClick() {
        val event = "Invite Friends Click"
        val properties = JSONObject()
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Content Preferences Update. An empty list is sent as the NONE text instead of an empty
     * array, so the property always has a value: an empty list gives "None", and two preferences
     * give a two-element array.
     */
    fun trackContentPreferencesUpdate(contentPreferences: List<String>) {
        val event = "Content Preferences Update"
        val properties = JSONObject()
        try {
            properties.put("Content Preferences", if (contentPreferences.isNotEmpty()) JSONArray(contentPreferences) else NONE)
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackContentPreferencesUpdate() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Rate Us. Trigger is added only when one is given, formatted by
     * formatPositiveEventKeyToAnalyticValue.
     */
    fun trackRateUs(openedFrom: String, attempt: Int, hoursInterval: String, trigger: PositiveEventsKeys?, rating: String, action: RateUsAction) {
        val event = "Rate Us"
        val properties = JSONObject()
        try {
            properties.put("Opened From", openedFrom)
            properties.put("Hours Interval", hoursInterval)
            properties.put("Rating", rating)
            properties.put("Action", action.action)
            if (trigger != null) {
                properties.put("Trigger", trigger.formatPositiveEventKeyToAnalyticValue())
            }
            // Attempt is added only when openedFrom is exactly "Trigger". Any other value drops
            // the attempt argument, even a nonzero one.
            if (openedFrom == "Trigger") {
                properties.put("Attempt", attempt)
            }
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackRateUs() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Onboarding Complete. User Description is always an array, even when empty. Content
     * Preferences uses NONE for an empty list, as trackContentPreferencesUpdate does.
     */
    fun trackOnboardingComplete(userPersona: String, userDescription: List<String>, initialClientsNumber: String, contentPreferences: List<String>, update: Boolean) {
        val event = "Onboarding Complete"
        val properties = JSONObject()
        try {
            properties.put("User Persona", userPersona)
            properties.put("User Description", JSONArray(userDescription))
            properties.put("Initial Clients Number", initialClientsNumber)

            properties.put("Content Preferences", if (contentPreferences.isNotEmpty()) JSONArray(contentPreferences) else NONE)

            properties.put("Update", update.toString().titleCaseFirstChar())
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackOnboardingComplete() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Create Plan with the type text of the plan source.
     */
    fun trackCreatePlan(source: AnalyticsWorkoutPlanType) {
        val event = "Create Plan"
        val properties = JSONObject()
        try {
            properties.put("Source", source.type)
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackCreatePlan() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Assign Clients. Each list argument becomes its own JSON array in the order given, with
     * plan types first mapped to their type text. The two counts are sent as passed and are not
     * derived from the list sizes.
     */
    fun trackAssignClients(
        entryPoint: AnalyticsEntryPoints, numberOfClientsAssigned: Int, numberOfPlansAssigned: Int,
        planType: List<AnalyticsWorkoutPlanType>, planName: List<String>,
        planId: List<String>,
        workoutsNumber: List<Int>,
        planDuration: List<Int>, startDayInterval: List<Int>
    ) {
        val event = "Assign Clients"
        val properties = JSONObject()
        try {
            properties.put("Entry Point", entryPoint.entryPointName)
            properties.put("Number Of Clients Assigned", numberOfClientsAssigned)
            properties.put("Number Of Plans Assigned", numberOfPlansAssigned)
            val planTypeValues = planType.map { it.type }
            properties.put("Plan Type", JSONArray(planTypeValues))
            properties.put("Plan Name", JSONArray(planName))
            properties.put("Plan ID", JSONArray(planId))
            properties.put("Workouts Number", JSONArray(workoutsNumber))
            properties.put("Plan Duration", JSONArray(planDuration))
            properties.put("Start Day Interval", JSONArray(startDayInterval))
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackAssignClients() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Unassign Clients with the plan's type, counts and the interval since the last workout.
     */
    fun trackUnassignClients(
        entryPoint: AnalyticsEntryPoints, planType: AnalyticsWorkoutPlanType, planName: String,
        planId: String, workoutsNumber: Int, planDuration: Int, lastWorkoutDayInterval: Int
    ) {
        val event = "Unassign Clients"
        val properties = JSONObject()
        try {
            properties.put("Entry Point", entryPoint.entryPointName)
            properties.put("Plan Type", planType.type)
            properties.put("Workouts Number", workoutsNumber)
            properties.put("Plan Duration", planDuration)
            properties.put("Last Workout Day Interval", lastWorkoutDayInterval)

            // Plan Name and Plan ID are added only for MM_PLAN. For any other plan type those two
            // arguments are ignored.
            if (planType == AnalyticsWorkoutPlanType.MM_PLAN) {
                properties.put("Plan Name", planName)
                properties.put("Plan ID", planId)
            }
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackUnassignClients() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends FAQ. FAQ Count is the size of the clicked list, so two entries give 2 even if they are
     * the same question. Contact Us Entry Point is added only when it is not null.
     */
    fun trackFaq(faqClicked: List<String>, contactUs: Boolean, contactUsEntryPoint: String?) {
        val event = "FAQ"
        val properties = JSONObject()
        try {
            properties.put("FAQ Clicked", JSONArray(faqClicked))
            properties.put("FAQ Count", faqClicked.size)
            properties.put("Contact Us", contactUs.toString().titleCaseFirstChar())
            if (contactUsEntryPoint != null) {
                properties.put("Contact Us Entry Point", contactUsEntryPoint)
            }
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackFaq() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Profile Update with the unit-system text passed through titleCaseFirstChar.
     */
    fun trackProfileUpdate(systemOfUnits: String) {
        val event = "Profile Update"
        val properties = JSONObject()
        try {
            properties.put("System Of Units", systemOfUnits.titleCaseFirstChar())
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackProfileUpdate() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Profile Picture Upload with no properties.
     */
    fun trackProfilePictureUpload() {
        val event = "Profile Picture Upload"
        val properties = JSONObject()
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Profile Picture Delete with no properties.
     */
    fun trackProfilePictureDelete() {
        val event = "Profile Picture Delete"
        val properties = JSONObject()
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends 3D Model Session from the collected AnatomyAnalyticData. Viewed modes and layers go as
     * arrays, and every clicked or switched flag goes as titleCaseFirstChar text.
     */
    fun track3DModelSession(data: AnatomyAnalyticData) {
        val event = "3D Model Session"
        val properties = JSONObject()

        try {
            properties.put("Session Time", data.sessionTime)
            properties.put("Switched Modes", data.switchedModes.toString().titleCaseFirstChar())
            properties.put("Modes Viewed", JSONArray(data.modesViewed))
            properties.put("Muscle Layers Viewed", JSONArray(data.muscleLayersViewed))
            properties.put("Refresh Clicked", data.refreshClicked.toString().titleCaseFirstChar())
            properties.put("Muscle Clicked", data.muscleClicked.toString().titleCaseFirstChar())
            properties.put("Bone Clicked", data.boneClicked.toString().titleCaseFirstChar())
            properties.put("Joint Clicked", data.jointClicked.toString().titleCaseFirstChar())
            properties.put("Undo Clicked", data.undoClicked.toString().titleCaseFirstChar())
            properties.put("Redo Clicked", data.redoClicked.toString().titleCaseFirstChar())
            properties.put("Isolate Clicked", data.isolateClicked.toString().titleCaseFirstChar())
            properties.put("Hide Clicked", data.hideClicked.toString().titleCaseFirstChar())
            // Learn More Clicked is left out when the list is empty, rather than sent as an empty
            // array.
            if (data.learnMoreClicked.isNotEmpty()) {
                properties.put("Learn More Clicked", JSONArray(data.learnMoreClicked))
            }
            properties.put("Exercises Clicked", data.exercisesClicked.toString().titleCaseFirstChar())
            properties.put("Angles View Clicked", data.anglesViewClicked.toString().titleCaseFirstChar())
            properties.put("Switched Muscle Layers", data.switchedMuscleLayers.toString().titleCaseFirstChar())
            properties.put("Home View Clicked", data.homeViewClicked.toString().titleCaseFirstChar())
            properties.put("Full Screen Clicked", data.fullScreenClicked.toString().titleCaseFirstChar())
        } catch (e: Exception) {
            App.app.logger.e(TAG, "track3DModelSession() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends 3D Model Walkthrough with the number of completed steps.
     */
    fun track3DModelWalkthrough(stepsCompleted: Int) {
        val event = "3D Model Walkthrough"
        val properties = JSONObject()
        try {
            properties.put("Steps Completed", stepsCompleted)
        } catch (e: Exception) {
            App.app.logger.e(TAG, "track3DModelWalkthrough() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Muscle Click. The entry point is written to MuscularOverviewFragment's shared field
     * first, outside the try, so it is set even when building the properties fails.
     */
    fun trackMuscleCLick(entryPoint: AnalyticsEntryPoints, muscleName: String, muscleId: String, isLocked: Boolean) {
        MuscularOverviewFragment.entryPoint = entryPoint
        val event = "Muscle Click"
        val properties = JSONObject()
        try {
            properties.put("Entry Point", entryPoint.entryPointName)
            properties.put("Muscle Name", muscleName)
            properties.put("Muscle ID", muscleId)
            properties.put("Locked", isLocked.toString().titleCaseFirstChar())
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackMuscleCLick() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Muscle View with identity, lock state and the tab and click flags. Origin-insertion
     * timing is added only under the condition below.
     */
    fun trackMuscleView(
        entryPoint: AnalyticsEntryPoints, muscleName: String, muscleId: String,
        isLocked: Boolean, originInsertionViewed: Boolean, originInsertionViewTime: Int,
        originInsertionVideoLength: Int, movementsTabClicked: Boolean, moreInfoClicked: Boolean, mainMuscleClicked: Boolean,
        musclePartClicked: Boolean,
    ) {
        val event = "Muscle View"
        val properties = JSONObject()
        try {
            properties.put("Entry Point", entryPoint.entryPointName)
            properties.put("Muscle Name", muscleName)
            properties.put("Muscle ID", muscleId)
            properties.put("Main Muscle Clicked", mainMuscleClicked.toString().titleCaseFirstChar())
            properties.put("Muscle Part Clicked", musclePartClicked.toString().titleCaseFirstChar())
            properties.put("Locked", isLocked.toString().titleCaseFirstChar())
            properties.put("Movements Tab Clicked", movementsTabClicked.toString().titleCaseFirstChar())
            properties.put("More Info Clicked", moreInfoClicked.toString().titleCaseFirstChar())
            properties.put("Origin Insertion Viewed", originInsertionViewed.toString().titleCaseFirstChar())
            // Timing and rate need a watched video with a positive length. The length check avoids
            // dividing by zero.
            if (originInsertionViewed && originInsertionVideoLength > 0) {
                properties.put("Origin Insertion View Time", originInsertionViewTime)
                properties.put("Origin Insertion Video Length", originInsertionVideoLength)
                // The rate is view time over length, rounded to two decimals: 45 over 90 formats
                // as "0.50" and parses back to 0.5. Locale.US keeps a dot as the separator, so
                // toFloat can parse the text in any device locale.
                properties.put("Origin Insertion Completion Rate",
                    "%.2f".format(Locale.US, originInsertionViewTime.toFloat() / originInsertionVideoLength).toFloat())
            }
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackMuscleView() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Bone View with name, id, and the rotate and locked flags.
     */
    fun trackBoneView(entryPoint: AnalyticsEntryPoints, boneName: String, boneId: String, rotateCLicked: Boolean, locked: Boolean) {
        val event = "Bone View"
        val properties = JSONObject()
        try {
            properties.put("Entry Point", entryPoint.entryPointName)
            properties.put("Bone Name", boneName)
            properties.put("Bone ID", boneId)
            properties.put("Rotate Clicked", rotateCLicked.toString().titleCaseFirstChar())
            properties.put("Locked", locked.toString().titleCaseFirstChar())
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackBoneView() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Bone Click after storing the entry point on BoneOverviewFragment's shared field,
     * outside the try.
     */
    fun trackBoneClick(entryPoint: AnalyticsEntryPoints, boneName: String, boneId: String, locked: Boolean) {
        BoneOverviewFragment.entryPoint = entryPoint
        val event = "Bone Click"
        val properties = JSONObject()
        try {
            properties.put("Entry Point", entryPoint.entryPointName)
            properties.put("Bone Name", boneName)
            properties.put("Bone ID", boneId)
            properties.put("Locked", locked.toString().titleCaseFirstChar())
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackBoneClick() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Joint View with name, id, and the movements-tab and locked flags.
     */
    fun trackJointView(entryPoint: AnalyticsEntryPoints, jointName: String, jointId: String, movementsTabClicked: Boolean, locked: Boolean) {
        val event = "Joint View"
        val properties = JSONObject()
        try {
            properties.put("Entry Point", entryPoint.entryPointName)
            properties.put("Joint Name", jointName)
            properties.put("Joint ID", jointId)
            properties.put("Movements Tab Clicked", movementsTabClicked.toString().titleCaseFirstChar())
            properties.put("Locked", locked.toString().titleCaseFirstChar())
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackJointView() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Joint Click after storing the entry point on SubJointFragment's shared field, outside
     * the try.
     */
    fun trackJointClick(entryPoint: AnalyticsEntryPoints, jointName: String, jointId: String, locked: Boolean) {
        SubJointFragment.entryPoint = entryPoint
        val event = "Joint Click"
        val properties = JSONObject()
        try {
            properties.put("Entry Point", entryPoint.entryPointName)
            properties.put("Joint Name", jointName)
            properties.put("Joint ID", jointId)
            properties.put("Locked", locked.toString().titleCaseFirstChar())
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackJointClick() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Video View, combining the playback numbers passed in with the context trackVideoClick
     * stored. If no click came first, only View Time, Video Length, Completion Rate and a Locked
     * value from the false default are sent.
     */
    fun trackVideoView(viewTime: Int, videoLength: Int) {
        val event = "Video View"
        val properties = JSONObject()
        try {
            properties.put("View Time", viewTime)
            properties.put("Video Length", videoLength)
            // The rate needs a positive length: 30 seconds over 120 gives "0.25", parsed to 0.25.
            // A zero length omits the rate but still sends both raw numbers.
            if (videoLength > 0) {
                properties.put("Completion Rate", "%.2f".format(Locale.US, viewTime.toFloat() / videoLength).toFloat())
            }
            // Each stored value is added only when set. The Home and Theory fields follow the same
            // entry-point rules that trackVideoClick applied.
            theoryEntryPoint?.let { properties.put("Entry Point", it.entryPointName) }
            theoryVideoId?.let { properties.put("Video ID", it) }
            theoryVideoName?.let { properties.put("Video Name", it) }
            properties.put("Locked", theoryLocked.toString().titleCaseFirstChar())
            // Home Screen Section and its mode apply only when the stored entry point is HOME.
            if (theoryEntryPoint == AnalyticsEntryPoints.HOME) {
                theoryHomeScreenSection?.let { properties.put("Home Screen Section", it.section) }
                theoryHomeScreenSectionMode?.let { properties.put("Home Screen Section Mode", it) }
            }
            // Theory section and mode apply only when the stored entry point is THEORY.
            if (theoryEntryPoint == AnalyticsEntryPoints.THEORY) {
                theoryScreenSection?.let { properties.put("Theory Screen Section", it) }
                theoryScreenMode?.let {
                    properties.put("Theory Screen Mode", it)
                    // The list tab is added only in List mode, mirroring trackVideoClick.
                    if (it == "List") {
                        theoryListViewTab?.let { properties.put("List View Tab ", it) }
                    }
                }
            }
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackVideoView() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)

        // Clears all stored context after sending, so each click feeds at most one view event. A
        // second view without a new click reports none of it.
        theoryEntryPoint = null
        theoryHomeScreenSection = null
        theoryHomeScreenSectionMode = null
        theoryScreenSection = null
        theoryScreenMode = null
        theoryListViewTab = null
        theoryVideoId = null
        theoryVideoName = null
        theoryLocked = false
    }

    // Theory
    private var theoryLocked = false
    /**
     * Context from the last trackVideoClick, kept only until the next trackVideoView clears it. A
     * later click before any view overwrites every value.
     */
    private var theoryEntryPoint: AnalyticsEntryPoints? = null
    private var theoryHomeScreenSection: HomeScreenSection? = null
    private var theoryHomeScreenSectionMode: String? = null
    private var theoryScreenSection: String? = null
    private var theoryScreenMode: String? = null
    private var theoryListViewTab: String? = null
    private var theoryVideoId: String? = null
    private var theoryVideoName: String? = null

    /**
     * Sends Video Click. Home Screen Section fields are added only for the HOME entry point,
     * theory fields only for THEORY, and List View Tab only when the theory screen mode is "List".
     */
    fun trackVideoClick(
        entryPoint: AnalyticsEntryPoints, videoId: String, videoName: String,
        locked: Boolean, homeScreenSection: HomeScreenSection? = null,
        homeScreenSectionMode: String? = null, theoryScreenSection: String? = null,
        theoryScreenMode: String? = null,
        listViewTab: String? = null,
    ) {
        val event = "Video Click"
        val properties = JSONObject()
        try {
            properties.put("Entry Point", entryPoint.entryPointName)
            properties.put("Video ID", videoId)
            properties.put("Video Name", videoName)
            properties.put("Locked", locked.toString().titleCaseFirstChar())
            // Section arguments given for other entry points are not sent here, though they are
            // still stored below.
            if (entryPoint == AnalyticsEntryPoints.HOME) {

                homeScreenSection?.let { properties.put("Home Screen Section", it.section) }
                homeScreenSectionMode?.let { properties.put("Home Screen Section Mode", it) }
            }
            if (entryPoint == AnalyticsEntryPoints.THEORY) {
                theoryScreenSection?.let { properties.put("Theory Screen Section", it) }
                theoryScreenMode?.let {
                    properties.put("Theory Screen Mode", it)
                    if (it == "List") {
                        listViewTab?.let { properties.put("List View Tab ", it) }
                    }
                }
            }
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackVideoClick() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)

        // --- save data for "Video View" event
        theoryEntryPoint = entryPoint
        // All arguments are stored whatever the entry point. trackVideoView repeats the same
        // checks when it reads them, so what it sends matches this click. This runs after
        // trackEvent, outside the try, so it happens even if a put failed.
        theoryHomeScreenSection = homeScreenSection
        theoryHomeScreenSectionMode = homeScreenSectionMode
        this.theoryScreenSection = theoryScreenSection
        this.theoryScreenMode = theoryScreenMode
        theoryListViewTab = listViewTab
        theoryVideoId = videoId
        theoryVideoName = videoName
        theoryLocked = locked
    }

    /**
     * Sends Video Share. A null video id is logged, and the return inside the try skips
     * trackEvent, so no event is sent.
     */
    fun trackVideoShare(videoId: String?, videoName: String) {
        val event = "Video Share"
        val properties = JSONObject()
        try {
            if (videoId == null) {
                App.app.logger.e(TAG, "trackVideoShare() -> video id is NULL, video name: $videoName")
                return
            }

            properties.put("Video ID", videoId)
            properties.put("Video Name", videoName)
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackVideoShare() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Video Save under the same null-id rule as trackVideoShare: without an id, no event is
     * sent.
     */
    fun trackVideoSave(videoId: String?, videoName: String) {
        val event = "Video Save"
        val properties = JSONObject()
        try {
            if (videoId == null) {
                App.app.logger.e(TAG, "trackVideoSave() -> video id is NULL, video name: $videoName")
                return
            }

            properties.put("Video ID", videoId)
            properties.put("Video Name", videoName)
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackVideoSave() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Video Download with the given status text. A null video id is logged and nothing is
     * sent.
     */
    fun trackVideoDownload(videoId: String?, videoName: String, status: String) {
        val event = "Video Download"
        val properties = JSONObject()
        try {
            if (videoId == null) {
                App.app.logger.e(TAG, "trackVideoDownload() -> video id is NULL, video name: $videoName")
                return
            }

            properties.put("Video ID", videoId)
            properties.put("Video Name", videoName)
            properties.put("Status", status)
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackVideoDownload() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Exercise View. Watched-video lists go out both as arrays and as counts: a videosViewed
     * of [1, 3] gives Videos Viewed Count 2, next to the total in Videos.
     */
    fun trackExerciseView(
        entryPoint: AnalyticsEntryPoints?,
        exerciseId: String,
        exerciseName: String,
        locked: Boolean,
        activeMusclesClicked: Boolean,
        alternativeExercisesClicked: Boolean,
        videosViewed: List<Int>, videos: Int,
        commonMistakesVideosViewed: List<Int>, commonMistakesVideos: Int,
        homeScreenSection: HomeScreenSection? = null,
        homeScreenSectionMode: String? = null,
        trainingSection: String? = null,
        filter: List<String>? = null,
        musclePartId: String? = null,
        musclePartName: String? = null,
        ) {
        val event = "Exercise View"
        val properties = JSONObject()
        try {
            // A null entry point returns before any put, so no Exercise View event is sent at all.
            if (entryPoint == null) {
                return
            }

            properties.put("Entry Point", entryPoint.entryPointName)
            properties.put("Exercise ID", exerciseId)
            properties.put("Exercise Name", exerciseName)
            properties.put("Locked", locked.toString().titleCaseFirstChar())
            properties.put("Active Muscles Clicked", activeMusclesClicked.toString().titleCaseFirstChar())
            properties.put("Alternative Exercises Clicked", alternativeExercisesClicked.toString().titleCaseFirstChar())
            properties.put("Videos Viewed", JSONArray(videosViewed))
            properties.put("Videos Viewed Count", videosViewed.size)
            properties.put("Videos", videos)
            properties.put("Common Mistakes Videos Viewed", JSONArray(commonMistakesVideosViewed))
            properties.put("Common Mistakes Videos Viewed Count", commonMistakesVideosViewed.size)
            properties.put("Common Mistakes Videos", commonMistakesVideos)
            // Each block below adds its extra fields only for its own entry point. Values given
            // for another entry point are dropped.
            if (entryPoint == AnalyticsEntryPoints.HOME) {
                homeScreenSection?.let { properties.put("Home Screen Section", it.section) }
                homeScreenSectionMode?.let { properties.put("Home Screen Section Mode", it) }
            }
            // Filter data needs both a non-null list and the EXERCISES entry point. A null list
            // omits Filter and Filter Count entirely.
            if (filter != null && entryPoint == AnalyticsEntryPoints.EXERCISES) {
                properties.put("Filter", JSONArray(filter))
                // An empty filter list sends the NONE text as the count, so Filter Count is "None"
                // for no filters and 3 for three.
                properties.put("Filter Count", filter.let { if (it.isEmpty()) NONE else it.size })
            }
            if (entryPoint == AnalyticsEntryPoints.TRAINING) {
                trainingSection?.let { properties.put("Training Section", it) }
            }
            // Muscle part fields apply only to the ANATOMY_3D_MODEL entry point, each only when
            // given.
            if (entryPoint == AnalyticsEntryPoints.ANATOMY_3D_MODEL) {
                musclePartId?.let { properties.put("Muscle Part ID", it) }
                musclePartName?.let { properties.put("Muscle Part Name", it) }
            }
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackExerciseView() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Exercise Save. A null exercise id is logged and the event is not sent.
     */
    fun trackExerciseSave(exerciseId: String?, exerciseName: String) {
        val event = "Exercise Save"
        val properties = JSONObject()
        try {
            if (exerciseId == null) {
                App.app.logger.e(TAG, "trackExerciseSave() -> exercise id is NULL, exercise name: $exerciseName")
                return
            }

            properties.put("Exercise ID", exerciseId)
            properties.put("Exercise Name", exerciseName)
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackExerciseSave() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Exercise Share under the same null-id rule as trackExerciseSave.
     */
    fun trackExerciseShare(exerciseId: String?, exerciseName: String) {
        val event = "Exercise Share"
        val properties = JSONObject()
        try {
            if (exerciseId == null) {
                App.app.logger.e(TAG, "trackExerciseShare() -> exercise id is NULL, exercise name: $exerciseName")
                return
            }

            properties.put("Exercise ID", exerciseId)
            properties.put("Exercise Name", exerciseName)
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackExerciseShare() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Exercise Download with the status text. A null exercise id is logged and nothing is
     * sent.
     */
    fun trackExerciseDownload(exerciseId: String?, exerciseName: String, status: String) {
        val event = "Exercise Download"
        val properties = JSONObject()
        try {
            if (exerciseId == null) {
                App.app.logger.e(TAG, "trackExerciseDownload() -> exercise id is NULL, exercise name: $exerciseName")
                return
            }

            properties.put("Exercise ID", exerciseId)
            properties.put("Exercise Name", exerciseName)
            properties.put("Status", status)
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackExerciseDownload() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Home Screen Item Click. Every argument is required, so all five properties are present
     * unless a put fails.
     */
    fun trackHomeScreenItemClick(itemType: AnalyticsItemType, homeScreenSection: HomeScreenSection, itemRanking: Int, homeScreenSectionMode: String, locked: Boolean) {
        val event = "Home Screen Item Click"
        val properties = JSONObject()
        try {
            properties.put("Item Type", itemType.type)
            properties.put("Home Screen Section", homeScreenSection.section)
            properties.put("Item Ranking", itemRanking)
            properties.put("Home Screen Section Mode", homeScreenSectionMode)
            properties.put("Locked", locked.toString().titleCaseFirstChar())
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackHomeScreenItemClick() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Search. Each optional detail is added only when given, while term, tag and the see-all
     * flag are always sent.
     */
    fun trackSearch(
        searchTerm: String,
        searchTag: String,
        seeAllClicked: Boolean,
        resultsCount: Int? = null,
        itemId: String? = null,
        itemName: String? = null,
        itemType: AnalyticsItemType? = null,
        itemRanking: Int = 0,
    ) {
        val event = "Search"
        val properties = JSONObject()
        try {
            properties.put("Search Term", searchTerm)
            properties.put("Search Tag", searchTag)
            properties.put("See All Clicked", seeAllClicked.toString().titleCaseFirstChar())
            resultsCount?.let { properties.put("Results Count", it) }
            itemId?.let { properties.put("Item Id", it) }
            itemName?.let { properties.put("Item Name", it) }
            itemType?.let { properties.put("Item Type", it.type) }
            // Item Ranking depends on itemId, not on the ranking value. The default of 0 is sent
            // whenever an item id is present, and any ranking is dropped without one.
            itemId?.let {
                properties.put("Item Ranking", itemRanking)
            }
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackSearch() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Exercise Search with the term and results count. Exercise details and ranking are
     * added only when given.
     */
    fun trackExerciseSearch(searchTerm: String, resultsCount: Int,
                            exerciseId: String? = null, exerciseName: String? = null, itemRanking: Int? = null,
                            filterCount: Int? = null, filter: List<String>? = null) {
        val event = "Exercise Search"
        val properties = JSONObject()
        try {
            properties.put("Search Term", searchTerm)
            properties.put("Results Count", resultsCount)
            exerciseId?.let { properties.put("Exercise ID", it) }
            exerciseName?.let { properties.put("Exercise Name", it) }
            itemRanking?.let { properties.put("Item Ranking", it) }
            // A filterCount of 0 becomes the NONE text, and any other number is sent as is. The
            // filter list, if given, is sent as an array even when empty.
            filterCount?.let { properties.put("Filter Count", if (it == 0) NONE else it) }
            filter?.let { properties.put("Filter", JSONArray(it)) }
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackExerciseSearch() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Exercise Click under the same entry-point rules as trackExerciseView, then copies the
     * context onto ExerciseDetailsFragment's shared fields.
     */
    fun trackExerciseClick(entryPoint: AnalyticsEntryPoints, exerciseId: String, exerciseName: String,
                           locked: Boolean, homeScreenSection: HomeScreenSection? = null,
                           homeScreenSectionMode: String? = null, trainingSection: String? = null,
                           filter: List<String>? = null,
                           musclePartId: String? = null,
                           musclePartName: String? = null,
    ) {
        val event = "Exercise Click"
        val properties = JSONObject()
        try {

            properties.put("Entry Point", entryPoint.entryPointName)
            properties.put("Exercise ID", exerciseId)
            properties.put("Exercise Name", exerciseName)
            properties.put("Locked", locked.toString().titleCaseFirstChar())

            if (entryPoint == AnalyticsEntryPoints.HOME) {
                homeScreenSection?.let { properties.put("Home Screen Section", it.section) }
                homeScreenSectionMode?.let { properties.put("Home Screen Section Mode", it) }
            }
            if (filter != null && entryPoint == AnalyticsEntryPoints.EXERCISES) {
                properties.put("Filter", JSONArray(filter))
                properties.put("Filter Count", filter.let { if (it.isEmpty()) NONE else it.size })
            }
            if (entryPoint == AnalyticsEntryPoints.TRAINING) {
                trainingSection?.let { properties.put("Training Section", it) }
            }
            if (entryPoint == AnalyticsEntryPoints.ANATOMY_3D_MODEL) {
                musclePartId?.let { properties.put("Muscle Part ID", it) }
                musclePartName?.let { properties.put("Muscle Part Name", it) }
            }

            // --- save data for "Exercise View" event
            ExerciseDetailsFragment.entryPoint = entryPoint
            // These assignments sit inside the try after the puts. A failing put therefore leaves
            // the fragment fields holding the previous click's values.
            ExerciseDetailsFragment.homeScreenSection = homeScreenSection
            ExerciseDetailsFragment.homeScreenSectionMode = homeScreenSectionMode
            ExerciseDetailsFragment.trainingSection = trainingSection
            ExerciseDetailsFragment.filter = filter
            ExerciseDetailsFragment.musclePartId = musclePartId
            ExerciseDetailsFragment.musclePartName = musclePartName
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackExerciseClick() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Search Exercises By Model Pop Up with the action text as given.
     */
    fun trackSearchExercisesByModelPopUp(action: String) {
        val event = "Search Exercises By Model Pop Up"
        val properties = JSONObject()
        try {
            properties.put("Action", action)
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackSearchExercisesByModelPopUp() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }


    /**
     * Sends Search Exercises By Muscle with the muscle's name, id and lock state.
     */
    fun trackSearchExercisesByMuscle(muscleName: String, muscleId: String, locked: Boolean) {
        val event = "Search Exercises By Muscle"
        val properties = JSONObject()
        try {
            properties.put("Muscle Name", muscleName)
            properties.put("Muscle ID", muscleId)
            properties.put("Locked", locked.toString().titleCaseFirstChar())
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackSearchExercisesByMuscle() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Plan Click. Unlike the exercise and video clicks, the home screen fields are added
     * whenever they are given, whatever the entry point.
     */
    fun trackPlanClick(entryPoint: AnalyticsEntryPoints, planType: AnalyticsWorkoutPlanType,
                         locked: Boolean, homeScreenSection: HomeScreenSection? = null,
                         homeScreenSectionMode: String? = null, planName: String? = null,
                         planId: String? = null,
    ) {
        val event = "Plan Click"
        val properties = JSONObject()
        try {
            properties.put("Entry Point", entryPoint.entryPointName)
            properties.put("Plan Type", planType.type)
            properties.put("Locked", locked.toString().titleCaseFirstChar())

            homeScreenSection?.let { properties.put("Home Screen Section", it.section) }
            homeScreenSectionMode?.let { properties.put("Home Screen Section Mode", it) }

            // Plan Name and Plan ID apply only to MM_PLAN, each only when non-null.
            if (planType == AnalyticsWorkoutPlanType.MM_PLAN) {
                planName?.let { properties.put("Plan Name", it) }
                planId?.let { properties.put("Plan ID", it) }
            }
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackPlanClick() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Set Language with the value getLanguageForEvent returns for the language code, plus
     * the entry point name.
     */
    fun trackSetLanguage(languageCode: String, entryPoint: AnalyticsEntryPoints) {
        val event = "Set Language"
        val properties = JSONObject()
        try {
            properties.put("Language", getLanguageForEvent(languageCode))
            properties.put("Entry Point", entryPoint.entryPointName)
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackSetLanguage() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends the event named Add Workout with the plan's counts, duration and the duplicate flag as
     * titleCaseFirstChar text.
     */
    fun trackCreateWorkout(entryPoint: AnalyticsEntryPoints, workoutsNumber: Int,
                             assignedClients: Int, planDuration: Int, duplicate: Boolean) {
        val event = "Add Workout"
        val properties = JSONObject()
        try {
            properties.put("Entry Point", entryPoint.entryPointName)
            properties.put("Workouts Number", workoutsNumber)
            properties.put("Assigned Clients", assignedClients)
            properties.put("Plan Duration", planDuration)
            properties.put("Duplicate", duplicate.toString().titleCaseFirstChar())
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackCreatePlan() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Remove Workout with the same counts as Add Workout, minus the duplicate flag.
     */
    fun trackRemoveWorkout(entryPoint: AnalyticsEntryPoints, workoutsNumber: Int, assignedClients: Int, planDuration: Int) {
        val event = "Remove Workout"
        val properties = JSONObject()
        try {
            properties.put("Entry Point", entryPoint.entryPointName)
            properties.put("Workouts Number", workoutsNumber)
            properties.put("Assigned Clients", assignedClients)
            properties.put("Plan Duration", planDuration)
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackCreatePlan() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Edit Workout with workout and exercise counts, rests, text exercises, and whether auto
     * loads were applied.
     */
    fun trackEditWorkout(
        entryPoint: AnalyticsEntryPoints,
        workoutsNumber: Int,
        assignedClients: Int,
        planDuration: Int,
        exercisesNumber: Int,
        rests: Int,
        textExercises: Int,
        isAutoLoadsApplied: Boolean,
    ) {
        val event = "Edit Workout"
        val properties = JSONObject()
        try {
            properties.put("Entry Point", entryPoint.entryPointName)
            properties.put("Workouts Number", workoutsNumber)
            properties.put("Assigned Clients", assignedClients)
            properties.put("Plan Duration", planDuration)
            properties.put("Exercises Number", exercisesNumber)
            properties.put("Rests", rests)
            properties.put("Text Exercises", textExercises)
            properties.put("Auto Loads", isAutoLoadsApplied.toString().titleCaseFirstChar())
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackCreatePlan() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends the $experiment_started event. The backslash keeps the dollar sign literal instead of
     * starting a string template.
     */
    fun trackExperiment(experimentName: String?, variantName: String?) {
        val event = "\$experiment_started"
        val properties = JSONObject()
        try {
            // On Android's org.json, putting a null value removes the key. A null experiment or
            // variant name therefore leaves that property out.
            properties.put("Experiment name", experimentName)
            properties.put("Variant name", variantName)
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackCreatePlan() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }


    /**
     * Sends Screen View with the screen name as given.
     */
    fun trackScreenView(screenName: String) {
        val event = "Screen View"
        val properties = JSONObject()
        try {
            properties.put("Screen Name", screenName)
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackScreenView() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends IAP Cancel for a product id. An empty id returns at once, before any lookup.
     */
    fun trackIapCancel(productId: String) {
        if (productId.isEmpty()) return

        val event = "IAP Cancel"
        val properties = JSONObject()
        // The billing lookups run outside the try, so an exception thrown by them is not caught
        // here.
        val plan = GoogleBillingProductsModel.getPlanByProductId(productId)
        val timeInterval = GoogleBillingProductsModel.getSubscriptionByProductId(productId)
        val productWithTrial = GoogleBillingProductsModel.isContainTrial(productId)
        // Trial length is 0 when the product has no trial or when getFreeTrialDays returns null.
        // Free Trial Days is sent only when the length is positive: a 7-day trial sends 7, and a
        // product without one sends nothing.
        val trialDuration = if (productWithTrial) {
            GoogleBillingProductsModel.getFreeTrialDays(productId) ?: 0
        } else {
            0
        }

        try {
            properties.put("Plan", plan)
            properties.put("Subscription", timeInterval)

            if (trialDuration > 0) {
                properties.put("Free Trial Days", trialDuration)
            }
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackIapCancel() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends IAP Complete using the context saved by the last trackIapClick. Because that context
     * lives in preferences, it can outlast the process that saved it.
     */
    fun trackIapComplete(productId: String) {
        val plan = GoogleBillingProductsModel.getPlanByProductId(productId)
        val subscription = GoogleBillingProductsModel.getSubscriptionByProductId(productId)

        // A product unknown to both lookups, giving two empty strings, sends nothing and leaves
        // the saved context untouched for a later call.
        if (plan.isEmpty() && subscription.isEmpty()) return

        val event = "IAP Complete"
        val properties = JSONObject()

        prepareIapProperty()
        // Screen, button text and entry point are required. If any is missing, the saved context
        // is cleared and no event is sent.
        if (iapScreen == null || buttonText == null || entryPoint == null) {
            resetIapProperty()
            return
        }

        // Free Trial comes from the billing model for this product, not from the flag the click
        // reported.
        val freeTrial = GoogleBillingProductsModel.isContainTrial(productId)
        try {
            properties.put("IAP Screen", iapScreen)
            // A null sale is sent as the false text, and a non-null sale is sent as stored, even
            // when empty.
            properties.put("Sale", sale ?: false.toString().titleCaseFirstChar())
            properties.put("Plan", plan)
            properties.put("Subscription", subscription)
            properties.put("Free Trial", freeTrial.toString().titleCaseFirstChar())
            properties.put("Upgrade", upgrade.toString().titleCaseFirstChar())
            properties.put("Button Text", buttonText)

            // entryPoint is non-null here after the check above, so Entry Point is always present.
            entryPoint?.let { properties.put("Entry Point", it.entryPointName) }
            bannerAttempt?.let { properties.put("Banner Attempt", it) }

            // Free Trial Days is omitted when the model returns null for a trial product.
            if (freeTrial) {
                GoogleBillingProductsModel.getFreeTrialDays(productId)?.let {
                    properties.put("Free Trial Days", it)
                }
            }

            // Item lock details apply only to the ITEM_LOCK entry point, and Home Screen Section
            // only when the locked item was reached from HOME.
            if (entryPoint == AnalyticsEntryPoints.ITEM_LOCK) {
                itemLockType?.let { properties.put("Item Lock Type", it.type) }
                itemId?.let { properties.put("Item Id", it) }
                itemName?.let { properties.put("Item Name", it) }
                itemLockEntryPoint?.let {
                    properties.put("Item Lock Entry Point", it.entryPointName)
                    if (it == AnalyticsEntryPoints.HOME) {
                        homeScreenSection?.let { section -> properties.put("Home Screen Section", section.section) }
                    }
                }
            }
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackIapComplete() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
        // Clears the stored context after sending, so one click produces at most one IAP Complete.
        resetIapProperty()
    }

    /**
     * Sends IAP Click and saves its context for trackIapComplete. Only screen, sale, upgrade,
     * entry and item-lock details, banner attempt, item and button text are saved; plan,
     * subscription and trial are looked up again at completion.
     */
    fun trackIapClick(
        entryPoint: AnalyticsEntryPoints?,
        iapScreen: String,
        plan: String,
        subscription: String,
        buttonText: String,
        freeTrial: Boolean,
        freeTrialDays: Int,
        upgrade: Boolean,
        sale: String?,
        itemLockType: AnalyticsItemType? = null,
        itemLockEntryPoint: AnalyticsEntryPoints? = null,
        homeScreenSection: HomeScreenSection? = null,
        bannerAttempt: Int? = null,
        itemId: String? = null,
        itemName: String? = null,
    ) {
        val event = "IAP Click"
        val properties = JSONObject()
        try {
            properties.put("IAP Screen", iapScreen)
            // A null sale becomes the false text in the event, but the saved context keeps the
            // null, and trackIapComplete converts it the same way.
            properties.put("Sale", sale ?: false.toString().titleCaseFirstChar())
            properties.put("Plan", plan)
            properties.put("Subscription", subscription)
            properties.put("Free Trial", freeTrial.toString().titleCaseFirstChar())
            properties.put("Upgrade", upgrade.toString().titleCaseFirstChar())
            properties.put("Button Text", buttonText)

            entryPoint?.let { properties.put("Entry Point", it.entryPointName) }
            bannerAttempt?.let { properties.put("Banner Attempt", it) }

            // Free Trial Days follows the freeTrial flag. With freeTrial false it is omitted, even
            // if freeTrialDays is positive.
            if (freeTrial) {
                properties.put("Free Trial Days", freeTrialDays)
            }

            // Item lock fields need the ITEM_LOCK entry point, and Home Screen Section also needs
            // an item lock entry point of HOME.
            if (entryPoint == AnalyticsEntryPoints.ITEM_LOCK) {
                itemLockType?.let { properties.put("Item Lock Type", it.type) }
                itemId?.let { properties.put("Item Id", it) }
                itemName?.let { properties.put("Item Name", it) }
                itemLockEntryPoint?.let {
                    properties.put("Item Lock Entry Point", it.entryPointName)
                    if (it == AnalyticsEntryPoints.HOME) {
                        homeScreenSection?.let { section -> properties.put("Home Screen Section", section.section) }
                    }
                }
            }
            // Saving comes after the puts, inside the try. A failing put skips it, so the next
            // trackIapComplete finds no context, or the one from an earlier click.
            saveIapPropertyToSP(MixpanelIapProperty(
                iapScreen,
                sale,
                upgrade,
                entryPoint,
                itemLockType,
                bannerAttempt,
                itemLockEntryPoint,
                homeScreenSection,
                itemId,
                itemName,
                buttonText
            ))
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackIapClick() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends One Time Offer Banner Click with the banner's attempt, interval and texts and the
     * offer's duration and attempt.
     */
    fun trackOneTimeOfferBannerClick(
        bannerAttempt: Int,
        bannerHoursInterval: Int,
        bannerTitle: String,
        bannerSubtitle: String,
        oneTimeOfferDuration: String,
        oneTimeOfferAttempt: Int,
        oneTimeOfferHoursInterval: String,
    ) {
        val event = "One Time Offer Banner Click"
        val properties = JSONObject()
        try {
            properties.put("One Time Offer Banner Attempt", bannerAttempt)
            properties.put("Banner Hours Interval", bannerHoursInterval)
            properties.put("Banner Title", bannerTitle)
            properties.put("Banner Subtitle", bannerSubtitle)
            properties.put("One Time Offer Duration", oneTimeOfferDuration)
            properties.put("One Time Offer Attempt", oneTimeOfferAttempt)
            // The hours interval is added only from the second offer attempt on: attempt 1 omits
            // it, and attempt 2 includes it.
            if (oneTimeOfferAttempt > 1) {
                properties.put("One Time Offer Hours Interval", oneTimeOfferHoursInterval)
            }
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackOneTimeOfferBannerClick() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends One Time Offer View with the offer attempt and where it was opened from.
     */
    fun trackOneTimeOfferView(
        trigger: PositiveEventsKeys?,
        oneTimeOfferAttempt: Int,
        oneTimeOfferOpenedFrom: String,
        oneTimeOfferBannerAttempt: Int,
        entryPoint: AnalyticsEntryPoints? = null,
        itemLockType: AnalyticsItemType? = null,
        itemLockEntryPoint: AnalyticsEntryPoints? = null,
        homeScreenSection: HomeScreenSection? = null,
    ) {
        val event = "One Time Offer View"
        val properties = JSONObject()
        try {

            properties.put("One Time Offer Attempt", oneTimeOfferAttempt)
            properties.put("One Time Offer Opened From", oneTimeOfferOpenedFrom)
            // Banner Attempt is added only when the offer was opened from "Banner".
            if (oneTimeOfferOpenedFrom == "Banner") {
                properties.put("One Time Offer Banner Attempt", oneTimeOfferBannerAttempt)
            }
            trigger?.let {
                properties.put("One Time Offer Trigger", it.formatPositiveEventKeyToAnalyticValue())
                // The comparison is by key, not by PositiveEventsKeys identity. Entry point
                // details need that key match and a non-null entry point, item lock fields need
                // ITEM_LOCK, and Home Screen Section needs an item lock entry point of HOME.
                if (it.key == PositiveEventsKeys.PRICING_MENU_WATCH.key && entryPoint != null) {
                    properties.put("Entry Point", entryPoint.entryPointName)
                    if (entryPoint == AnalyticsEntryPoints.ITEM_LOCK) {
                        itemLockType?.let { properties.put("Item Lock Type", it.type) }
                        itemLockEntryPoint?.let { properties.put("Item Lock Entry Point", it.entryPointName) }
                        if (itemLockEntryPoint == AnalyticsEntryPoints.HOME) {
                            homeScreenSection?.let { section -> properties.put("Home Screen Section", section.section) }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackOneTimeOfferView() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends One Time Offer Close with the same Banner and trigger rules as trackOneTimeOfferView,
     * plus IAP Complete, the screens-viewed count and the button text.
     */
    fun trackOneTimeOfferClose(
        iapComplete: Boolean,
        buttonText: String,
        oneTimeOfferAttempt: Int,
        oneTimeOfferOpenedFrom: String,
        oneTimeOfferBannerAttempt: Int,
        oneTimeOfferScreensViewedCount: Int,
        trigger: PositiveEventsKeys?,
        entryPoint: AnalyticsEntryPoints? = null,
        itemLockType: AnalyticsItemType? = null,
        itemLockEntryPoint: AnalyticsEntryPoints? = null,
        homeScreenSection: HomeScreenSection? = null,
    ) {
        val event = "One Time Offer Close"
        val properties = JSONObject()
        try {
            properties.put("IAP Complete", iapComplete.toString().titleCaseFirstChar())
            properties.put("One Time Offer Attempt", oneTimeOfferAttempt)
            properties.put("One Time Offer Opened From", oneTimeOfferOpenedFrom)
            properties.put("One Time Offer Screens Viewed Count", oneTimeOfferScreensViewedCount)
            properties.put("Button Text", buttonText)
            if (oneTimeOfferOpenedFrom == "Banner") {
                properties.put("One Time Offer Banner Attempt", oneTimeOfferBannerAttempt)
            }
            trigger?.let {
                properties.put("One Time Offer Trigger", it.formatPositiveEventKeyToAnalyticValue())
                if (it.key == PositiveEventsKeys.PRICING_MENU_WATCH.key && entryPoint != null) {
                    properties.put("Entry Point", entryPoint.entryPointName)
                    if (entryPoint == AnalyticsEntryPoints.ITEM_LOCK) {
                        itemLockType?.let { properties.put("Item Lock Type", it.type) }
                        itemLockEntryPoint?.let { properties.put("Item Lock Entry Point", it.entryPointName) }
                        if (itemLockEntryPoint == AnalyticsEntryPoints.HOME) {
                            homeScreenSection?.let { section -> properties.put("Home Screen Section", section.section) }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackOneTimeOfferClose() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    // Pricing
    fun trackPricingScreenView(entryPoint: AnalyticsEntryPoints, sale: String?,
                               itemLockType: AnalyticsItemType? = null,
                               itemLockEntryPoint: AnalyticsEntryPoints? = null,
                               homeScreenSection: HomeScreenSection? = null,
                               bannerAttempt: Int? = null,
                               itemId: String? = null,
                               itemName: String? = null,
    ) {
        // Sends Pricing Screen View. Free Trial is always the false text. Sale treats null and
        // empty alike and sends the false text, whereas the IAP methods send an empty sale as is.
        val event = "Pricing Screen View"
        val properties = JSONObject()
        try {
            properties.put("Entry Point", entryPoint.entryPointName)
            properties.put("Free Trial", false.toString().titleCaseFirstChar())
            properties.put("Sale", if (sale.isNullOrEmpty()) false.toString().titleCaseFirstChar() else sale)
            // Item lock fields apply only for ITEM_LOCK, each only when given. Home Screen Section
            // additionally needs an item lock entry point of HOME.
            if (entryPoint == AnalyticsEntryPoints.ITEM_LOCK) {
                itemLockType?.let { properties.put("Item Lock Type", it.type) }
                itemId?.let { properties.put("Item Id", it) }
                itemName?.let { properties.put("Item Name", it) }
                itemLockEntryPoint?.let {
                    properties.put("Item Lock Entry Point", it.entryPointName)
                }
                if (itemLockEntryPoint == AnalyticsEntryPoints.HOME) {
                    homeScreenSection?.let { section -> properties.put("Home Screen Section", section.section) }
                }
            }
            // Banner Attempt applies only to the PRICING_BANNER entry point.
            if (entryPoint == AnalyticsEntryPoints.PRICING_BANNER) {
                bannerAttempt?.let { properties.put("Banner Attempt", it) }
            }
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackPricingScreenView() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    fun trackPricingScreenClose(entryPoint: AnalyticsEntryPoints, iapComplete: Boolean, scroll: Float,
                                proPlanToggleClicked: Boolean,
                                businessPlanToggleClicked: Boolean,
                                socialMetricsAnimationActivated: Boolean,
                                reviewsScreensViewedCount: Int,
                                faqClicked: List<String>, contactUs: Boolean,
                                contactUsEntryPoint: String?, sale: String?,
                                itemLockType: AnalyticsItemType? = null,
                                itemLockTypeEntryPoint: AnalyticsEntryPoints? = null,
                                homeScreenSection: HomeScreenSection? = null,
                                plan: String? = null,
                                subscription: String? = null,
    ) {
        // Sends Pricing Screen Close with the screen's interaction flags and FAQ data, plus plan
        // and subscription after a purchase.
        val event = "Pricing Screen Close"
        val properties = JSONObject()
        try {
            properties.put("Entry Point", entryPoint.entryPointName)
            properties.put("IAP Complete", iapComplete.toString().titleCaseFirstChar())
            // Scroll is clamped to 0..100: 135.5 sends 100, -3 sends 0, and 42.7 passes unchanged.
            // The clamped ends go as Int and other values as Float.
            properties.put("Scroll", if (scroll > 100) 100 else if (scroll < 0) 0 else scroll)
            properties.put("Sale", sale ?: false.toString().titleCaseFirstChar())
            properties.put("Pro Plan Toggle Clicked", proPlanToggleClicked.toString().titleCaseFirstChar())
            properties.put("Business Plan Toggle Clicked", businessPlanToggleClicked.toString().titleCaseFirstChar())
            properties.put("Social Metrics Animation Activated", socialMetricsAnimationActivated.toString().titleCaseFirstChar())
            properties.put("Reviews Screens Viewed Count", reviewsScreensViewedCount)
            properties.put("Contact Us ", contactUs.toString().titleCaseFirstChar())
            // Contact Us Entry Point is sent only after a contact. On Android a null value removes
            // the key, so a null entry point leaves it absent.
            if (contactUs) {
                properties.put("Contact Us Entry Point", contactUsEntryPoint)
            }

            // FAQ data is omitted entirely when nothing was clicked, unlike trackFaq, which always
            // sends both.
            if (faqClicked.isNotEmpty()) {
                properties.put("FAQ Clicked", JSONArray(faqClicked))
                properties.put("FAQ Count", faqClicked.size)
            }

            // Plan and Subscription are sent only when a purchase completed. Null values leave
            // them out.
            if (iapComplete) {
                properties.put("Plan", plan)
                properties.put("Subscription", subscription)
            }

            // Item lock fields apply for ITEM_LOCK, and Home Screen Section only when the item
            // lock entry point is HOME.
            if (entryPoint == AnalyticsEntryPoints.ITEM_LOCK) {
                itemLockType?.let { properties.put("Item Lock Type", it.type) }
                itemLockTypeEntryPoint?.let {
                    properties.put("Item Lock Entry Point", it.entryPointName)
                }
                if (itemLockTypeEntryPoint == AnalyticsEntryPoints.HOME) {
                    homeScreenSection?.let { section -> properties.put("Home Screen Section", section.section) }
                }
            }
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackPricingScreenClose() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Sends Pricing Banner Click. Title and subtitle are sent only when given, and a null or empty
     * sale is sent as the false text.
     */
    fun trackPricingBannerClick(
        sale: String?,
        bannerAttempt: Int,
        bannerHoursInterval: Int,
        bannerTitle: String? = null,
        bannerSubtitle: String? = null,
    ) {
        val event = "Pricing Banner Click"
        val properties = JSONObject()
        try {
            properties.put("Banner Attempt", bannerAttempt)
            properties.put("Banner Hours Interval", bannerHoursInterval)
            bannerTitle?.let { properties.put("Banner Title", it) }
            bannerSubtitle?.let { properties.put("Banner Subtitle", it) }
            properties.put("Sale", if (sale.isNullOrEmpty()) false.toString().titleCaseFirstChar() else sale)
        } catch (e: Exception) {
            App.app.logger.e(TAG, "trackPricingBannerClick() -> error: ${e.message}", e)
        }
        App.app.mixpanelManager.trackEvent(event, properties)
    }

    /**
     * Public text constants for contact-us entry point values, kept beside the methods that take a
     * contactUsEntryPoint string.
     */
    const val CONTACT_US_ENTRY_POINT_QUESTION = "Q"
    const val CONTACT_US_ENTRY_POINT_MAIN = "Main Screen"
    /**
     * Placeholder text sent above for an empty preference or filter list and for a zero filter
     * count.
     */
    const val NONE = "None"
}
