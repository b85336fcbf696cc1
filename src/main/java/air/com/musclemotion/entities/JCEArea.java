package air.com.musclemotion.entities;

import io.realm.RealmObject;

public class JCEArea extends RealmObject {
}
