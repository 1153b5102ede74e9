// Stands in for StickyDecoration's GroupListener (com.gavin.com.library): names the group of a
// list position, or null for none.
package com.gavin.com.library.listener;

public interface GroupListener {
    String getGroupName(int position);
}
