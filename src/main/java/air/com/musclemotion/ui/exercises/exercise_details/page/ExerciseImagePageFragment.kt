/*
 * Displays a single image, loaded from a URL, with a progress indicator while it loads.
 * newInstance puts the URL in the fragment's arguments, and onCreate reads it back. onCreateView
 * inflates the binding, then onViewCreated starts the load. The load's callbacks show the
 * indicator when it starts and hide it on cancel, error or success.
 */
package air.com.musclemotion.ui.exercises.exercise_details.page

import air.com.musclemotion.databinding.FragmentFullImageBinding
import air.com.musclemotion.utils.extensions.loadWithCaching
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

class ExerciseImagePageFragment :Fragment()  {

    companion object {
        /**
         * Shared by newInstance and onCreate, so the URL survives when the framework recreates the
         * fragment.
         */
        private const val KEY_IMAGE_URL = "key_image_url"

        fun newInstance(imageUrl: String) : ExerciseImagePageFragment {

            val fragment = ExerciseImagePageFragment()

            val bundle = Bundle()
            bundle.putString(KEY_IMAGE_URL, imageUrl)

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set only in onCreateView; any earlier access throws.
     */
    private lateinit var binding : FragmentFullImageBinding
    private var imageUrl : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays null if the fragment was made without newInstance.
        imageUrl = arguments?.getString(KEY_IMAGE_URL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFullImageBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showImage()

    }

    private fun showImage() = with(binding){
        // Runs after inflation because binding is lateinit.
        zoomageImageView.loadWithCaching(imageUrl) {
            listener(
                onStart = {
                    showProgress()
                },
                onCancel = {
                    hideProgress()
                },
                onError = { _, _ ->
                    hideProgress()
                },
                onSuccess = { _, _ ->
                    hideProgress()
                },
            )
        }
    }

    internal fun showProgress() = with(binding){
        imageProgress.isVisible = true
    }

    internal fun hideProgress() = with(binding){
        imageProgress.isVisible = false
    }
}
