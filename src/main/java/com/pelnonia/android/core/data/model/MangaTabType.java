/*
 * Tab kinds with fixed numeric ids 0 to 2.
 */
package com.pelnonia.android.core.data.model;

public enum MangaTabType {
    NEW(0),
    ALL(1),
    FOLLOW(2);

    private int value;

    MangaTabType(int val) {
        value = val;
    }

    public int id() {
        return value;
    }

    /**
     * Scans the values in order and returns the one whose id matches, e.g. fromId(1) gives ALL; an
     * unknown id such as 3 gives null.
     */
    public static MangaTabType fromId(int id) {
        for (MangaTabType type : MangaTabType.values()) {
            if (type.id() == id) {
                return type;
            }
        }
        return null;
    }
}
