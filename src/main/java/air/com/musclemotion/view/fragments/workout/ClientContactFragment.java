/*
 * Lets a user enter a new client's name, email and phone and choose an avatar photo from the
 * camera or the gallery. onViewCreated binds the views and sends every text edit to the presenter,
 * which answers through the IClientContactVA methods that toggle the action button, show the
 * avatar or an error, and open the client data screen. Tapping the avatar leads to selectPicture,
 * then showChooserDialog, which may first ask for storage permission and resume from
 * onRequestPermissionsResult. The chosen picture comes back in onActivityResult as a file path for
 * uploadPhoto. mCurrentPhotoPath and cameraImageUri carry the capture target from the moment the
 * camera is launched until its result arrives.
 */
package air.com.musclemotion.view.fragments.workout;

import app.ui.workout.events.ContactPickerDialogListener;
import app.ui.workout.events.SaveNewClientClickListener;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IClientContactPA;
import air.com.musclemotion.interfaces.view.IClientContactVA;
import air.com.musclemotion.interfaces.workout.IEventActivityListener;
import air.com.musclemotion.presenter.ClientContactPresenter;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.workout.ContextMenuBuilder;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.util.AppHelpers;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ClientContactFragment<VA extends IClientContactPA.VA, L extends IEventActivityListener>
        extends BaseEventActivityListenerToolbarFragment
        implements IClientContactVA {

    /**
     * Each request code is distinct so onActivityResult and onRequestPermissionsResult can tell
     * camera, gallery and permission replies apart.
     */
    private static final int CAMERA_CAPTURE = 10100;
    private static final int GALLERY_CAPTURE = 10101;
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 10111;
    /**
     * Bundle key under which mCurrentPhotoPath is kept, so the capture path survives the fragment
     * being recreated while the camera app is in front.
     */
    private static final String KEY_PHOTO_PATH = "current_photo_path";

    private ImageView avatarView;
    private TextView avatarTextView;
    private View avatarProgress;
    private LinearLayout coordinator;
    /**
     * These three fields are public, unlike the other views, so other classes can reach the input
     * fields directly.
     */
    public EditText nameInput;
    public EditText emailInput;
    public EditText phoneInput;
    @Nullable private TextView actionBtn;

    /**
     * Absolute path of the newest file made by createImageFile; on API 24 and above it is read
     * back when the camera returns.
     */
    private String mCurrentPhotoPath;

    private static String getRandomPictureName() {
        // Name is the current time in milliseconds plus ".png", so two calls in the same
        // millisecond give the same name.
        return System.currentTimeMillis() + ".png";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the pending capture path written by onSaveInstanceState; without it a
            // recreated fragment would lose the photo taken on API 24 and above.
            mCurrentPhotoPath = savedInstanceState.getString(KEY_PHOTO_PATH);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_PHOTO_PATH, mCurrentPhotoPath);
    }

    private File createImageFile() {
        // Locale.US keeps the timestamp digits ASCII whatever the device language is.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = AppHelpers.concatThree(
                "JPEG_", timeStamp, "_");
        File dir = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "Camera");
        // The mkdirs result is ignored; if the directory cannot be made, createTempFile throws and
        // the IOException branch below handles it.
        dir.mkdirs();
        File image = null;
        try {
            // createTempFile puts random characters between prefix and suffix, so files made in
            // the same second still get distinct names.
            image = File.createTempFile(imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    dir      /* directory */);
        } catch (IOException e) {
            // On failure the method returns null and mCurrentPhotoPath keeps whatever value it had
            // before.
            Logger.e(ClientContactFragment.class.getSimpleName(), e.getMessage());
        }

        if (image != null) {
            mCurrentPhotoPath = image.getAbsolutePath();
        }
        return image;
    }

    @Nullable
    private Uri getUri() {
        if (getActivity() == null) {
            return null;
        }
        // Makes a new file through createImageFile, so mCurrentPhotoPath ends up pointing at the
        // file this URI names; getUriForFile throws IllegalArgumentException if the file lies
        // outside the paths set up for that provider authority.
        return FileProvider.getUriForFile(getActivity(),
                getActivity().getPackageName() + ".provider",
                createImageFile());
    }

    @Override
    public void showError(@Nullable AppError error) {
        // A null error is ignored; otherwise its message shows briefly in a Snackbar anchored to
        // the coordinator view.
        if (error != null) {
            Snackbar.make(coordinator, error.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public String getTagName() {
        return ClientContactFragment.class.getSimpleName();
    }

    @Override
    public IBasePA.VA createPresenter() {
        return new ClientContactPresenter(this);
    }

    private SpannableStringBuilder prepareMandatoryHint(String hint) {
        // Appends a red-free asterisk after a space: for a joined hint of length 5, start is 5 and
        // end is 6, so the colour span covers only the asterisk.
        hint = AppHelpers.concatStrings(hint, " ");
        final SpannableStringBuilder hintBuilder = new SpannableStringBuilder();
        hintBuilder.append(hint);

        int start = hintBuilder.length();
        hintBuilder.append("*");
        int end = hintBuilder.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the asterisk from taking
        // the yellow colour.
        hintBuilder.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(getActivity(), R.color.workout_yellow)),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return hintBuilder;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.client_contact_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        coordinator = view.findViewById(R.id.coordinator);
        avatarView = view.findViewById(R.id.avatar);
        // The avatar image and its caption both open the same picture flow.
        avatarView.setOnClickListener(v -> selectPicture());
        avatarProgress = view.findViewById(R.id.avatarProgress);
        avatarTextView = view.findViewById(R.id.avatarTextView);
        avatarTextView.setOnClickListener(v -> selectPicture());

        // The layout may have no action button, so it stays nullable and every later use checks
        // it.
        actionBtn = view.findViewById(R.id.actionButton);
        if (actionBtn != null) {
            actionBtn.setOnClickListener(new SaveNewClientClickListener(this));
        }
        nameInput = view.findViewById(R.id.name_input);
        // Only name and email get the asterisk hint; the phone field keeps whatever hint its
        // layout gives it.
        nameInput.setHint(prepareMandatoryHint(getString(R.string.name)));
        nameInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit sends the whole current text, not the changed range, and is dropped if
                // no presenter exists yet.
                if (getPresenter() != null) {
                    ((IClientContactPA.VA) getPresenter()).nameChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // do nothing
            }
        });

        emailInput = view.findViewById(R.id.email_input);
        emailInput.setHint(prepareMandatoryHint(getString(R.string.email)));
        emailInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (getPresenter() != null) {
                    ((IClientContactPA.VA) getPresenter()).emailChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // do nothing
            }
        });

        phoneInput = view.findViewById(R.id.phone_number_input);
        phoneInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (getPresenter() != null) {
                    ((IClientContactPA.VA) getPresenter()).phoneChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // do nothing
            }
        });

        // Called last, after every view and listener is assigned, so any callback the presenter
        // makes into this view finds the fields set.
        if (getPresenter() != null) {
            ((IClientContactPA.VA) getPresenter()).onViewCreated();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only the first permission in the reply is checked; on denial nothing happens, and the
        // user must tap the avatar again to retry.
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS) { // camera image
            // check for the required WRITE_EXTERNAL_STORAGE permission
            if (permissions.length > 0 && grantResults.length > 0 &&
                    permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) { // received
                // Runs the chooser again now that the permission check inside it will pass.
                showChooserDialog();
            }
        } else {
            // Any other request code goes to the superclass unchanged.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void enableNextButton(boolean enable) {
        if (actionBtn != null) {
            // Enabled, focusable and clickable are switched together so a disabled button cannot
            // be focused or tapped either.
            actionBtn.setEnabled(enable);
            actionBtn.setFocusable(enable);
            actionBtn.setClickable(enable);
        }
    }

    @Override
    public void launchAddClientDataScreen(String clientId) {
        // eventListener is inherited; the host gets the "add_client_data" action with a bundle
        // built from the new client's id.
        eventListener.actionEvent("add_client_data", ClientDataFragment.prepareBundle(clientId));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super still runs first; after that, results that arrive while the fragment is detached
        // are dropped.
        if (getActivity() == null) {
            return;
        }
        switch (requestCode) {
            case CAMERA_CAPTURE:
                if (resultCode == Activity.RESULT_OK) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        // The returned Intent is not read here, because EXTRA_OUTPUT made the
                        // camera write to the file named by mCurrentPhotoPath.
                        if (mCurrentPhotoPath != null) {
                            startUploadingPhoto(mCurrentPhotoPath);
                        }
                    } else {
                        // Before 24, cameraImageUri is a file URI, so its path is the file path.
                        if (cameraImageUri != null) {
                            startUploadingPhoto(cameraImageUri.getPath());
                        }
                    }
                }
                break;
            case GALLERY_CAPTURE:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Uri uri = data.getData();
                        // Asks the content provider for the DATA column, which holds a file path
                        // for MediaStore image rows.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};

                        // Get the cursor
                        Cursor cursor = null;
                        if (uri != null) {
                            cursor = getActivity().getContentResolver()
                                    .query(uri, filePathColumn, null, null, null);
                        }
                        if (cursor != null) {
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            // A provider without a path column, or with no rows, gives no path.
                            if (columnIndex >= 0 && cursor.moveToFirst()) {
                                String imgDecodableString = cursor.getString(columnIndex);
                                if (imgDecodableString != null) {
                                    startUploadingPhoto(imgDecodableString);
                                }
                            }

                            // The cursor is closed whether or not a path was found.
                            cursor.close();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    private void selectPicture() {
        if (getActivity() == null) {
            return;
        }
        PackageManager packageManager = getActivity().getPackageManager();
        // Without any camera feature the chooser never opens, so the gallery is not offered
        // either, and the only trace is a log entry.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            showChooserDialog();
        } else {
            Logger.e(ClientContactFragment.class.getSimpleName(), "This device doesn't have camera");
        }
    }

    /**
     * Capture target URI; below API 24 it is a file URI in the external cache, on API 24 and above
     * a FileProvider content URI.
     */
    private Uri cameraImageUri;

    private void showChooserDialog() {
        if (getActivity() == null) {
            return;
        }
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        PackageManager packageManager = getActivity().getPackageManager();
        // On API 24 and above file URIs cannot be passed to another app, so the FileProvider route
        // is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // If no app handles image capture, no output extras are set and listCam below is
            // empty, leaving only the gallery in the dialog.
            if (captureIntent.resolveActivity(packageManager) != null) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_CODE_ASK_PERMISSIONS);
                    // Stops here; the chooser is shown again from onRequestPermissionsResult once
                    // the permission is granted.
                    return;
                }
                File photoFile = createImageFile();
                if (photoFile != null) {
                    // getUri makes its own file, so the path stored in mCurrentPhotoPath matches
                    // the URI handed to the camera.
                    cameraImageUri = getUri();
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                    // Lets the camera app use the content URI through the read grant.
                    captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            }
        } else {
            // No permission check runs on this branch; the file name comes from
            // getRandomPictureName.
            cameraImageUri = Uri.fromFile(
                    new File(getActivity().getExternalCacheDir(), getRandomPictureName()));
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    cameraImageUri);
        }

        // Add the camera intent
        ArrayList<Intent> yourIntentsList = new ArrayList<>();
        ArrayList<String> listName = new ArrayList<>();
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            // Each camera activity gets its own copy of the capture intent bound to that exact
            // component, so every one appears as its own "camera" entry.
            final Intent finalIntent = new Intent(captureIntent);
            finalIntent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            yourIntentsList.add(finalIntent);
            listName.add(getString(R.string.camera));
        }

        // Add the gallery intent
        yourIntentsList.add(galleryIntent);
        // The gallery entry is appended last, so listName and yourIntentsList stay index-aligned
        // with the gallery at the final position.
        listName.add(getString(R.string.gallery));

        // The labels and the intents are handed over in matching order, with a cancel label.
        ContextMenuBuilder.showListDialog(getContext(), listName, getString(R.string.cancel),
                null, new ContactPickerDialogListener(this, yourIntentsList));
    }

    private void startUploadingPhoto(String path) {
        // The path is dropped if the presenter is not yet available.
        if (getPresenter() != null) {
            ((IClientContactPA.VA) getPresenter()).uploadPhoto(path);
        }
    }

    @Override
    public void displayAvatar(String urlString) {
        // The progress view is shown before loading starts and is passed to the Glide helper
        // together with the target image view.
        avatarProgress.setVisibility(View.VISIBLE);
        AppUtils.drawGlideForTraineeAvatar(avatarView, avatarProgress, urlString);
    }

    @Override
    public void displayAvatarText(int stringId) {
        // stringId is a string resource id, not text.
        avatarTextView.setText(stringId);
    }
}
