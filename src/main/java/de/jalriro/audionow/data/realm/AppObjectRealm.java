package de.jalriro.audionow.data.realm;

import de.jalriro.audionow.data.datasources.remote.model.AppRemote;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.List;

/**
 * Realm model for the whole app menu; the example above the id shows the JSON tree it is built
 * from, one entry per page section.
 */
@Deprecated
public class AppObjectRealm extends RealmObject {

    /**
     * Every instance built from remote data gets this same primary key, so storing a new menu
     * replaces the old row rather than adding one.
     */
    public static final String FIXED_ID = "22";

/**
 * {
 *     "menu": [
 *         {
 *             "baseSectionType": "explorePage",
 *             "explorePage": {
 *                 "content": [
 *                     {
 *                         "type": "hero",
 *                         "hero": {
 *                             "audioStream": null
 *                         }
 *                     },
 *                     {
 *                         "type": "categoryTeaser",
 *                         "categoryTeaser": {
 *                             "title": "Motoren & Mobilität"
 *                         }
 *                     },
 *                     {
 *                         "type": "podcast",
 *                         "podcast": {
 *                             "title": "Motor-Kette"
 *                         }
 *                     },
 *                     {
 *                         "type": "audioStream",
 *                         "audioStream": {
 *                             "title": "Motoren & Mobilität"
 *                         }
 *                     }
 *                 ]
 *             }
 *         },
 *         {
 *             "baseSectionType": "searchPage",
 *             "searchPage": {
 *                 "categories": [
 *                     {
 *                         "title": "Erkunde",
 *                         "categories": [
 *                             {
 *                                 "id": "4px8ttjjz5",
 *                                 "title": ""
 *                             },
 *                             {
 *                                 "id": "kufrcak3bw",
 *                                 "title": "Comedy"
 *                             },
 *                             {
 *                                 "id": "8mekqx878f",
 *                                 "title": "Motoren & Mobilität"
 *                             },
 *                             {
 *                                 "id": "kr4gwra3t9",
 *                                 "title": "Gute Laune"
 *                             }
 *                         ]
 *                     },
 *                     {
 *                         "title": "Empfehlungen",
 *                         "categories": [
 *                             {
 *                                 "id": "r9u9ysjsrv",
 *                                 "title": "Autogespirnste"
 *                             },
 *                             {
 *                                 "id": "9zb93dnzzf",
 *                                 "title": "Hörbücher"
 *                             }
 *                         ]
 *                     }
 *                 ]
 *             }
 *         },
 *         {
 *             "baseSectionType": "userPage",
 *             "userPage": {
 *                 "items": [
 *                     {
 *                         "title": "@string/menu_section_user_downloads",
 *                         "source": "downloads"
 *                     },
 *                     {
 *                         "title": "@string/menu_section_user_playlist",
 *                         "source": "playlist"
 *                     },
 *                     {
 *                         "title": "@string/menu_section_user_playlist_recently_played",
 *                         "source": "recentlyPlayed"
 *                     },
 *                     {
 *                         "title": "@string/menu_section_user_playlist_recommendations",
 *                         "source": "recommendations"
 *                     },
 *                     {
 *                         "title": "@string/menu_section_user_settings",
 *                         "source": "userSettings"
 *                     }
 *                 ]
 *             }
 *         }
 *     ]
 * }
 */
    @PrimaryKey
    private String id;
    private Date dateModified;
    /**
     * Ordered list of page sections; order follows the remote menu list.
     */
    private RealmList<BaseObjectRealm> menu;

    @SuppressWarnings("unused")
    public AppObjectRealm() {
        // realm mandatory empty constructor
        menu = new RealmList<>();
    }

    /**
     * Builds the menu from the remote section list; an empty list gives an empty menu, a null list
     * throws when the loop starts.
     */
    public AppObjectRealm(List<AppRemote.BaseSectionRemote> menu) {
        this.menu = new RealmList<>();
        id = FIXED_ID;
        // Left null here; nothing in this class sets it later.
        dateModified = null;
        for (AppRemote.BaseSectionRemote section: menu) {
            BaseObjectRealm baseSection = new BaseObjectRealm(section);
            // Every section gets index 0, so the index does not record the section's position in
            // the menu.
            baseSection.setIndex(0);
            this.menu.add(baseSection);
        }
    }
}
