// Stand-in for FolioReader (fork with createFragmentForBook): makes the fragment that shows an EPUB book.
package com.folioreader;

import com.folioreader.ui.fragment.FolioFragment;

public class FolioReader {

    private static FolioReader instance;

    public static synchronized FolioReader get() {
        if (instance == null) {
            instance = new FolioReader();
        }
        return instance;
    }

    public FolioReader setConfig(Config config, boolean overrideConfig) {
        return this;
    }

    /** bookPath: the EPUB file; position: the chapter to start at. */
    public FolioFragment createFragmentForBook(String bookPath, int position, boolean showToolbar) {
        return FolioFragment.newInstance(bookPath, position);
    }
}
