/*
 * Holds a nested library Realm module listing twenty classes from the legacy package: profiles,
 * categories, channels, groups, EPG, movies, series, episodes, playback and favorites, plus their
 * user-data, ordering and details companions. Keeping them in a separate module lets a
 * configuration describe the old schema apart from the entity modules.
 */
package fr.selleren.realmdb

import legacy.RealmCategory
import legacy.RealmCategoryOrderingData
import legacy.RealmCategoryUserData
import legacy.RealmChannel
import legacy.RealmChannelInGroup
import legacy.RealmChannelUserData
import legacy.RealmEpg
import legacy.RealmEpisode
import legacy.RealmEpisodeUserData
import legacy.RealmFavorite
import legacy.RealmGroup
import legacy.RealmGroupOrderingData
import legacy.RealmMovie
import legacy.RealmMovieDetails
import legacy.RealmMovieUserData
import legacy.RealmPlayback
import legacy.RealmProfile
import legacy.RealmSeries
import legacy.RealmSeriesDetails
import legacy.RealmSeriesUserData

import io.realm.annotations.RealmModule
import io.realm.internal.Keep

class RealmMigrationHelper {

    /**
     * Its RealmEpg is legacy.RealmEpg, a different class from the entities RealmEpg in
     * EpgDbModule. The Keep annotation marks the module class so shrinking rules retain it.
     */
    @Keep
    @RealmModule(classes = [RealmProfile::class, RealmCategory::class, RealmCategoryUserData::class, RealmCategoryOrderingData::class, RealmGroupOrderingData::class, RealmChannel::class, RealmChannelUserData::class, RealmGroup::class, RealmChannelInGroup::class, RealmEpg::class, RealmMovie::class, RealmMovieDetails::class, RealmMovieUserData::class, RealmSeries::class, RealmSeriesDetails::class, RealmSeriesUserData::class, RealmEpisode::class, RealmPlayback::class, RealmFavorite::class, RealmEpisodeUserData::class], library = true)
    public class OldModule {}
}
