/*
 * Realm-stored record of one remote app section. The constructor takes a remote section and sorts
 * its sub-sections into five typed lists of child records, all keyed from one counter shared
 * through a MutableLiveData. The no-argument constructor serves Realm and leaves every list empty.
 */
package de.jalriro.audionow.data.realm;

import androidx.lifecycle.MutableLiveData;

import de.jalriro.audionow.data.datasources.remote.model.AppRemote;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.AccessLevel;
import lombok.Getter;

@Deprecated
@Getter
public class SectionObjectRealm extends RealmObject {

    /**
     * Primary key is read from the shared counter without advancing it, while each child
     * constructor advances it first. With the counter at 4, the section gets 4 and its first two
     * children get 5 and 6.
     */
    @PrimaryKey private Integer index;

    private String color;
    private RealmList<SliderSectionObjectRealm> sliderSectionObjectRealm;
    private RealmList<HeroSectionObjectRealm> heroSectionObjectRealm;
    private RealmList<CategoryTeaserSectionObjectRealm> categoryTeaserObjectRealm;
    /**
     * Lombok's getter is switched off here; the hand-written getter below exposes this list under
     * the singular name getSliderBlockSectionObjectRealm.
     */
    @Getter(AccessLevel.NONE)
    private RealmList<SliderBlockSectionObjectRealm> sliderBlockSectionObjectRealms;
    private RealmList<LastPlayedSectionObjectRealm> lastPlayedSectionObjectRealms;

    /**
     * Realm needs a public no-argument constructor. Starting with empty lists means a new
     * unmanaged object returns empty lists rather than null.
     */
    public SectionObjectRealm() {
        this.sliderSectionObjectRealm = new RealmList<>();
        this.heroSectionObjectRealm = new RealmList<>();
        this.categoryTeaserObjectRealm = new RealmList<>();
        this.sliderBlockSectionObjectRealms = new RealmList<>();
        this.lastPlayedSectionObjectRealms = new RealmList<>();
    }

    /**
     * The counter must hold a value on entry, since child constructors unbox it.
     * MutableLiveData.setValue must run on the main thread.
     */
    public SectionObjectRealm(MutableLiveData<Integer> sliderSectionIndex, AppRemote.SectionRemote section) {
        this.sliderSectionObjectRealm = new RealmList<>();
        this.heroSectionObjectRealm = new RealmList<>();
        this.categoryTeaserObjectRealm = new RealmList<>();
        this.sliderBlockSectionObjectRealms = new RealmList<>();
        this.lastPlayedSectionObjectRealms = new RealmList<>();

        this.index = sliderSectionIndex.getValue();
        this.color = section.getColor();

        // Sub-sections are sorted into lists by type; unknown types are ignored
        for(AppRemote.SubSectionRemote subSection: section.getSection()) {
            // Matching is exact and case-sensitive, and a null type throws NullPointerException as
            // any Java string switch does.
            switch (subSection.getType()) {
                case "slider": this.sliderSectionObjectRealm.add(new SliderSectionObjectRealm(sliderSectionIndex, subSection));
                                break;
                case "sliderBlock": this.sliderBlockSectionObjectRealms.add(new SliderBlockSectionObjectRealm(sliderSectionIndex, subSection));
                                break;
                case "hero": this.heroSectionObjectRealm.add(new HeroSectionObjectRealm(sliderSectionIndex, subSection));
                                break;
                case "categoryTeaser": this.categoryTeaserObjectRealm.add(new CategoryTeaserSectionObjectRealm(sliderSectionIndex, subSection));
                                break;
                case "lastPlayed": this.lastPlayedSectionObjectRealms.add(new LastPlayedSectionObjectRealm(sliderSectionIndex, subSection));
            }
        }
    }

    public RealmList<SliderBlockSectionObjectRealm> getSliderBlockSectionObjectRealm() {
        return sliderBlockSectionObjectRealms;
    }

}
