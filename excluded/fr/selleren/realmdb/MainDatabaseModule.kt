/*
 * Declares a library Realm module that lists sixteen entity classes explicitly, from playlists and
 * EPG sources through channels, groups, movies, series, episodes, playback, favorites, preferences
 * and provider data. A Realm configuration built from this module has only these classes in its
 * schema, so any new stored entity has to be added to the list.
 */
package fr.selleren.realmdb

import entities.Category
import entities.Channel
import entities.ChannelProviderData
import entities.CloudSyncPreferences
import entities.Details
import entities.EpgSource
import entities.Episode
import entities.Favorite
import entities.Group
import entities.GroupItem
import entities.Movie
import entities.Playback
import entities.Playlist
import entities.ProviderData
import entities.RefreshPreferences
import entities.Series

import io.realm.annotations.RealmModule

@RealmModule(classes = [Playlist::class, EpgSource::class, Category::class, Group::class, Channel::class, Series::class, Movie::class, Episode::class, Playback::class, Favorite::class, RefreshPreferences::class, CloudSyncPreferences::class, Details::class, ProviderData::class, ChannelProviderData::class, GroupItem::class], library = true)
public class MainDatabaseModule {

}
