package app.builder;

import builders.ListBuilder;

import contracts.ItemBuilder;

import elements.Element;
import elements.ElementList;

public abstract class SingleItemBuilder implements ItemBuilder {

    /**
     * Appends at index size and then increments size, so the element goes at the end.
     */
    public static ElementList build() {

        ListBuilder listBuilder = new ListBuilder(3);
        Element element = new Element(6);
        listBuilder.items.add(listBuilder.size++, element);

        return new ElementList(listBuilder);
    }
}
