/*
 * Keeps per-podcast sort and filter choices in Realm. Each enum is stored by its name as a string,
 * and typed properties convert on every read and write. New objects start at NEWEST and ALL, which
 * isDefaultConfiguration checks for.
 */
package de.jalriro.audionow.data.datasources.db.model

import de.jalriro.audionow.domain.model.PodcastSettings
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class PodcastSettingsObjectRealm() : RealmObject() {

    companion object {
        /**
         * Returns a fresh object holding only the id and the init defaults; nothing is written to
         * Realm here.
         */
        fun getDefaultConfiguration(id: String): PodcastSettingsObjectRealm {
            return PodcastSettingsObjectRealm(id)
        }
    }

    @PrimaryKey
    @Required
    lateinit var id: String

    private var strSortOption: String? = null
    /**
     * The getter finds the constant whose name matches the stored string; first throws
     * NoSuchElementException if none matches, for instance when the string is null.
     */
    var sortOption: PodcastSettings.PodcastSort
        get() = PodcastSettings.PodcastSort.values().first { it.name == strSortOption }
        set(value) {
            strSortOption = value.name
        }

    private var strFilterOption: String? = null
    var filterOption: PodcastSettings.PodcastFilter
        get() = PodcastSettings.PodcastFilter.values().first { it.name == strFilterOption }
        set(value) {
            strFilterOption = value.name
        }

    /**
     * Runs as part of the primary constructor, so every instance, including those built through
     * the id-only constructor, starts with these defaults.
     */
    init {
        strSortOption = PodcastSettings.PodcastSort.NEWEST.name
        strFilterOption = PodcastSettings.PodcastFilter.ALL.name
    }

    /**
     * Compares the stored strings directly, so it returns false for any other combination.
     */
    fun isDefaultConfiguration(): Boolean {
        return strSortOption == PodcastSettings.PodcastSort.NEWEST.name &&
                strFilterOption == PodcastSettings.PodcastFilter.ALL.name;
    }

    constructor(
        id: String,
        sortOption: PodcastSettings.PodcastSort,
        filterOption: PodcastSettings.PodcastFilter
    ) : this() {
        this.id = id
        this.sortOption = sortOption
        this.filterOption = filterOption
    }

    constructor(id: String) : this() {
        this.id = id
    }

}
