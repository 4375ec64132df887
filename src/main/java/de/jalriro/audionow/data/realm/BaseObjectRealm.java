/*
 * Persists one top-level menu section in Realm and builds it from the remote section model. The
 * constructor copies the type and date, then switches on the type to one of three init overloads,
 * so only the list for that page kind gets entries and the other two stay empty; an unknown type
 * leaves all three empty. The explore page init hands one shared Integer holder to every
 * SectionObjectRealm it builds, so positions keep counting across them. Afterwards only
 * lastVisited changes, through update or setLastVisited, while index is set from outside.
 */
package de.jalriro.audionow.data.realm;

import androidx.lifecycle.MutableLiveData;

import de.jalriro.audionow.data.datasources.remote.model.AppRemote;
import de.jalriro.audionow.ui.model.object.BaseSectionObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.List;

/**
 * object class to represent a App Menu entry
 *  {
 *          "baseSectionType": "explorePage", // searchPage // userPage
 *          "explorePage": {                   // searchPage // userPage
 *          }
 *   }
 *
 *   explore page:
 *      {
 *          "baseSectionType": "explorePage",
 *          "explorePage": {
 *              "content": [
 *                  {
 *                      "type": "hero",
 *                      "hero": {
 *                          "audioStream": null
 *                      }
 *                  },
 *                  {
 *                      "type": "continueListening",
 *                      "continueListening": {
 *                          "title": "Weiterhören"
 *                      }
 *                  },
 *                  {
 *                      "type": "categoryTeaser",
 *                      "categoryTeaser": {
 *                          "title": "Motoren & Mobilität",
 *                          "teasers": []
 *                      }
 *                  },
 *                  {
 *                      "type": "podcast",
 *                      "podcast": {
 *                          "title": "Motor-Kette"
 *                      }
 *                  },
 *                  {
 *                      "type": "audioStream",
 *                      "audioStream": {
 *                          "title": "Motoren & Mobilität"
 *                      }
 *                  }
 *              ]
 *          }
 *      }
 *
 *   search page:
 *      {
 *          "baseSectionType": "searchPage",
 *              "searchPage": {
 *                  "categories": [
 *                      {
 *                          "title": "Erkunde",
 *                          "categories": [
 *                              {
 *                                  "uid": "4px8ttjjz5",
 *                                  "title": "",
 *                                  "imageInfo": {
 *                                      "lightness": 1,
 *                                      "color": "",
 *                                      "url": {
 *                                          "256": "",
 *                                          "512": "",
 *                                          "768": ""
 *                                      }
 *                                  }
 *                              },
 *                              {
 *                                  "uid": "kufrcak3bw",
 *                                  "title": "Comedy",
 *                                  "imageInfo": {
 *                                      "lightness": 1,
 *                                      "color": "",
 *                                      "url": {
 *                                           "256": "",
 *                                          "512": "",
 *                                          "768": ""
 *                                      }
 *                                  }
 *                              },
 *                              {
 *                                  "uid": "8mekqx878f",
 *                                  "title": "Motoren & Mobilität",
 *                                  "imageInfo": {
 *                                      "lightness": 1,
 *                                      "color": "",
 *                                      "url": {
 *                                          "256": "",
 *                                          "512": "",
 *                                          "768": ""
 *                                      }
 *                                  }
 *                              },
 *                              {
 *                                  "uid": "kr4gwra3t9",
 *                                  "title": "Gute Laune",
 *                                  "imageInfo": {
 *                                      "lightness": 1,
 *                                      "color": "",
 *                                      "url": {
 *                                          "256": "",
 *                                          "512": "",
 *                                          "768": ""
 *                                      }
 *                                  }
 *                              }
 *                          ]
 *                      },
 *                      {
 *                          "title": "Empfehlungen",
 *                              "categories": [
 *                              {
 *                                  "uid": "r9u9ysjsrv",
 *                                  "title": "Autogespirnste",
 *                                  "imageInfo": {
 *                                      "lightness": 1,
 *                                      "color": "",
 *                                      "url": {
 *                                          "256": "",
 *                                          "512": "",
 *                                          "768": ""
 *                                      }
 *                                  }
 *                              },
 *                              {
 *                                  "uid": "9zb93dnzzf",
 *                                  "title": "Hörbücher",
 *                                  "imageInfo": {
 *                                      "lightness": 1,
 *                                      "color": "#3b9799",
 *                                      "url": {
 *                                          "256": "",
 *                                          "512": "",
 *                                          "768": ""
 *                                      }
 *                                  }
 *                              }
 *                          ]
 *                      }
 *                  ]
 *          }
 *   }
 *
 *   user page:
 *      {
 *         "baseSectionType": "userPage",
 *              "userPage": {
 *                  "items": [
 *                  {
 *                      "title": "@string/menu_section_user_downloads",
 *                      "source": "downloads"
 *                  },
 *                  {
 *                      "title": "@string/menu_section_user_playlist",
 *                      "source": "playlist"
 *                  },
 *                  {
 *                      "title": "@string/menu_section_user_playlist_recently_played",
 *                      "source": "recentlyPlayed"
 *                  },
 *                  {
 *                      "title": "@string/menu_section_user_playlist_recommendations",
 *                      "source": "recommendations"
 *                  },
 *                  {
 *                      "title": "@string/menu_section_user_settings",
 *                      "source": "userSettings"
 *                  }
 *              ]
 *          }
 *      }
 *
 */
@Deprecated
public class BaseObjectRealm extends RealmObject {


    /**
     * Besides naming JSON keys, the three page names are the case labels of the constructor's
     * switch, which Java accepts only because they are static final Strings with literal values;
     * making them non-constant stops the switch from compiling.
     */
    public static final String BASE_SECTION_TYPE = "baseSectionType";
    public static final String EXPLORE_PAGE = "explorePage";
    public static final String SEARCH_PAGE = "searchPage";
    public static final String USER_PAGE = "userPage";

    /**
     * The section type is the primary key, so a Realm holds at most one row per page kind, such as
     * a single explorePage row.
     */
    @PrimaryKey
    private String baseSectionType;     // key word to differentiate what kind of section is this
    /**
     * Taken from the remote date when built, later overwritten by update or setLastVisited.
     */
    private Date lastVisited;
    // mutable index value
    private Integer index;
    // optional list of section metadata (e.g. explore page content)
    private RealmList<SectionObjectRealm> sectionObjectRealm;
    // optional list of categories grouped in collections by category title
    private RealmList<CategorySectionObjectRealm> categorySectionObjectRealmList;
    // optional list of user deeplink and title items
    private RealmList<UserSectionItemRealm> userSectionItems;

    /**
     * Building all three lists here keeps the getters from returning null on an unmanaged instance
     * made this way.
     */
    @SuppressWarnings("unused")
    public BaseObjectRealm() {
        // realm mandatory empty constructor
        sectionObjectRealm = new RealmList<>();
        categorySectionObjectRealmList = new RealmList<>();
        userSectionItems = new RealmList<>();
    }

    /**
     * The three lists are created before the switch because each init overload adds to its list
     * directly and would throw on a null field.
     */
    public BaseObjectRealm(AppRemote.BaseSectionRemote baseSectionRemote) {
        sectionObjectRealm = new RealmList<>();
        categorySectionObjectRealmList = new RealmList<>();
        userSectionItems = new RealmList<>();
        lastVisited = baseSectionRemote.getDate();
        baseSectionType = baseSectionRemote.getType();
        // A switch on a String throws NullPointerException when the type is null; a type that
        // matches no case is still kept as the key, but no content is copied.
        switch (baseSectionType) {
            case EXPLORE_PAGE:
                init(baseSectionRemote.getExplorePage());
                break;
            case SEARCH_PAGE:
                init(baseSectionRemote.getSearchPage());
                break;
            case USER_PAGE:
                init(baseSectionRemote.getUserPage());
                break;
        }
    }

    /**
     * Copies the user page items one to one in their remote order, e.g. downloads first and
     * userSettings last in the documented menu.
     */
    private void init(AppRemote.UserPageRemote userPage) {
        // user page // user_settings
        for (AppRemote.SettingsDataRemote item: userPage.getItems()) {
            userSectionItems.add(new UserSectionItemRealm(item));
        }
    }

    /**
     * Chosen for the search page because its getter yields the list of category groups; each
     * group's position becomes its index, so Erkunde gets 0 and Empfehlungen gets 1 in the
     * documented example.
     */
    private void init(List<AppRemote.CategoryGroupRemote> groups) {
        // search page
        for (int i=0; i < groups.size(); i++) {
            categorySectionObjectRealmList.add(
                    new CategorySectionObjectRealm(i, groups.get(i))
            );
        }
    }

    private void init(AppRemote.ExplorePageRemote explorePage) {
        // explore page
        MutableLiveData<Integer> index = new MutableLiveData<>(0);
        // The counter sits in a MutableLiveData so that the same holder is passed to each
        // SectionObjectRealm and any change made inside carries into the next step;
        // MutableLiveData.setValue throws IllegalStateException off the main thread, so this
        // constructor must run there.
        for (AppRemote.SectionRemote section : explorePage.getContent()) {
            sectionObjectRealm.add(new SectionObjectRealm(index, section));
            // Adds one after each section on top of any change made inside the constructor;
            // starting from 0 with three sections and no change inside, they would see 0, 1 and 2.
            index.setValue(index.getValue() + 1);
        }
    }

    /**
     * Merges UI state back into this stored section: only lastVisited is copied, the lists and
     * index stay untouched, and returning this lets the call be chained.
     */
    public BaseObjectRealm update(BaseSectionObject baseSectionObject) {
        lastVisited = baseSectionObject.getLastVisited();
        return this;
    }

    /**
     * Null until setIndex is called; AppObjectRealm's constructor sets it to 0 for each section it
     * builds.
     */
    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    /**
     * Filled only for searchPage sections; the stored list itself is returned, not a copy, so
     * changes through it change this object and, on a managed object, Realm requires them inside a
     * write transaction.
     */
    public RealmList<CategorySectionObjectRealm> getCategorySectionObjectRealmList() {
        return categorySectionObjectRealmList;
    }

    /**
     * Filled only for explorePage sections, in the order of the remote content; the same ownership
     * rule as above applies.
     */
    public RealmList<SectionObjectRealm> getSectionObjectRealmList() {
        return sectionObjectRealm;
    }

    /**
     * Filled only for userPage sections.
     */
    public RealmList<UserSectionItemRealm> getUserSectionItems() {
        return userSectionItems;
    }

    public Date getLastVisited() {
        return lastVisited;
    }

    /**
     * Same effect as update, but takes the date directly.
     */
    public void setLastVisited(Date lastVisited) {
        this.lastVisited = lastVisited;
    }
}
