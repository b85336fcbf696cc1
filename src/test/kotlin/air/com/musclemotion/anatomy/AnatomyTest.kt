package air.com.musclemotion.anatomy

import air.com.musclemotion.AppDriver
import air.com.musclemotion.MainActivity
import air.com.musclemotion.R
import air.com.musclemotion.ui.anatomy.AnatomyFragment
import air.com.musclemotion.ui.anatomy.bottom_sheet.item_info.ItemInfoBottomSheetFragment
import air.com.musclemotion.ui.theory.video.player.VideoPlayerFragment
import air.com.musclemotion.workout.backendCall
import androidx.fragment.app.FragmentManager
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * The anatomy tab: the body model's items (muscle, bone, joint) from the backend, their info sheet,
 * overviews, videos and exercises. Filament draws nothing here and its pick always misses, so an
 * item is picked as the model's click callback does it: the view model selects its entity name.
 */
@RunWith(RobolectricTestRunner::class)
class AnatomyTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()

        /** Shown texts under [root]. */
        fun texts(root: View): List<String> = when {
            root is TextView && root.isShown -> listOf(root.text.toString())
            root is ViewGroup && root.isShown -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
            else -> emptyList()
        }

        /** Taps the shown text [text]: the nearest clickable view holding it. */
        fun tap(root: View, text: String): Boolean {
            if (root is TextView && root.isShown && root.text.toString() == text) {
                var v: View? = root
                while (v != null && !v.isClickable) v = v.parent as? View
                return v?.performClick() ?: false
            }
            return root is ViewGroup && (0 until root.childCount).any { tap(root.getChildAt(it), text) }
        }

        /** Logs in as a new user and opens the anatomy tab once its model items are cached. */
        fun openAnatomy(email: String): Pair<MainActivity, AnatomyFragment> {
            AppDriver.signUp(server, email, "secret1")
            val activity = AppDriver.launch(server)
            assertTrue(AppDriver.logIn(activity, email, "secret1"))
            AppDriver.tab(activity, "Anatomy")
            assertTrue(AppDriver.waitFor(activity, R.id.AnatomyFragment))
            val anatomy = AppDriver.current(activity) as AnatomyFragment
            assertTrue(AppDriver.runUntil { anatomy.viewModel.isSelectedItemValid("_B_3_Humerus_R") })
            return activity to anatomy
        }

        /**
         * Picks [entity] as the model's click callback does. A mode switch clears the pick in a
         * coroutine of its own that may land after this one, so the pick is made again (as a user
         * taps again) until the sheet shows it.
         */
        fun pick(anatomy: AnatomyFragment, entity: String) = assertTrue(AppDriver.runUntil {
            if (anatomy.viewModel.selectedItem.value != entity) anatomy.viewModel.selectItem(entity)
            anatomy.viewModel.selected3DModelItem?.model3dId == entity && anatomy.binding.tvItemName.isShown
        })

        /** Taps a mode button and waits until the screen shows that mode. */
        fun mode(button: View) {
            button.performClick()
            assertTrue(AppDriver.runUntil { button.isSelected })
        }

        /** The media a video player under [fm] has loaded and is ready to play. */
        fun playing(fm: FragmentManager): String? = fm.fragments.firstNotNullOfOrNull {
            (it as? VideoPlayerFragment)?.viewModel?.getVideoPlayer()?.takeIf { p -> p.playbackState == Player.STATE_READY }?.currentMediaItem?.localConfiguration?.uri?.toString()
                ?: playing(it.childFragmentManager)
        }

        fun shows(activity: MainActivity, text: String) = AppDriver.runUntil { text in texts(activity.window.decorView) }
    }

    /** The model's render loop posts a frame callback every frame: vsync follows the test's clock. */
    @Before
    fun vsyncOnTheClock() = ShadowChoreographer.setPaused(true)

    @Test
    fun pickedMuscleOpensItsOverviewAndPlaysAnActionVideo() {
        val (activity, anatomy) = openAnatomy("muscle@example.com")
        pick(anatomy, "_M_12_1_Long_Head_R")
        assertEquals("Biceps Brachii", anatomy.binding.tvItemName.text.toString())
        AppDriver.icon(anatomy.binding.buttonSpeaker).performClick()
        assertTrue(anatomy.binding.buttonExercises.isShown)

        anatomy.binding.buttonLearnMore.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.muscularOverviewFragment))
        assertTrue(shows(activity, "Supraglenoid tubercle of the scapula"))
        assertTrue(shows(activity, "Radial tuberosity"))

        assertTrue(tap(activity.window.decorView, "Movements"))
        assertTrue(shows(activity, "Elbow flexion"))
        // The first action opens expanded: a tap collapses it, a second one expands it again.
        assertTrue(tap(activity.window.decorView, "Elbow flexion"))
        assertTrue(AppDriver.runUntil { activity.findViewById<View>(R.id.video_layout)?.isShown == false })
        assertTrue(tap(activity.window.decorView, "Elbow flexion"))
        // The expanded action plays its videos in the row; the video keeps its size once the player's controls hide.
        assertTrue(AppDriver.runUntil { playing(AppDriver.current(activity)!!.childFragmentManager)?.endsWith("files/biceps-elbow-flexion.mp4") == true })
        val video = activity.findViewById<View>(R.id.vide_view_pager)!!
        assertTrue(AppDriver.runUntil { video.isShown && video.findViewById<View>(R.id.exo_controller)?.isShown == false })
        assertTrue(video.height >= video.width / 2)
    }

    @Test
    fun pickedBoneOpensItsOverview() {
        val (activity, anatomy) = openAnatomy("bone@example.com")
        mode(anatomy.binding.buttonModeBone)
        pick(anatomy, "_B_3_Humerus_R")
        assertFalse(anatomy.binding.buttonExercises.isShown)
        anatomy.binding.buttonLearnMore.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.boneOverviewFragment))
        assertTrue(shows(activity, "Humerus"))
        // The bone's video fills the screen under its name, ready to turn the bone.
        val video = activity.findViewById<StyledPlayerView>(R.id.video_player)!!
        assertTrue(AppDriver.runUntil { video.player?.playbackState == Player.STATE_READY && video.isShown && video.width > 0 && video.height >= video.width / 2 })
    }

    /** A muscle and a bone keep their own update times: once the server's muscles and bones change, one opened before is fetched again, though the previews took the change first. */
    @Test
    fun aChangeOnTheServerRefetchesAMuscleAndABoneOpenedBefore() {
        val (activity, anatomy) = openAnatomy("refresh@example.com")
        // The server lists what the user opened last first.
        fun lastOpened() = JSONObject(backendCall(server, "GET", "homescreen")).getJSONArray("recentlyViewed").getJSONObject(0).getString("dbid")
        fun open(entity: String, overview: Int, text: String) {
            pick(anatomy, entity)
            anatomy.binding.buttonLearnMore.performClick()
            assertTrue(AppDriver.waitFor(activity, overview))
            assertTrue(shows(activity, text))
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(AppDriver.waitFor(activity, R.id.AnatomyFragment))
        }
        assertTrue(AppDriver.runUntil { !activity.isDataPrecacheWorking() })
        open("_M_12_1_Long_Head_R", R.id.muscularOverviewFragment, "Radial tuberosity")
        mode(anatomy.binding.buttonModeBone)
        open("_B_3_Humerus_R", R.id.boneOverviewFragment, "Humerus")
        // The user watches an exercise on another device; then the server's muscles and bones change and the app caches again.
        backendCall(server, "GET", "video_with_details/exercises/barbell-curl")
        assertEquals("exercise/barbell-curl", lastOpened())
        server.refresh("muscular/submuscles")
        server.refresh("skeletal/bones")
        activity.startDataPrecache()
        assertTrue(AppDriver.runUntil { !activity.isDataPrecacheWorking() })

        open("_B_3_Humerus_R", R.id.boneOverviewFragment, "Humerus")
        assertTrue(AppDriver.runUntil { lastOpened() == "skeletal/id_bone_3" })
        mode(anatomy.binding.buttonModeMuscle)
        open("_M_12_1_Long_Head_R", R.id.muscularOverviewFragment, "Radial tuberosity")
        assertTrue(AppDriver.runUntil { lastOpened() == "muscular/12" })
    }

    /** The sub-joint overview: its Movement tab lists the plane's actions, the first one expanded plays its video; its Muscles box lists the movement's muscles. */
    @Test
    fun pickedJointOpensItsMovementVideo() {
        val (activity, anatomy) = openAnatomy("joint@example.com")
        mode(anatomy.binding.buttonModeJoint)
        pick(anatomy, "_J_7_Elbow_R")
        anatomy.binding.buttonLearnMore.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.subJointFragment))
        assertTrue(shows(activity, "Elbow Joint"))
        assertTrue(AppDriver.runUntil { tap(activity.window.decorView, "Movement") })
        assertTrue(shows(activity, "Flexion"))
        assertTrue(AppDriver.runUntil { playing(AppDriver.current(activity)!!.childFragmentManager)?.endsWith("files/elbow-flexion.mp4") == true })
        // The movement's Muscles box lists the muscles that move it; a muscle's arrow opens its overview.
        AppDriver.clickableShown(activity.findViewById<View>(R.id.rv_sub_joint_movement)!!, "Muscles").performClick()
        assertTrue(shows(activity, "Biceps Brachii"))
        // Opening the Muscles box folds the movement's videos away, leaving no blank pager space in the row.
        val pager = activity.findViewById<View>(R.id.vide_view_pager)!!
        assertTrue(AppDriver.runUntil { generateSequence(pager) { it.parent as? View }.any { it.visibility == View.GONE } })
        AppDriver.tappable(activity.findViewById<View>(R.id.button_arrow)!!).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.muscularOverviewFragment))
    }

    /** The layers button opens the layer steps: minus peels the outer layer off, plus puts it back; below the free layers pricing opens. */
    @Test
    fun layerStepsPeelTheFreeLayersThenOpenPricing() {
        val (activity, anatomy) = openAnatomy("layers@example.com")
        AppDriver.icon(anatomy.binding.buttonLayers).performClick()
        AppDriver.icon(anatomy.binding.buttonLayerMinus).performClick()
        assertTrue(shows(activity, "Layer 7"))
        AppDriver.icon(anatomy.binding.buttonLayerPlus).performClick()
        assertTrue(shows(activity, "Layer 8"))
        anatomy.binding.buttonLayerMinus.performClick()
        anatomy.binding.buttonLayerMinus.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.pricingFragment))
    }

    @Test
    fun exercisesButtonOpensTheMusclesExercises() {
        val (activity, anatomy) = openAnatomy("muscle-exercises@example.com")
        // The muscle's exercises are read from those the start caches.
        assertTrue(AppDriver.runUntil { !activity.isDataPrecacheWorking() })
        pick(anatomy, "_M_12_1_Long_Head_R")
        anatomy.binding.buttonExercises.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.MuscleExercisesFragment))
        assertTrue(shows(activity, "Barbell Curl"))
    }

    /** A tap on an entity the model list does not know clears the pick; a free user's locked item opens pricing. */
    @Test
    fun lockedItemOpensPricingAndAMissClearsThePick() {
        val (activity, anatomy) = openAnatomy("locked@example.com")
        pick(anatomy, "_M_12_1_Long_Head_R")
        assertFalse(anatomy.viewModel.isSelectedItemValid("_M_999_Unknown"))
        anatomy.viewModel.selectItem(null)
        assertTrue(AppDriver.runUntil { !anatomy.binding.tvItemName.isShown || anatomy.viewModel.selectedItem.value == null })

        pick(anatomy, "_M_101_3_Sternal_Head_R")
        AppDriver.tappable(anatomy.binding.ivLock)
        anatomy.binding.buttonLearnMore.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.pricingFragment))
    }

    /** In full screen a pick opens the full-screen sheet: a muscle's name, Exercises and overview, a bone's name alone, a locked item's lock whose hint opens pricing. */
    @Test
    fun fullScreenSheetFollowsThePick() {
        val (activity, anatomy) = openAnatomy("full-screen@example.com")
        // The sheet reads the item previews that the log-in caches.
        assertTrue(AppDriver.runUntil { !activity.isDataPrecacheWorking() })
        AppDriver.tappable(anatomy.binding.buttonFullScreen).performClick()
        val tagged = { anatomy.childFragmentManager.findFragmentByTag(ItemInfoBottomSheetFragment.TAG) as? ItemInfoBottomSheetFragment }
        val sheet = { tagged()?.dialog?.window?.decorView }
        fun show(entity: String, name: String) = assertTrue(AppDriver.runUntil {
            if (anatomy.viewModel.selectedItem.value != entity) anatomy.viewModel.selectItem(entity)
            sheet()?.let { name in texts(it) } == true
        })
        show("_M_12_1_Long_Head_R", "Biceps Brachii")
        AppDriver.clickableShown(sheet()!!, "Exercises")
        AppDriver.clickableShown(sheet()!!, "Learn more").performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.muscularOverviewFragment))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppDriver.waitFor(activity, R.id.AnatomyFragment))
        // Back on the model, the sheet left open for the overview closes.
        assertTrue(AppDriver.runUntil { tagged() == null })

        show("_B_3_Humerus_R", "Humerus")
        assertFalse("Exercises" in texts(sheet()!!))
        show("_M_101_3_Sternal_Head_R", "Pectoralis Major")
        AppDriver.tappable(sheet()!!.requireViewById<View>(R.id.iv_lock))
        AppDriver.clickableShown(sheet()!!, activity.getString(R.string.lock_muscle_message)).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.pricingFragment))
    }
}
