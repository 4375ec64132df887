/*
 * Wraps one episode in a function that, given a Realm, inserts it or updates the stored object
 * with the same primary key.
 */
package de.jalriro.audionow.data.datasources.db

import de.jalriro.audionow.data.datasources.db.model.EpisodeObjectRealm

import io.realm.Realm

internal class EpisodeDataSourceImplSaveEpisodeClosure(
    private val episode: EpisodeObjectRealm
) : Function1<Realm, Unit> {
    override fun invoke(realm: Realm) {
        realm.copyToRealmOrUpdate(episode)
    }
}
