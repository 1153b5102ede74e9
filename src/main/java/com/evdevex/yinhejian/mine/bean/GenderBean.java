/*
 * Adapts an id and a display name to the single-choice preference row contract; idString gives the
 * id as decimal text, e.g. 2 becomes "2".
 */
package com.evdevex.yinhejian.mine.bean;

import com.evdevex.library.widget.preference.SingleChoicePreference;

/**
 * One row of the sex dialog: id 1 for 男, 2 for 女.
 */
public class GenderBean
        implements SingleChoicePreference.SingleChoiceBean {

    public long id;
    public String name;

    public GenderBean(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public String idString() {
        return String.valueOf(id);
    }

    @Override
    public String text() {
        return name;
    }
}
