package air.com.musclemotion.entities;

public class GeneralRatingModel {
}
