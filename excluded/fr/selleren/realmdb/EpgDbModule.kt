/*
 * Groups the entities RealmEpg class into its own library Realm schema module.
 */
package fr.selleren.realmdb

import entities.RealmEpg

import io.realm.annotations.RealmModule

@RealmModule(classes = [RealmEpg::class], library = true)
public class EpgDbModule {

}
