package air.com.musclemotion.entities;

import io.realm.RealmObject;

public class SubItem extends RealmObject {
}
