/*
 * Mutable holder that pairs a title string with a raw ArrayList of items; both fields start as
 * null.
 */
package app.model;

import java.util.ArrayList;

public final class TextListHolder {

    public String title;
    public ArrayList items;

}
