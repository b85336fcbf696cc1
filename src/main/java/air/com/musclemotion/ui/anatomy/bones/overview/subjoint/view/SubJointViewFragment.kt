/*
 * Loads into this fragment's image view whatever image URL a view model shared with the parent
 * fragment emits, and shows a progress indicator while each load runs. onCreateView creates the
 * binding, then onViewCreated starts collecting the URL flow, so the binding is set before any
 * collected value touches it. Each emitted URL builds and enqueues a new Coil request whose
 * listener shows the indicator on start and hides it on cancel, success or error.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint.view

import air.com.musclemotion.databinding.FragmentSubjointViewBinding
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointSharedViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import kotlinx.coroutines.launch

class SubJointViewFragment : Fragment() {

    /**
     * Scoped to the parent fragment so that it shares one instance with the parent;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val viewModel: SubJointSharedViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Set in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSubjointViewBinding

    fun changeImageProgressVisibility(isVisible: Boolean) {
        binding.imageProgress.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun configImageDataListener() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.imageUrl.collect {
                val imageLoader = Coil.imageLoader(binding.zoomageImageView.context)
                val request = ImageRequest.Builder(binding.zoomageImageView.context)
                    .data(it)
                    .target(binding.zoomageImageView)
                    .listener(object : ImageRequest.Listener {
                        override fun onStart(request: ImageRequest) {
                            changeImageProgressVisibility(true)
                        }

                        override fun onCancel(request: ImageRequest) {
                            changeImageProgressVisibility(false)
                        }

                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                            changeImageProgressVisibility(false)
                        }

                        override fun onError(request: ImageRequest, result: ErrorResult) {
                            changeImageProgressVisibility(false)
                        }
                    }).build()
                // Enqueued loads run asynchronously; only the listener callbacks above change the
                // indicator.
                imageLoader.enqueue(request)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubjointViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configImageDataListener()
    }

}
