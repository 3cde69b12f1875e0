/*
 * Keeps a tint list and a tint mode, each with its own has-flag, and applies them to a
 * CompoundButton's button drawable or to a u_2 view's check-mark drawable. loadFromAttributes sets
 * the button drawable, tint list and tint mode from styled attributes. The second constructor
 * reuses the same fields for another job: tintMode holds an Activity, tintList a ce listener, view
 * a ce view, and hasTint records that addLayoutListener has run. Because of the casts, the apply
 * and load methods need the TextView constructor, and addLayoutListener needs the Activity one.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.p0_2;
import androidx.appcompat.widget.u_2;

import app.ads2.AdRuntime;

import app.attrs.Styleables;

import app.drawable.DrawableTint;

import b4.ColorMixer;

import app.view.ViewSupport;

import app.wrapper.TaggedHolder;

import com.google.android.gms.internal.ads.Nc;
import com.google.android.gms.internal.ads.ce;
import com.google.android.gms.internal.ads.f9;

import java.lang.ref.WeakReference;

public final class CompoundButtonTint {
    public final View view;
    public Object tintList;
    public Object tintMode;
    /**
     * When both flags are false, the apply methods leave the drawable untouched.
     */
    public boolean hasTint;
    public boolean hasTintMode;
    public boolean pendingApply;

    public CompoundButtonTint(TextView view) {
        this.tintList = null;
        this.tintMode = null;
        this.hasTint = false;
        this.hasTintMode = false;
        this.view = view;
    }

    public void applyCompoundButtonTint() {
        CompoundButton button = (CompoundButton)this.view;
        Drawable drawable = androidx.core.widget.MyClassC.value1(button);
        if (drawable != null && (this.hasTint || this.hasTintMode)) {
            // mutate() gives this drawable its own state, so tinting it does not change other
            // drawables loaded from the same resource.
            drawable = drawable.mutate();
            if (this.hasTint) {
                DrawableTint.setTintList(drawable, (ColorStateList)this.tintList);
            }

            if (this.hasTintMode) {
                DrawableTint.setTintMode(drawable, (PorterDuff.Mode)this.tintMode);
            }

            // A stateful tint list picks its color from the drawable state, so the button's
            // current state is copied before the drawable is set back.
            if (drawable.isStateful()) {
                drawable.setState(button.getDrawableState());
            }

            button.setButtonDrawable(drawable);
        }
    }

    public void applyCheckMarkTint() {
        u_2 checkedView = (u_2)this.view;
        Drawable drawable = checkedView.getCheckMarkDrawable();
        if (drawable != null && (this.hasTint || this.hasTintMode)) {
            drawable = drawable.mutate();
            if (this.hasTint) {
                DrawableTint.setTintList(drawable, (ColorStateList)this.tintList);
            }

            if (this.hasTintMode) {
                DrawableTint.setTintMode(drawable, (PorterDuff.Mode)this.tintMode);
            }

            if (drawable.isStateful()) {
                drawable.setState(checkedView.getDrawableState());
            }

            checkedView.setCheckMarkDrawable(drawable);
        }
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        CompoundButton button = (CompoundButton)this.view;
        Context context = button.getContext();
        int[] styleable = Styleables.compoundButton;
        // The holder wraps the TypedArray in slotB and must be recycled after reading; the finally
        // block does this even when a drawable lookup throws.
        TaggedHolder holder = TaggedHolder.obtainAttributesWithStyle(context, attrs, styleable, defStyleAttr);
        TypedArray array = (TypedArray)holder.slotB;
        ViewSupport.saveAttributes(button, button.getContext(), styleable, attrs, (TypedArray)holder.slotB, defStyleAttr);

        try {
            int resourceId;
            // Index 1 is preferred; index 0 is the fallback when it is missing or cannot be loaded.
            if (array.hasValue(1) && (resourceId = array.getResourceId(1, 0)) != 0) {
                try {
                    Drawable drawable = ColorMixer.getDrawable(button.getContext(), resourceId);
                    button.setButtonDrawable(drawable);
                } catch (Resources.NotFoundException e) {
                    // Example: index 1 names a resource that throws Resources.NotFoundException,
                    // so the drawable from index 0 is used instead; if index 0 is absent or 0, the
                    // button drawable stays unchanged.
                    if (array.hasValue(0) && (resourceId = array.getResourceId(0, 0)) != 0) {
                        button.setButtonDrawable(ColorMixer.getDrawable(button.getContext(), resourceId));
                    }
                }
            } else if (array.hasValue(0) && (resourceId = array.getResourceId(0, 0)) != 0) {
                button.setButtonDrawable(ColorMixer.getDrawable(button.getContext(), resourceId));
            }

            // Index 2 supplies a ColorStateList, and index 3 supplies an int (default -1)
            // converted by p0_2.value3; each is applied only when present.
            if (array.hasValue(2)) {
                androidx.core.widget.MyClassB.value3(button, holder.getColorStateListAttr(2));
            }

            if (array.hasValue(3)) {
                androidx.core.widget.MyClassB.a(button, p0_2.value3(array.getInt(3, -1), null));
            }
        } finally {
            holder.recycleAttributes();
        }

    }

    public void addLayoutListener() {
        // In the layout-listener role, tintList holds the listener and hasTint means the listeners
        // were already added, so later calls do nothing.
        ce listener = (ce)this.tintList;
        if (!this.hasTint) {
            Activity activity = (Activity)this.tintMode;
            ViewTreeObserver noObserver = null;
            ViewTreeObserver observer;
            // The activity's decor-view observer gets the listener only if the activity, its
            // window, its decor view and the observer are all non-null.
            if (activity != null) {
                Window window = activity.getWindow();
                observer = null;
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        observer = decorView.getViewTreeObserver();
                    }
                } else {
                    observer = null;
                }

                if (observer != null) {
                    observer.addOnGlobalLayoutListener(listener);
                }
            }

            ce adView = (ce)this.view;
            f9 tracker = AdRuntime.instance.viewTracker;
            Nc layoutHelper = new Nc(adView, listener);
            View trackedView = (View)((WeakReference)layoutHelper.B).get();
            // Reset so that the activity's observer is never passed to the helper.
            observer = noObserver;
            if (trackedView != null) {
                ViewTreeObserver viewObserver = trackedView.getViewTreeObserver();
                observer = noObserver;
                if (viewObserver != null) {
                    observer = noObserver;
                    // A ViewTreeObserver that is no longer alive throws on use, so only a live one
                    // is kept.
                    if (viewObserver.isAlive()) {
                        observer = viewObserver;
                    }
                }
            }

            if (observer != null) {
                layoutHelper.x1(observer);
            }

            // Set even when no observer was found, so a later call does not retry.
            this.hasTint = true;
        }
    }

    public CompoundButtonTint(Activity activity, ce view, ce listener) {
        this.tintMode = activity;
        this.view = view;
        this.tintList = listener;
    }
}
