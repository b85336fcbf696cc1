/*
 * Converts skeletal search results and bone or joint previews into presentation models keyed
 * "skeletal", with type 3 on preview rows.
 */
package air.com.musclemotion.ui.search.mapper

import air.com.musclemotion.domain.model.anatomy.BoneJointPreviewDomain
import air.com.musclemotion.domain.model.search.SearchSkeletalDomain
import air.com.musclemotion.ui.search.model.SearchItem
import air.com.musclemotion.ui.search.model.SearchSkeletal

fun SearchSkeletalDomain.mapToPresenter(): SearchSkeletal =
    SearchSkeletal(
        targetId = targetId,
        name = name,
        isPaid = isPaid,
        key = "skeletal",
        videoAssetId = videoAssetId,
        videoItemId = videoItemId
    )


/**
 * No thumbnail or saved state is passed, so these take Item's default values; the row is locked
 * exactly when paid.
 */
fun SearchSkeletalDomain.mapToPresenterPreview(): SearchItem.Item =
    SearchItem.Item(
        id = targetId,
        title = name,
        type = 3,
        videoAssetId = videoAssetId,
        videoItemId = videoItemId,
        isPaid = isPaid,
        isLocked = isPaid,
        key = "skeletal"
    )


/**
 * Bone and joint previews use their own id as videoItemId and firstVideo as the asset id.
 */
fun BoneJointPreviewDomain.mapToPresenterPreview(): SearchItem.Item =
    SearchItem.Item(
        id = id,
        title = name,
        type = 3,
        videoAssetId = firstVideo,
        videoItemId = id,
        isPaid = isPaid,
        isLocked = isPaid,
        key = "skeletal"
    )
