/*
 * Shows one Screen's picture, header and subheader. createFragment stores the Screen in the
 * arguments Bundle under SCREEN_KEY. onCreateView inflates the layout, then onViewCreated reads
 * the Screen back and hands it to showScreen. showScreen sets both texts at once and has Glide
 * load the drawable that getImageResource picks from image_index.
 */
package air.com.musclemotion.view.fragments

import air.com.musclemotion.R
import air.com.musclemotion.entities.Screen
import air.com.musclemotion.view.custom.RobotoTextView
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class IncentiveOptionFragment : Fragment() {

  private fun showScreen(screen: Screen) {
    // Glide delivers the drawable later, so the callback sets the image only if the fragment is
    // still visible when it arrives.
    Glide.with(requireContext()).load(getImageResource(screen.image_index)).into(object : SimpleTarget<Drawable>(){
      override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        if (isVisible) {
          requireView().findViewById<AppCompatImageView>(R.id.optionImage)!!.setImageDrawable(resource)
        }
      }
    })
    requireView().findViewById<RobotoTextView>(R.id.headerTextView)!!.text = screen.header
    requireView().findViewById<RobotoTextView>(R.id.subHeaderTextView)!!.text = screen.subheader
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.incentive_option_layout, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // If the key is missing, showScreen is skipped and the views keep whatever the layout defines.
    if (arguments?.containsKey(SCREEN_KEY) == true) {
      showScreen(requireArguments().getSerializable(SCREEN_KEY) as Screen)
    }
  }

  /**
   * Indexes 0 to 8 map one-to-one onto option_1 to option_9, so 3 gives option_4. Any other index
   * returns -1.
   */
  @DrawableRes
  private fun getImageResource(pictureIndex: Int): Int {
    //TODO Replace with array, how this stupid construction write
    return when (pictureIndex) {
      0 -> R.drawable.option_1
      1 -> R.drawable.option_2
      2 -> R.drawable.option_3
      3 -> R.drawable.option_4
      4 -> R.drawable.option_5
      5 -> R.drawable.option_6
      6 -> R.drawable.option_7
      7 -> R.drawable.option_8
      8 -> R.drawable.option_9
      else -> -1
    }
  }

  companion object {

    const val SCREEN_KEY = "option_key"

    /**
     * The Screen goes into the arguments Bundle instead of a constructor parameter because the
     * framework keeps arguments when it recreates the fragment.
     */
    fun createFragment(screen: Screen): IncentiveOptionFragment {
      val fragment = IncentiveOptionFragment()
      fragment.arguments = Bundle().apply {
        putSerializable(SCREEN_KEY, screen)
      }

      return fragment
    }
  }

}
