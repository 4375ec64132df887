/*
 * Realm record for one settings entry copied from the remote model, holding its title, subtitle
 * and url.
 */
package de.jalriro.audionow.data.realm;

import de.jalriro.audionow.data.datasources.remote.model.AppRemote;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

@Deprecated
@Getter
@Setter
public class UserSectionItemRealm extends RealmObject {

    /**
     * Title is the primary key, so settings entries with equal titles share a key.
     */
    @PrimaryKey
    private String title;
    private String subtitle;
    private String url;

    public UserSectionItemRealm() {
    }

    public UserSectionItemRealm(AppRemote.SettingsDataRemote settingsData) {
        this.title = settingsData.getTitle();
        this.subtitle = settingsData.getSubtitle();
        this.url = settingsData.getUrl();
    }
}
