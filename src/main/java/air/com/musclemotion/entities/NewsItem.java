package air.com.musclemotion.entities;

import io.realm.RealmObject;

public class NewsItem extends RealmObject {
}
