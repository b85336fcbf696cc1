package air.com.musclemotion.interfaces.view;

public interface ITheorySubChapterVA extends IPullRefreshVA {
}
