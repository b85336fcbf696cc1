/*
 * Orders files by last-modified time, oldest first, reducing the millisecond difference to -1, 0
 * or 1; one shared stateless instance is provided.
 */
package app.rx.sync;

import java.io.File;
import java.util.Comparator;

public final class FileModifiedComparator implements Comparator<File> {

    public final static FileModifiedComparator instance = new FileModifiedComparator();

    @Override
    public int compare(File o1, File o2) {
        long res = o1.lastModified() - o2.lastModified();
        return res > 0 ? 1 : res == 0 ? 0 : -1;
    }
}
