package air.com.musclemotion.interfaces;

public interface IVideoPlayerController {
}
