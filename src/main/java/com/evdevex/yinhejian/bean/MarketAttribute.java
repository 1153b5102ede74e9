package com.evdevex.yinhejian.bean;

/**
 * One column header of a market table: the label shown, the column title it restores to, its
 * 0-based column and whether its drop-down menu is open.
 */
public class MarketAttribute {
    private String name;
    private String previousName;
    private int position;
    private boolean pressed;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPreviousName() {
        return previousName;
    }

    public void setPreviousName(String previousName) {
        this.previousName = previousName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isPressed() {
        return pressed;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }
}
