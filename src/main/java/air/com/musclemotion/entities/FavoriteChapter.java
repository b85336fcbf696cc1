/*
 * Holds a chapter the user can mark as favorite, optionally split into sections, and passes it
 * between Android components as a Parcelable. When sections are present, the list is looked up by
 * the ordinal of the current Section, so the list order must follow the enum's declaration order.
 * Fields are written to and read from the parcel in one fixed order: type, current section,
 * sections, name. A null enum value is packed as -1. The nested ChapterSection pairs a Section
 * with a display name and is parcelled the same way.
 */
package air.com.musclemotion.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Entity class that defines favorite chapter item. Could contains next fields:
 * - type
 * - sections
 * - current section
 * - name
 */
public class FavoriteChapter implements Parcelable {

    private String name;
    /**
     * When this is null the chapter counts as having no sections; see isContainsSections.
     */
    @Nullable
    private Section currentSection;
    @Nullable
    private List<ChapterSection> sections;
    @NonNull
    private String type;

    /**
     * Leaves currentSection and sections null, so isContainsSections returns false and
     * getCurrentChapterSection returns null.
     */
    public FavoriteChapter(@NonNull String type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Starts at Section.THEORY, so isContainsSections is true right after construction even when
     * the sections argument is null.
     */
    public FavoriteChapter(@NonNull String type, @Nullable List<ChapterSection> sections, String name) {
        this.type = type;
        this.sections = sections;
        this.name = name;
        this.currentSection = Section.THEORY;
    }

    /**
     * Returns null unless both sections and currentSection are set. Otherwise the list must hold
     * an entry at the current ordinal: an ordinal of 2 needs at least three elements.
     */
    @Nullable
    public ChapterSection getCurrentChapterSection() {
        ChapterSection section = null;
        if (sections != null && isContainsSections()) {
            // sections are indexed by the ordinal of their Section
            section = sections.get(currentSection.ordinal());
        }
        return section;
    }

    @Nullable
    public Section getCurrentSection() {
        return currentSection;
    }

    public String getName() {
        return name;
    }

    @Nullable
    public List<ChapterSection> getSections() {
        return sections;
    }

    @NonNull
    public String getType() {
        return type;
    }

    /**
     * Checks only currentSection and not the list, so it can return true while getSections returns
     * null.
     */
    public boolean isContainsSections() {
        return currentSection != null;
    }

    public void setCurrentSection(@Nullable Section currentSection) {
        this.currentSection = currentSection;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSections(@Nullable List<ChapterSection> sections) {
        this.sections = sections;
    }

    public void setType(@NonNull String type) {
        this.type = type;
    }

    public static final Creator<FavoriteChapter> CREATOR = new Creator<FavoriteChapter>() {
        @Override
        public FavoriteChapter createFromParcel(Parcel source) {
            return new FavoriteChapter(source);
        }

        @Override
        public FavoriteChapter[] newArray(int size) {
            return new FavoriteChapter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // A value of -1 means no section and any other value is the enum ordinal, so Section must
        // keep the same order wherever the parcel is read.
        dest.writeInt(this.currentSection == null ? -1 : this.currentSection.ordinal());
        dest.writeList(this.sections);
        dest.writeString(this.name);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, and reordering either side
     * shifts every later field. sections is a new ArrayList filled by readList, so it is non-null
     * after this constructor.
     */
    public FavoriteChapter(Parcel in) {
        this.type = in.readString();
        int tmpCurrentSection = in.readInt();
        this.currentSection = tmpCurrentSection == -1 ? null : Section.values()[tmpCurrentSection];
        this.sections = new ArrayList<>();
        // The ChapterSection class loader lets readList find ChapterSection.CREATOR when it
        // rebuilds each element.
        in.readList(this.sections, ChapterSection.class.getClassLoader());
        this.name = in.readString();
    }

    /**
     * Pairs a Section with a name. Either may be null; a null id is parcelled as -1.
     */
    public static class ChapterSection implements Parcelable {

        private Section id;
        private String name;

        public ChapterSection(Section id, String name) {
            this.id = id;
            this.name = name;
        }

        public Section getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(Section id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static final Creator<ChapterSection> CREATOR = new Creator<ChapterSection>() {
            @Override
            public ChapterSection createFromParcel(Parcel source) {
                return new ChapterSection(source);
            }

            @Override
            public ChapterSection[] newArray(int size) {
                return new ChapterSection[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id == null ? -1 : this.id.ordinal());
            dest.writeString(this.name);
        }

        /**
         * Mirrors writeToParcel: it reads the ordinal first, turns -1 back into null, then reads
         * the name.
         */
        public ChapterSection(Parcel in) {
            int tmpId = in.readInt();
            this.id = tmpId == -1 ? null : Section.values()[tmpId];
            this.name = in.readString();
        }
    }
}
