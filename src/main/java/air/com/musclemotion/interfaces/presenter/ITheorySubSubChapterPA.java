package air.com.musclemotion.interfaces.presenter;

public interface ITheorySubSubChapterPA {

    interface VA extends IBasePA.VA {
    }

    interface MA extends IBasePA.MA {
    }
}
