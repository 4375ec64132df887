/*
 * An item of type sectionEnd that carries two color strings, both fixed at construction and
 * exposed through getters.
 */
package de.jalriro.audionow.ui.model.object;

@Deprecated
public class SectionEndObject extends BaseObject {

    private final String secondColor;
    private final String firstColor;

    public SectionEndObject(String firstColor, String secondColor) {
        type = "sectionEnd";
        this.secondColor = secondColor;
        this.firstColor = firstColor;
    }

    public String getSecondColor() {
        return secondColor;
    }

    public String getFirstColor() {
        return firstColor;
    }
}
