/*
 * Groups items under a color and a position index, and keeps the items ordered by their own index.
 */
package de.jalriro.audionow.ui.model.object;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

@Deprecated
public class SectionObject extends BaseObject {


    private String color;
    private ArrayList<BaseObject> content;

    private SectionObject(int index, String color, ArrayList<BaseObject> content) {
        // Sorts the caller's list in place by ascending index before storing it, so getContent
        // returns that same list. For example, items with indices 2, 0, 1 come back as 0, 1, 2.
        Collections.sort(content, new BaseObjectComparator());
        this.index = index;
        this.color = color;
        this.content = content;
    }

    public String getColor() {
        return color;
    }

    public ArrayList<BaseObject> getContent() {
        return content;
    }

    private class BaseObjectComparator implements Comparator<BaseObject> {
        @Override
        public int compare(BaseObject t1, BaseObject t2) {
            return t1.getIndex().compareTo(t2.getIndex());
        }
    }
}
