package air.com.musclemotion.ui.settings.my_profile

import air.com.musclemotion.common.Logger
import air.com.musclemotion.utils.AppUtils
import android.content.Context
import java.io.File
import okhttp3.MultipartBody

// Turns the picked image file into a multipart part and sends it as the new avatar.
internal suspend fun File.uploadAvatar(fragment: MyProfileFragment) {
    val file = File(absolutePath)
    val logger: Logger = fragment.logger
    // requireContext throws if the fragment is not attached, so call this only while it is
    // attached.
    val context: Context = fragment.requireContext()
    val part: MultipartBody.Part = AppUtils.prepareAvatarResource(file.absolutePath)
    fragment.viewModel.updateAvatar(part)
}
