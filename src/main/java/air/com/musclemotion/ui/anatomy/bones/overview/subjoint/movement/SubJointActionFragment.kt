/*
 * Builds a page fragment that carries a plane id in its arguments: newInstance puts the id into a
 * Bundle, onCreate copies it into planeId, and onCreateView inflates the view binding that
 * onViewCreated then sets up. The view model is looked up through the parent fragment, which must
 * implement ParentFragmentCallback, or the cast throws when viewModel is first read.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint.movement

import air.com.musclemotion.databinding.FragmentSubJointActionBinding
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.ParentFragmentCallback
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointSharedViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubJointActionFragment : Hilt_SubJointActionFragment() {

    /**
     * Stays empty when the arguments lack the plane id.
     */
    private var planeId: String = ""

    // Shared with the parent fragment that hosts the sub joint pages
    private val viewModel: SubJointSharedViewModel by viewModels({ (requireParentFragment() as ParentFragmentCallback).parentFragment() })

    private lateinit var binding: FragmentSubJointActionBinding

    companion object {

        private const val PLANE_ID = "plane_id"

        /**
         * The framework restores arguments when it recreates the fragment, so the id survives
         * configuration changes and process recreation.
         */
        fun newInstance(planeId: String): SubJointActionFragment {
            return SubJointActionFragment().apply {
                arguments = Bundle().apply {
                    putString(PLANE_ID, planeId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseArgs()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSubJointActionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerViewAdapter()
        configSwipeContainer()
    }

    private fun initRecyclerViewAdapter() {
    }

    private fun configSwipeContainer() {
    }

    private fun parseArgs() {
        arguments?.getString(PLANE_ID)?.let {
            planeId = it
        }
    }
}
