package app.artwork

import com.brabebex.ai.art.generator.utils.enums.ArtworkStatus

/**
 * The branch CreateCallback takes for each ArtworkStatus, indexed by ordinal: 1 succeeded, 2 to 4
 * the error statuses, 5 a deleted job (nothing more to do), 0 still pending.
 */
object StatusMappings {
    @JvmField
    val `$SwitchMap$com$irmo$ai$art$generator$utils$enums$ArtworkStatus` = IntArray(ArtworkStatus.values().size).also {
        it[ArtworkStatus.succeeded.ordinal] = 1
        it[ArtworkStatus.failed.ordinal] = 2
        it[ArtworkStatus.canceled.ordinal] = 3
        it[ArtworkStatus.rejected.ordinal] = 4
        it[ArtworkStatus.deleted.ordinal] = 5
    }
}
