/*
 * Holds one label and serves it to the single-choice preference through id, idString and text;
 * text and toString both return the title.
 */
package com.evdevex.yinhejian.mine.bean;

import com.evdevex.library.widget.preference.SingleChoicePreference;

import java.util.Locale;

public class LabelBean
        implements SingleChoicePreference.SingleChoiceBean {

    public long id;
    public String title;
    public String status;

    @Override
    public long id() {
        return id;
    }

    @Override
    public String idString() {
        // Joins id and title with an underscore, so id 3 with title "A" gives "3_A".
        return String.format(Locale.CHINA, "%d_%s", id, title);
    }

    @Override
    public String text() {
        return title;
    }

    @Override
    public String toString() {
        return title;
    }
}
