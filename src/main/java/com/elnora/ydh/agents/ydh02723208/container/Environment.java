/*
 * Lists the two run environments and resolves one from a name or an ordinal, falling back to DEBUG
 * when nothing matches.
 */
package com.elnora.ydh.agents.ydh02723208.container;

public enum Environment {
    DEBUG("DEBUG"),
    EXTERNAL("EXTERNAL");

    public final String name;

    Environment(String name) {
        this.name = name;
    }

    /**
     * Matching is exact and case-sensitive, so null or "debug" both give DEBUG.
     */
    public static Environment from(String name) {
        for (Environment value : Environment.values()) {
            if (value.name != null && value.name.equals(name)) {
                return value;
            }
        }

        return DEBUG;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Ordinal 1 gives EXTERNAL; negative or larger values give DEBUG.
     */
    public static Environment from(int ordinal) {
        for (Environment value : Environment.values()) {
            if (value.name != null && value.ordinal() == ordinal) {
                return value;
            }
        }

        return DEBUG;
    }
}
