package air.com.musclemotion.entities;

public class Attempts {
}
