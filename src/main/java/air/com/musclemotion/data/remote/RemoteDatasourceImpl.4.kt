package air.com.musclemotion.data.remote

import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.data.realtime.RealtimeDataSource
import air.com.musclemotion.data.remote.mapper.anatomy.mapToDomain
import air.com.musclemotion.data.remote.mapper.book.mapToDomain
import air.com.musclemotion.data.remote.mapper.collection.matToDomain
import air.com.musclemotion.data.remote.mapper.exercises.mapToDomain
import air.com.musclemotion.data.remote.mapper.faq.mapToDomain
import air.com.musclemotion.data.remote.mapper.firebase.mapToDomain
import air.com.musclemotion.data.remote.services.AnatomyService
import air.com.musclemotion.data.remote.services.FenviviaService
import air.com.musclemotion.data.remote.services.BookService
import air.com.musclemotion.data.remote.services.CollectionService
import air.com.musclemotion.data.remote.services.ExercisesService
import air.com.musclemotion.data.remote.services.FaqService
import air.com.musclemotion.data.remote.services.FastspringService
import air.com.musclemotion.domain.model.anatomy.AnatomyModelDomain
import air.com.musclemotion.domain.model.anatomy.BoneDomain
import air.com.musclemotion.domain.model.anatomy.BoneJointPreviewDomain
import air.com.musclemotion.domain.model.app.AppVersionDataDomain
import air.com.musclemotion.domain.model.book.BookDomain
import air.com.musclemotion.domain.model.collection.CollectionFolderDomain
import air.com.musclemotion.domain.model.exercises.ExerciseFullDomain
import air.com.musclemotion.domain.model.faq.FaqDomain

// Remote data source: calls the services for anatomy, bones, books, downloads, folders, FAQ,
// subscription auto-renew status and full exercises, mapping service responses to domain models.
class RemoteDatasourceImpl(
    private val exercisesService: ExercisesService,
    private val anatomyService: AnatomyService,
    private val collectionService: CollectionService,
    private val fastspringService: FastspringService,
    private val fenviviaService: FenviviaService,
    private val bookService: BookService,
    private val realtimeDataSource: RealtimeDataSource,
    private val faqService: FaqService
) : MMDatasource.Remote {

    /**
     * map keeps the order of the service's model list.
     */
    override suspend fun getAnatomyModel(): List<AnatomyModelDomain> =
        anatomyService.getModel3d().modelList.map { it.mapToDomain() }

    /**
     * Not a suspend call: it reads whatever the realtime data source holds at call time, and
     * returns null instead of failing when there is no app version data.
     */
    override fun getAppVersionData(): AppVersionDataDomain? {
        val localAppVersionData = realtimeDataSource.getAppVersionData()

        return localAppVersionData?.mapToDomain()
    }

    override suspend fun getAutoRenew(subscriptionId: String): Boolean {
        return fenviviaService
            .getAutoRenew(subscriptionId = subscriptionId)
            .autoRenew
    }

    /**
     * The sender deeplink id is forwarded with the bone id. Service errors are not caught here and
     * reach the caller.
     */
    override suspend fun getBone(boneId: String, senderDeeplinkId: String): BoneDomain {
        return anatomyService
            .getBone(boneId, senderDeeplinkId)
            .bone
            .mapToDomain()
    }

    override suspend fun getBonesPreview(): List<BoneJointPreviewDomain> {
        return anatomyService.getBonesPreview().bonesPreview.map {
            it.mapToDomain()
        }
    }

    /**
     * isFree stays a String and is passed to the service unchanged.
     */
    override suspend fun getBooksFromRemote(isFree: String): BookDomain =
        bookService.getBook(isFree = isFree).book.mapToDomain()

    /**
     * Also not suspending. The realtime source answers directly, and null means it has no URL for
     * this key.
     */
    override fun getDeepLinkUrl(key: String): String? {
        return realtimeDataSource.getDeepLinkUrl(key = key)
    }

    /**
     * Downloads and folders share the folder mapper, so both yield the same domain type. The
     * service's order is kept, and an empty list stays empty.
     */
    override suspend fun getDownloads(): List<CollectionFolderDomain> {
        return collectionService
            .getDownloads()
            .folders
            .map { it.matToDomain() }
    }

    override suspend fun getFaq(): FaqDomain =
        faqService.getFAQ().faq.mapToDomain()

    override suspend fun getFolders(): List<CollectionFolderDomain> {
        return collectionService
            .getFolders()
            .folders
            .map { it.matToDomain() }
    }

    /**
     * Each subscription id goes only to its own service: this one to FastspringService, and the
     * one in getAutoRenew to FenviviaService.
     */
    override suspend fun getFsAutoRenew(fsSubscriptionId: String): Boolean {
        return fastspringService
            .getFsAutoRenew(fsSubscriptionId = fsSubscriptionId)
            .autoRenew
    }

    /**
     * As in getBone, the sender deeplink id travels with the exercise id, and service errors
     * propagate.
     */
    override suspend fun getFullExercise(id: String, senderDeeplinkId: String): ExerciseFullDomain {
        return exercisesService
            .getFullExercise(id, senderDeeplinkId)
            .exercise
            .mapToDomain()
    }

}
