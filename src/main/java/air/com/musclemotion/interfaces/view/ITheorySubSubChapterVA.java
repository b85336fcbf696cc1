package air.com.musclemotion.interfaces.view;

public interface ITheorySubSubChapterVA extends IPullRefreshVA {
}
