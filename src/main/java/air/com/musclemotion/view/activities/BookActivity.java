/*
 * Shows an e-book screen. On creation it gets the FolioReader instance and asks the presenter to
 * start, and the presenter then calls back into this view. It may open the book in a FolioFragment
 * through displayFromFile, fill the chapter list through makeTableOfContentButtonVisible, or show
 * an empty, guest or error state. The chapter list sits in an overlay that one of two buttons
 * toggles, and which button appears depends on orientation. Tapping a chapter hides the overlay
 * and passes the chapter to the presenter. Back closes an open overlay first and leaves the screen
 * otherwise.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Constants;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.BookChapter;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IBookPA;
import air.com.musclemotion.interfaces.view.IBookVA;
import air.com.musclemotion.presenter.BookPresenter;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.adapters.BookChaptersAdapter;
import air.com.musclemotion.view.custom.SpacesItemDecoration;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.folioreader.Config;
import com.folioreader.FolioReader;
import com.folioreader.ui.fragment.FolioFragment;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class BookActivity extends BaseOfflineDrawerActivity implements IBookVA, OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    /**
     * Assigned in onCreate right before the presenter's onViewCreated, so it is set by the time
     * the presenter can ask for displayFromFile.
     */
    public FolioReader folioReader;
    @BindView(R.id.tableOfContentsRecycler)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView tableOfContentsRecycler;
    /**
     * Its visibility is the only state behind the toggle buttons, the back handling and chapter
     * clicks, and both treat VISIBLE as open.
     */
    @BindView(R.id.tableOfContentLayout)
    @SuppressLint("NonConstantResourceId")
    public FrameLayout tableOfContentLayout;
    /**
     * Only one of the two button containers is shown at a time: the vertical one in portrait and
     * the horizontal one otherwise.
     */
    @BindView(R.id.contentsHorizontal)
    @SuppressLint("NonConstantResourceId")
    public FrameLayout contentsHorizontal;
    @BindView(R.id.contentsVertical)
    @SuppressLint("NonConstantResourceId")
    public FrameLayout contentsVertical;

    @Override
    public String getTagName() {
        return "BookActivity";
    }

    @NonNull
    @Override
    public final IBasePA.VA createPresenter() {
        return new BookPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.pdf_layout;
    }

    /*
    * Sets up the action bar and the table of contents list
    */
    @Override
    public final void initViews(Bundle savedInstanceState) {

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tableOfContentsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Spacing between chapter rows comes from the table_of_content_item_margin_top dimension,
        // converted to pixels.
        tableOfContentsRecycler.addItemDecoration(
                new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.table_of_content_item_margin_top)));

    }

    @SuppressWarnings("unused")
    @Override
    public final void setupListeners() {
    }

    @Override
    public void onBackPressed() {
        // An open overlay absorbs the back press. Otherwise finish() is called rather than the
        // default handling, so the FolioFragment entry that displayFromFile put on the back stack
        // is not popped first, and a single press leaves the screen.
        if (isTableOfContentLayoutVisible()) {
            hideTableOfContentsLayout();
        } else {
            finish();
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
    }

    @Override
    public void onPageError(int page, Throwable t) {
    }

    @Override
    public void loadComplete(int pageCount) {
       // Invoked when the PDF is successfully opened
    }

    private boolean isTableOfContentLayoutVisible() {
        // GONE and INVISIBLE both count as hidden.
        return tableOfContentLayout.getVisibility() == View.VISIBLE;
    }

    /*
    * Opens the book file in a FolioReader fragment
     * */
    @Override
    public void displayFromFile(final File file) {
        try {

            // Reader settings: grey theme colour, night mode off and text-to-speech off.
            Config config = new Config()
                    .setThemeColorRes(R.color.grey_color)
                    .setNightMode(false)
                    .setShowTts(false);

            folioReader.setConfig(config, true);

            // file.toString() passes the file's path to the reader.
            FolioFragment folioFragment = folioReader.createFragmentForBook(file.toString(), 0, true);

            // The fragment is added into R.id.container and recorded on the fragment back stack.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, folioFragment)
                    .addToBackStack(null)
                    .commit();

        } catch (Exception exc) {
            // Any failure while configuring or opening the book is only logged, so the screen
            // simply stays without a book and the user sees no message.
            Logger.e(getTagName(), exc.toString());
        }
    }

    /**
     * Streams every byte of in into dst, replacing dst's contents, and closes both streams even if
     * reading or writing throws. A read can return fewer than 1024 bytes, so only len bytes are
     * written each pass. For example, a 2500-byte stream usually goes as 1024, 1024 and 452, then
     * -1 ends the loop.
     */
    public static void copy(InputStream in, File dst) throws IOException {
        OutputStream out = null;
        try {
            //noinspection IOStreamConstructor
            out = new FileOutputStream(dst);

            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        } finally {
            // The nested finally still closes out even when in.close() throws.
            try {
                if (in != null) {
                    in.close();
                }
            } finally {
                if (out != null) {
                    out.close();
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs first so the base class can set up the view and presenter before
        // folioReader is fetched and the presenter is told the view exists.
        super.onCreate(savedInstanceState);

        folioReader = FolioReader.get();

        App.logScreenLaunch(this, "ebook",null);
        if (getPresenter() != null) {
            ((IBookPA.VA) getPresenter()).onViewCreated();
        }

    }

    @Override
    public int getDrawerId() {
        return Constants.DRAWER_BOOK;
    }

    @Override
    public void lockDrawer(boolean skipCheck) {
    }

    @Override
    public String getDrawerTitle() {
        String appTitle;
        try {
            // Reads this activity's own label from the package manager. If the lookup fails it
            // falls back to R.string.drawer_book, and either result is upper-cased, so a label
            // "Ebook" becomes "EBOOK".
            ActivityInfo applicationInfo = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
            appTitle = applicationInfo.loadLabel(getPackageManager()).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            appTitle = getString(R.string.drawer_book);
        }

        return appTitle.toUpperCase();
    }

    /**
     * Both toggle buttons lead to the same toggle and ignore the clicked view.
     */
    private void handleContentsVerticalClick(View view) {
        processTableOfContentButtonClick();
    }

    private void handleContentsHorizontalClick(View view) {
        processTableOfContentButtonClick();
    }

    // Show or hide the book chapters table of contents
    private void processTableOfContentButtonClick() {
        tableOfContentLayout.setVisibility(
                isTableOfContentLayoutVisible() ? View.GONE : View.VISIBLE
        );
    }

    /*
    * Fills the table of contents and configures its button
    */
    @Override
    public void makeTableOfContentButtonVisible(List<BookChapter> bookChapterList) {
        // The adapter is installed before the margin setup, so notifyDataSetChanged inside
        // configChaptersMargin reaches the new list. The buttons are configured after that.
        configChaptersRecycler(bookChapterList);
        configTableOfContentsButton();
    }

    /*
    * Hide the table of contents page
    */
    @Override
    public void hideTableOfContentsLayout() {
        tableOfContentLayout.setVisibility(View.GONE);
    }

    /*
     * Logs the viewed chapter
     */
    @Override
    public void logChapter(String chapterId) {
        // Sends an analytics "view_item" event with the chapter id as item_id.
        App.logFirebaseAnalytics("view_item", "item_id", chapterId, this, "ebook_assistive_menu", null);
    }

    @Override
    public void showError(@Nullable AppError error) {
        // A null error is ignored silently.
        if (error != null) {
            showErrorMessage(error.getMessage());
        }
    }

    @Override
    public void showGuestErrorInfo() {
        emptyView.setText(R.string.guest_error_message_book);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPage(int pageNumber) {
    }

    @Override
    public void showEmptyState() {
        // The UI is unlocked before the empty text is shown, so the user is not left blocked on an
        // empty book.
        unlockUi();
        emptyView.setText(R.string.empty_book);
        emptyView.setVisibility(View.VISIBLE);
    }

    // Load chapters
    private void configChaptersRecycler(List<BookChapter> bookChapterList) {
        // A new adapter is built on each call, replacing any previous chapter list.
        BookChaptersAdapter chaptersAdapter = new BookChaptersAdapter(bookChapterList);
        chaptersAdapter.setBookChapterClickListener(this::handleBookChapterClick);
        tableOfContentsRecycler.setAdapter(chaptersAdapter);
        configChaptersMargin();
    }

    // Load book by selected chapters and hide chapters
    private void handleBookChapterClick(BookChapter bookChapter) {
        // The overlay closes even when there is no presenter to handle the chapter.
        hideTableOfContentsLayout();

        if (getPresenter() != null) {
            ((IBookPA.VA) getPresenter()).processBookChapterClick(bookChapter);
        }
    }

    // Full width in portrait, half of the screen width in landscape
    @SuppressLint("NotifyDataSetChanged")
    private void configChaptersMargin() {

        // The cast expects the recycler's parent to be a FrameLayout. The width is changed in
        // place on the existing params. For example, a 1920-pixel-wide landscape screen gives 960
        // pixels.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tableOfContentsRecycler.getLayoutParams();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.width = AppUtils.getScreenWidth(this) / 2;
        }

        tableOfContentsRecycler.invalidate();

        // No adapter exists yet if the configuration changes before the chapters arrive, so the
        // refresh is skipped.
        if (tableOfContentsRecycler.getAdapter() != null) {
            tableOfContentsRecycler.getAdapter().notifyDataSetChanged();
        }


    }

    // Configuring the visibility of the chapters button (Horizontal or Vertical depending on the device orientation)
    private void configTableOfContentsButton() {
        // With no presenter the buttons keep their current state. When the presenter denies the
        // button, both are hidden whatever the orientation.
        if (getPresenter() != null) {
            if (((IBookPA.VA) getPresenter()).canShowTableOfContentButton()) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    contentsHorizontal.setVisibility(View.GONE);
                    contentsVertical.setVisibility(View.VISIBLE);
                    contentsVertical.setOnClickListener(this::handleContentsVerticalClick);
                } else {
                    contentsVertical.setVisibility(View.GONE);
                    contentsHorizontal.setVisibility(View.VISIBLE);
                    contentsHorizontal.setOnClickListener(this::handleContentsHorizontalClick);
                }
            } else {
                contentsHorizontal.setVisibility(View.GONE);
                contentsVertical.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Both steps run again because the orientation may have changed, and it decides which
        // button shows and how wide the list is.
        configTableOfContentsButton();
        configChaptersMargin();
    }

}
