/*
 * Mostly stateless static functions, several of which only forward to the Kotlin helpers in
 * AppInfoHelpersKt and LanguageHelperKt. The id helpers strip a "theory_" prefix and cut at the
 * first '_'. getItemIdFromSearch chains them to turn a search result into a tracking id. Images
 * load through Glide with full disk caching from createRequestOptions. The player helpers build an
 * ExoPlayer and HTTP or file data source factories.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.BuildConfig;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.SearchVideoItem;
import air.com.musclemotion.utils.helpers.AppInfoHelpersKt;
import air.com.musclemotion.utils.helpers.LanguageHelperKt;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Static helpers of the old screens: app and device info, ids, text, keyboard, images, players.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /* ------------------------   App and device  ------------------------ */

    public static String getAppVersion() {
        return BuildConfig.VERSION_NAME;
    }

    public static String getOSInfo() {
        return AppInfoHelpersKt.getOSInfo();
    }

    /** The app's name for analytics, e.g. "Strength". */
    public static String getAppNameForEvent() {
        return toTitleCase(BuildConfig.FLAVOR);
    }

    public static String getDefaultLanguage() {
        return LanguageHelperKt.getDefaultLanguage();
    }

    public static boolean canUseMultiLanguages() {
        return LanguageHelperKt.canUseMultiLanguages();
    }

    public static boolean canUseKoreanAndGerman() {
        // True only when both languages are available.
        return LanguageHelperKt.canUseKorean() && LanguageHelperKt.canUseGerman();
    }

    public static int getScreenWidth(Context context) {
        // In pixels, not dp.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Pages kept on each side of the current one in the video pagers. */
    public static int getViewPagerCountOffset() {
        return 1;
    }

    /* ------------------------   Ids and links  ------------------------ */

    /** Drops a video-type suffix: "42_stretching" gives "42". */
    public static String clearId(String id) {
        if (id == null) return null;
        // Only the first '_' counts, so "42_a_b" gives "42". Index 0 or -1 keeps the whole id, so
        // "_42" and "42" are unchanged.
        int index = id.indexOf('_');
        return index > 0 ? id.substring(0, index) : id;
    }

    /** Drops a "theory_" prefix: "theory_42" gives "42". */
    public static String clearIdFromTheory(String id) {
        if (id == null) return null;
        // The match is case-sensitive, so "Theory_42" is unchanged.
        return id.startsWith("theory_") ? id.substring("theory_".length()) : id;
    }

    /** The id a search item is tracked under: the liked video for theory, else the item itself. */
    public static String getItemIdFromSearch(SearchVideoItem item) {
        // Comparing on the literal is null-safe for a missing chapter.
        if ("theory".equals(item.getVideoChapter())) {
            return clearIdFromTheory(item.getLikedVideoId());
        }
        // For example, "theory_42_x" becomes "42_x" and then "42".
        return clearId(clearIdFromTheory(item.getId()));
    }

    /** The analytics name of a search tab (the SearchVideoItem types); "All" for any other. */
    public static String searchTabToText(int tab) {
        // Any value outside these cases, including an all-results tab, gives "All".
        switch (tab) {
            case SearchVideoItem.TYPE_EXERCISE:
                return "Exercises";
            case SearchVideoItem.TYPE_MUSCULAR:
                return "Muscular";
            case SearchVideoItem.TYPE_SKELETAL:
                return "Skeletal";
            case SearchVideoItem.TYPE_THEORY:
                return "Theory";
            case SearchVideoItem.TYPE_POSTURAL:
                return "Postural";
            case SearchVideoItem.TYPE_THERAPEUTIC:
                return "Therapeutic";
            case SearchVideoItem.TYPE_ASANAS:
                return "Asanas";
            case SearchVideoItem.TYPE_MYOFASCIAL:
                return "Myofascial";
            case SearchVideoItem.TYPE_POSTURAL_TESTS:
                return "Postural Tests";
            default:
                return "All";
        }
    }

    public static String getParameterFromUri(Uri uri) {
        return AppInfoHelpersKt.getParameterFromUri(uri);
    }

    /* ------------------------   Text  ------------------------ */

    public static String nullToEmpty(@Nullable String text) {
        return text == null ? "" : text;
    }

    /** "True" or "False", the form analytics properties use. */
    public static String booleanToString(boolean value) {
        return value ? "True" : "False";
    }

    public static String capitalizeFirstLetter(@Nullable String text) {
        if (text == null || text.isEmpty()) return text;
        // Only the first character is upper-cased, in the default locale, and the rest is left as
        // it is. null and "" come back unchanged.
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    /** Each word capitalised, the rest lower case: "PRO plan" gives "Pro Plan". */
    public static String toTitleCase(@Nullable String text) {
        // null gives "" here, while capitalizeFirstLetter returns null.
        if (text == null || text.isEmpty()) return "";
        StringBuilder builder = new StringBuilder();
        // Splits on single spaces. Runs of spaces give empty words that are rejoined, so "a  b"
        // gives "A  B". Trailing spaces are dropped by split.
        for (String word : text.toLowerCase(Locale.getDefault()).split(" ")) {
            if (builder.length() > 0) builder.append(' ');
            builder.append(capitalizeFirstLetter(word));
        }
        return builder.toString();
    }

    /* ------------------------   Views  ------------------------ */

    public static void setViewVisibility(@Nullable View view, int visibility) {
        // Skips the call when the visibility is unchanged; a null view is ignored.
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void hideKeyBoard(@Nullable Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token is used instead.
        hideKeyBoard(view != null ? view : activity.getWindow().getDecorView(), activity);
    }

    public static void hideKeyBoard(@NonNull View view, @NonNull Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and then nothing is hidden.
        if (imm != null) {
            // Flag 0 hides the keyboard however it was shown.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The spacing between the items of the old lists: 8dp under each item. */
    public static RecyclerView.ItemDecoration createApplicationItemDecoration() {
        // Uses the system density, not the context's. For example, 8 dp at density 2.75 rounds to
        // 22 px.
        final int space = Math.round(8 * Resources.getSystem().getDisplayMetrics().density);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // Only the bottom is set, so the last item gets the space too.
                outRect.bottom = space;
            }
        };
    }

    /** Opens a mail app addressed to email. Throws ActivityNotFoundException when none is installed. */
    public static void showEmailApplication(Activity activity, String email, String subject, String text) {
        AppInfoHelpersKt.showEmailApplication(activity, email, subject, text);
    }

    /* ------------------------   Images  ------------------------ */

    public static RequestOptions createRequestOptions() {
        // ALL caches both the original data and the transformed images on disk.
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public static void drawGlide(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).apply(createRequestOptions()).into(imageView);
    }

    /** A circle-cropped avatar with the profile placeholder; the progress shows while it loads. */
    public static void drawGlideForTraineeAvatar(ImageView avatarView, @Nullable final View avatarProgress,
                                                 @Nullable String url) {
        // Shown before the request starts; both listener callbacks hide it again.
        setViewVisibility(avatarProgress, View.VISIBLE);
        // Glide.with on the view's context ties the request to that context's lifecycle.
        Glide.with(avatarView.getContext())
                .load(url)
                .apply(createRequestOptions().circleCrop()
                        .placeholder(R.drawable.ic_profile_holder)
                        .error(R.drawable.ic_profile_holder))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target,
                                                boolean isFirstResource) {
                        setViewVisibility(avatarProgress, View.GONE);
                        // Returning false lets Glide still put the error drawable into the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target,
                                                   @NonNull DataSource dataSource, boolean isFirstResource) {
                        setViewVisibility(avatarProgress, View.GONE);
                        // Returning false lets Glide set the loaded image on the view.
                        return false;
                    }
                })
                .into(avatarView);
    }

    /** The avatar file as the multipart "file" part of an upload. */
    public static MultipartBody.Part prepareAvatarResource(String path) throws UnsupportedEncodingException {
        File file = new File(path);
        // The file is read when the request body is written, not here.
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        // The file name is URL-encoded in UTF-8, so "my photo.jpg" becomes "my+photo.jpg".
        return MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), body);
    }

    public static void recycleBitmap(@Nullable Bitmap bitmap) {
        // The isRecycled check means a second call does nothing; null is ignored.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /* ------------------------   Players  ------------------------ */

    public static SimpleExoPlayer initSimpleExoPlayer(Context context, boolean playWhenReady) {
        // The player is not prepared with any media. The caller owns it and must release it.
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(context).build();
        player.setPlayWhenReady(playWhenReady);
        return player;
    }

    public static com.google.android.exoplayer2.upstream.DataSource.Factory createDefaultDataSourceFactory() {
        // A factory with default HTTP settings, for remote media.
        return new DefaultHttpDataSource.Factory();
    }

    public static com.google.android.exoplayer2.upstream.DataSource.Factory createLocalDataSourceFactory() {
        // Reads local files, for downloaded media.
        return new FileDataSource.Factory();
    }
}
