package air.com.musclemotion.interfaces.view;

public interface IBaseExercisesVideosVA extends IPullRefreshVA {
}
