package com.evdevex.library.widget.preference;

public class SingleChoicePreference {
    /**
     * An entry of a single-choice list; text() is its label.
     */
    public interface SingleChoiceBean {
        long id();

        String idString();

        String text();
    }
}
