/*
 * Builds a Realm query for episodes whose "id" equals the given id, packaged as a function that a
 * caller applies to a Realm.
 */
package de.jalriro.audionow.data.datasources.db

import de.jalriro.audionow.data.datasources.db.model.EpisodeObjectRealm

import io.realm.Realm
import io.realm.RealmQuery

internal class EpisodeDataSourceImplGetEpisodeLiveClosure(
    private val episodeId: String
) : Function1<Realm, RealmQuery<EpisodeObjectRealm>> {
    override fun invoke(realm: Realm): RealmQuery<EpisodeObjectRealm> {
        return realm.where(EpisodeObjectRealm::class.java)
            .equalTo("id", episodeId)
    }
}
