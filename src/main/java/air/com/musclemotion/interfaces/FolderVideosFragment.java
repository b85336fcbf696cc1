package air.com.musclemotion.interfaces;

public interface FolderVideosFragment {
}
