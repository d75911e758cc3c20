/*
 * Single callback the adapter invokes whenever its item data changes.
 */
package com.valtaza.customview.turntable;

public interface DataObserver {
    void onDataChanged();

}
