package air.com.musclemotion.entities.response;

import io.realm.RealmObject;

public class FolderFile extends RealmObject {
}
