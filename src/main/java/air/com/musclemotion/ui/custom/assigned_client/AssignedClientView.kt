/*
 * Shows a client's name and a circular avatar inside a vertical LinearLayout that inflates its own
 * binding. The avatar comes either from a string source loaded through loadWithCaching or from a
 * drawable resource. Both avatar setters drive the same progress view. The string path shows it
 * when the request starts and hides it on error or success. The resource path hides it at once.
 */
package air.com.musclemotion.ui.custom.assigned_client

import air.com.musclemotion.R
import air.com.musclemotion.databinding.CustomAssignedClientsViewBinding
import air.com.musclemotion.utils.extensions.loadWithCaching

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation

class AssignedClientView : LinearLayout {

    private lateinit var binding: CustomAssignedClientsViewBinding

    constructor(context: Context?) : super(context) {initView()}

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {initView()}

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {initView()}

    private fun initView() {
        // Passing true attaches the inflated layout as children of this LinearLayout; every
        // constructor calls this, so binding is set before any setter can run.
        binding = CustomAssignedClientsViewBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
    }

    fun setAvatar(avatar: String?) {
        // The placeholder and error drawable are the same profile holder, so a null or failing
        // source still ends showing that image, cropped to a circle like a loaded avatar.
        binding.avatarView.loadWithCaching(avatar) {
            transformations(CircleCropTransformation())
            placeholder(R.drawable.ic_profile_holder)
            error(R.drawable.ic_profile_holder)
            listener(object : ImageRequest.Listener {
                override fun onStart(request: ImageRequest) {
                    binding.avatarProgress.visibility = View.VISIBLE
                }

                override fun onCancel(request: ImageRequest) {}

                override fun onError(request: ImageRequest, result: ErrorResult) {
                    binding.avatarProgress.visibility = View.GONE
                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    binding.avatarProgress.visibility = View.GONE
                }
            })
        }
    }

    fun setName(name: String?) {
        binding.nameView.text = name
    }


    /**
     * This overload skips the image loader, so no listener will ever hide the progress view; it is
     * hidden here directly before the drawable is set.
     */
    fun setAvatar(@DrawableRes avatar: Int) {
        binding.avatarProgress.visibility = View.GONE
        binding.avatarView.setImageDrawable(ContextCompat.getDrawable(context, avatar))
    }
}
