/*
 * Holds an item's persisted metadata as a Realm object embedded inside another object, with each
 * field stored under the snake_case name given by PersistedName. The full constructor fills it
 * from downloaded TMDB data, while the empty one leaves both flags false, downloadDate at 0 and
 * every nullable field null.
 */
package fr.selleren.database.tables

import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.annotations.PersistedName

class RealmDetails : EmbeddedRealmObject {

    /**
     * Always marks the record as having TMDB details, clears the bad-metadata flag and tmdbName,
     * and stores originalCover and originalBackdropPath as the non-localized images.
     */
    constructor(tmdbDownloadDate: Long, backdropPath: String?, cover: String?, logo: String?, shortDescription: String?, longDescription: String?, durationMinutes: Int?, ratingOnTen: Double?, youtubeTrailerUrl: String?, releaseDate: Long?, originalCover: String?, originalBackdropPath: String?) : this() {
        this.tmdbName = null
        this.hasTmdbDetails = true
        this.isBadMetaData = false
        this.downloadDate = tmdbDownloadDate
        this.backdropPath = backdropPath
        this.cover = cover
        this.logo = logo
        this.shortDescription = shortDescription
        this.longDescription = longDescription
        this.durationMinutes = durationMinutes
        this.ratingOnTen = ratingOnTen
        this.youtubeTrailerUrl = youtubeTrailerUrl
        this.releaseDate = releaseDate
        this.nonLocalizedCover = originalCover
        this.nonLocalizedBackdrop = originalBackdropPath
    }

    /**
     * Realm requires a no-argument constructor to rebuild embedded objects when reading them.
     */
    constructor()

    @PersistedName("tmdb_name")
    var tmdbName: String? = null
    @PersistedName("has_tmdb_details")
    var hasTmdbDetails: Boolean = false
    @PersistedName("is_bad_meta_data")
    var isBadMetaData: Boolean = false

    @PersistedName("download_date")
    var downloadDate: Long = 0
    @PersistedName("backdrop_path")
    var backdropPath: String? = null
    @PersistedName("cover")
    var cover: String? = null
    @PersistedName("logo")
    var logo: String? = null
    @PersistedName("short_description")
    var shortDescription: String? = null
    @PersistedName("long_description")
    var longDescription: String? = null
    /**
     * In minutes
     */
    @PersistedName("duration_minutes")
    var durationMinutes: Int? = null
    @PersistedName("rating_on_ten")
    var ratingOnTen: Double? = null

    @PersistedName("youtube_trailer_url")
    var youtubeTrailerUrl: String? = null

    @PersistedName("release_date")
    var releaseDate: Long? = null
    /**
     * Unlike cover, this is filled from the constructor's originalCover argument.
     */
    @PersistedName("non_localized_cover")
    var nonLocalizedCover: String? = null
    @PersistedName("non_localized_backdrop")
    var nonLocalizedBackdrop: String? = null

}
