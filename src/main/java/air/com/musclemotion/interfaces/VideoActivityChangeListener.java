package air.com.musclemotion.interfaces;

public interface VideoActivityChangeListener {
}
