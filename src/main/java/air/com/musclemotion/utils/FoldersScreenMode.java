package air.com.musclemotion.utils;

/**
 * The folders screen's top-left control: the drawer on the folder list, a back arrow inside a
 * folder.
 */
public enum FoldersScreenMode {
    DrawerMode,
    BackButtonMode
}
