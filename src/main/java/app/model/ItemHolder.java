/*
 * Wraps a list of items passed in by the caller and keeps the same list object.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public final class ItemHolder {
    public final List items;

    public ItemHolder(ArrayList items) {
        this.items = items;
    }
}
