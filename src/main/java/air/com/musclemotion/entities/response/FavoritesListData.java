package air.com.musclemotion.entities.response;

public class FavoritesListData {
}
