/*
 * Adapts a fixed numeric id and display name to SingleChoicePreference.SingleChoiceBean.
 */
package com.evdevex.yinhejian.bean;

import com.evdevex.library.widget.preference.SingleChoicePreference;

/**
 * A choice of a single-choice dialog.
 */
public class IdNameBean implements SingleChoicePreference.SingleChoiceBean {
    private final long id;
    private final String name;

    public IdNameBean(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public long id() {
        return id;
    }

    /**
     * The decimal form of id, for example 42 becomes "42", so the string and numeric ids always
     * agree.
     */
    @Override
    public String idString() {
        return String.valueOf(id);
    }

    @Override
    public String text() {
        return name;
    }
}
