/*
 * Holds a list of items for a turntable and leaves the drawing of each slice to the abstract
 * onDrawItem, which subclasses implement per position. Every change made through addItem,
 * removeItem or setDataList calls notifyDataChanged, which forwards to the one registered
 * DataObserver if there is one. The list is created lazily, so a null list counts as empty.
 */
package com.valtaza.customview.turntable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTurnTableAdapter<T> {

    /**
     * Stays null until the first addItem or setDataList; setDataList stores the caller's list
     * reference, so later edits made outside show through without any notification.
     */
    private List<T> dataList;

    private DataObserver observer;

    /**
     * The adapters shown pass itemBaseOffsetAngle and sweepAngle straight to Canvas.drawArc, so
     * both are in degrees.
     */
    public abstract void onDrawItem(Canvas canvas, RectF rectF, float itemBaseOffsetAngle,
                                    float sweepAngle, Paint paint, int position);

    public void addItem(T t) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.add(t);
        notifyDataChanged();
    }

    public T getItem(int position) {
        if (dataList == null) {
            return null;
        }
        // Out-of-range positions return null instead of throwing.
        if (position < 0 || position >= dataList.size()) {
            return null;
        }
        return dataList.get(position);
    }

    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void notifyDataChanged() {
        if (observer != null) {
            observer.onDataChanged();
        }
    }

    public void removeItem(T t) {
        if (dataList == null) {
            return;
        }
        // Only the first equal element is removed, and no notification is sent when nothing
        // matches.
        if (dataList.contains(t)) {
            dataList.remove(t);
            notifyDataChanged();
        }
    }

    /**
     * A null list is accepted and makes getItemCount return 0.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        notifyDataChanged();
    }

    public void setObserver(DataObserver observer) {
        this.observer = observer;
    }
}
