/*
 * Looks up the first BaseObjectRealm whose baseSectionType equals the given type and returns it as
 * a detached copy, or null when nothing matches. Callers get the one shared instance through the
 * companion.
 */
package de.jalriro.audionow.data.realm.repository

import de.jalriro.audionow.data.realm.BaseObjectRealm
import de.jalriro.audionow.data.repository.JsonRepository
import io.realm.Realm

@Deprecated("")
class BaseSectionDataRepository : JsonRepository() {

    companion object {
        @JvmStatic
        val instance: BaseSectionDataRepository
            get() = LazyHolder.repository
    }

    /**
     * The holder object is initialised on first access, so the repository is created the first
     * time instance is read.
     */
    private object LazyHolder {
        var repository = BaseSectionDataRepository()
    }


    fun getBaseSectionFromDB(type: String?): BaseObjectRealm? {
        var baseSectionRealm: BaseObjectRealm? = null
        val bgRealm = Realm.getDefaultInstance()
        bgRealm.use { realm ->
            baseSectionRealm = realm.where(BaseObjectRealm::class.java)
                    .equalTo("baseSectionType", type).findFirst()
            if (baseSectionRealm != null) {
                // The copy is made while the Realm is still open. The use block closes the Realm
                // before the return, and the copy stays usable after that.
                baseSectionRealm = bgRealm.copyFromRealm<BaseObjectRealm?>(baseSectionRealm as BaseObjectRealm)
            }
        }
        return baseSectionRealm
    }
}
