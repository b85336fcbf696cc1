/*
 * Lets a subclass fragment get an image from a camera app or the gallery, then passes a local file
 * path to the overridable uploadImage hook. checkCameraAndShowChooser is the entry point: if the
 * device reports a camera, showChooserDialog checks storage permission below Android R. It then
 * builds a capture intent that writes to a FileProvider uri and shows one camera entry per
 * matching activity plus a final gallery entry. Results return through the launchers registered as
 * fields. A camera result reads mCurrentPhotoPath, which survives recreation through the saved
 * instance state, while a gallery result resolves a path via MediaStore or copies the picked uri
 * to cache.
 */
package air.com.musclemotion.ui.workout.client_information

import air.com.musclemotion.R
import air.com.musclemotion.common.Logger
import air.com.musclemotion.utils.copyToCache

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint
open class BaseCameraUtilsFragment : Hilt_BaseCameraUtilsFragment() {
    /**
     * Set when the chooser builds the capture intent; the camera result itself is read through
     * mCurrentPhotoPath.
     */
    private var cameraImageUri: Uri? = null
    /**
     * Absolute path of the newest file from createImageFile; reading it before any file was
     * created or restored throws UninitializedPropertyAccessException.
     */
    lateinit var mCurrentPhotoPath: String

    val colon = ": "
    val space = ""

    @Inject
    lateinit var logger: Logger

    /**
     * Launchers are field initializers so they are registered before the fragment is created, as
     * the Activity Result API requires; a denial shows nothing further.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                showChooserDialog()
            }
        }

    /**
     * Photo picker route used on Android R and above; a null uri means the user closed the picker
     * without choosing.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let {
            handleGalleryResult(it)
        }
    }

    /**
     * Legacy ACTION_PICK route; results are handled only when the code is RESULT_OK and data is
     * present.
     */
    private val galleryResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.takeIf { result.resultCode == Activity.RESULT_OK }?.let { handleGalleryResult(it) }
        }

    private val cameraResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) handleCameraResult()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the path so a camera result that arrives after the fragment was recreated still
        // finds its file.
        savedInstanceState?.getString(KEY_PHOTO_PATH)?.let { mCurrentPhotoPath = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Guard needed because the lateinit path stays unset until a file has been created.
        if (::mCurrentPhotoPath.isInitialized) outState.putString(KEY_PHOTO_PATH, mCurrentPhotoPath)
    }

    private fun createImageFile(): File? {
        // createTempFile appends a generated suffix to this prefix, so two calls within the same
        // second still give distinct files.
        val fileName = "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + "_"
        // May be null when external storage is unavailable, and createTempFile then uses the
        // default temporary directory.
        val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        storageDir?.mkdirs()

        var imageFile: File? = null

        // On failure the method returns null and mCurrentPhotoPath keeps its previous value.
        try {
            imageFile = File.createTempFile(fileName, ".jpg", storageDir)
        } catch (e: IOException) {
            logger.e(this::class.java.simpleName, e.message.toString())
        }

        imageFile?.let {
            mCurrentPhotoPath = it.absolutePath
        }

        return imageFile
    }

    /**
     * Each call creates a new file and moves mCurrentPhotoPath to it; the authority must match a
     * FileProvider declared as the package name plus ".provider".
     */
    private fun getUri(): Uri? {
        var photoUri: Uri? = null
        createImageFile()?.let {
            photoUri = FileProvider.getUriForFile(requireActivity(), requireActivity().packageName + ".provider", it)
        }
        return photoUri
    }

    private fun handleCameraResult() {
        uploadImage(mCurrentPhotoPath)
    }

    private fun handleGalleryResult(data: Intent) {
        val currentActivity = activity
        val pictureUri = data.data
        // The legacy DATA column holds a filesystem path; if the column is absent or its value is
        // null, nothing is uploaded.
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)

        if (pictureUri != null && currentActivity != null) {
            @SuppressLint("Recycle") val cursor: Cursor? = currentActivity.contentResolver.query(
                pictureUri, filePathColumn, null, null, null
            )
            cursor?.use {
                val columnIndex = it.getColumnIndex(filePathColumn[0])
                if (columnIndex >= 0 && it.moveToFirst()) {
                    val picturePath: String? = it.getString(columnIndex)
                    picturePath?.let { path -> uploadImage(path) }
                }
            }
        }
    }

    private fun handleGalleryResult(uri: Uri) {
        // A null result from copyToCache skips the upload.
        copyToCache(requireActivity(), uri, logger)?.let { file -> uploadImage(file.absolutePath) }
    }

    private fun launchGallery(intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pickMedia.launch(
                PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build()
            )
        } else {
            galleryResult.launch(intent)
        }
    }

    private fun showChooserDialog() {
        // From Android R the write permission is treated as granted; below it, a missing grant
        // requests it and the launcher callback calls this method again.
        val hasAccessPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) true
            else ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        if (!hasAccessPermission) {
            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            return
        }
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

        val closeIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val pm = requireActivity().packageManager

        // The output uri is attached only when a camera app resolves and a file can be made;
        // getUri then makes the file whose path is in mCurrentPhotoPath when the camera returns.
        if (closeIntent.resolveActivity(pm) != null && createImageFile() != null) {
            cameraImageUri = getUri()
            closeIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
            closeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        val intentsList = ArrayList<Intent>()
        val items = ArrayList<String>()
        // Each resolving camera activity becomes its own explicit intent, all under the same
        // label; with no camera app the list holds only the gallery.
        val resolveInfoList = pm.queryIntentActivities(closeIntent, 0)

        for (resolveInfo in resolveInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            val cameraIntent = Intent(closeIntent)
            cameraIntent.component = ComponentName(packageName, resolveInfo.activityInfo.name)
            intentsList.add(cameraIntent)
            items.add(((getString(R.string.camera))))
        }
        // Gallery must stay last because the click handler treats the last index as gallery, e.g.
        // two camera apps give indices 0 and 1 for cameras and 2 for gallery.
        intentsList.add(pickIntent)
        items.add(getString(R.string.gallery))

        showListDialog(
            requireContext(),
            items,
            getString(R.string.cancel),
            null,
            DialogInterface.OnClickListener { dialog: DialogInterface, i: Int ->
                run {
                    val intent = intentsList[i]
                    if (intentsList.size - 1 == i) launchGallery(intent)
                    else cameraResult.launch(intent)
                }
            })
    }

    private fun showListDialog(
        context: Context,
        items: List<String>?,
        negativeString: String?,
        clickNegative: DialogInterface.OnClickListener?,
        clickItem: DialogInterface.OnClickListener?
    ) {
        // A single-choice list with -1 preselects nothing; tapping an item dismisses the dialog,
        // then forwards its index.
        val materialDesignAlertDialog = AlertDialog
            .Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert)
        materialDesignAlertDialog.setTitle(null)
        val itemsArray: Array<String?>? = items?.toTypedArray<String?>()
        materialDesignAlertDialog.setSingleChoiceItems(
            itemsArray,
            -1
        ) { dialog: DialogInterface, item: Int ->
            dialog.dismiss()
            clickItem?.onClick(dialog, item)
        }
        // Falls back to a literal label when no negative text is given.
        materialDesignAlertDialog.setNegativeButton(negativeString ?: "cancel") { dialog: DialogInterface, negativeItem: Int ->
            clickNegative?.onClick(dialog, negativeItem)
            dialog.dismiss()
        }
        val alert = materialDesignAlertDialog.create()
        alert.show()
    }

    fun checkCameraAndShowChooser() {
        if (requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            showChooserDialog()
        } else {
            // Without a camera, only a log entry is written and no chooser appears, so the gallery
            // is unreachable from here.
            logger.e(this::class.java.simpleName, "This device doesn't have camera")
        }
    }

    /**
     * Subclasses override this to receive the image path; the default does nothing.
     */
    open fun uploadImage(absolutePath: String) {}

    open fun updateAvatarPicture(picture: String) {

    }

    companion object {
        private const val KEY_PHOTO_PATH = "current_photo_path"

        private fun getRandomPictureName(): String {
            return System.currentTimeMillis().toString() + ".png"
        }
    }
}
