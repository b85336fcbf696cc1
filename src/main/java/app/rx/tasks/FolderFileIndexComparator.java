/*
 * Shared stateless comparator that orders FolderFile objects by ascending getIndex();
 * Integer.compare avoids the overflow that subtracting two indexes could cause.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.response.FolderFile;

import java.util.Comparator;

public final class FolderFileIndexComparator implements Comparator {
    public static final FolderFileIndexComparator INSTANCE = new FolderFileIndexComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        FolderFile f1 = (FolderFile) o1;
        FolderFile f2 = (FolderFile) o2;
        return Integer.compare(f1.getIndex(), f2.getIndex());
    }
}
